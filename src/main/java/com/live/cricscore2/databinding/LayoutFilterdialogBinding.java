/*
 * Binds the views of the layout_filterdialog layout under a LinearLayout root, among them a
 * GPUImageView from the app's own filter package and a Material TabLayout. inflate builds the tree
 * and passes the root to bind, and bind can also be used alone on a tree inflated elsewhere. bind
 * looks up eight required views by id in a fixed order and returns a binding only when all are
 * present; otherwise it throws with the name of the first id it missed. Fields are final and
 * public, set once by the private constructor.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.live.cricscore2.R;
import com.live.cricscore2.ideal.filter.echo.libs.GPUImageView;

public final class LayoutFilterdialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; all eight public fields refer to views beneath this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionbarCustom;

    @NonNull
    public final GPUImageView imageFilter;

    @NonNull
    public final RelativeLayout rlFilterView;

    @NonNull
    public final TabLayout tabFilter;

    @NonNull
    public final RelativeLayout tabsLy;

    @NonNull
    public final TextView tvDailogTitle;

    @NonNull
    public final TextView tvTextCancel;

    @NonNull
    public final TextView tvTextOk;

    private LayoutFilterdialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbarCustom,
                                      @NonNull GPUImageView imageFilter, @NonNull RelativeLayout rlFilterView,
                                      @NonNull TabLayout tabFilter, @NonNull RelativeLayout tabsLy,
                                      @NonNull TextView tvDailogTitle, @NonNull TextView tvTextCancel,
                                      @NonNull TextView tvTextOk) {
        this.rootView = rootView;
        this.actionbarCustom = actionbarCustom;
        this.imageFilter = imageFilter;
        this.rlFilterView = rlFilterView;
        this.tabFilter = tabFilter;
        this.tabsLy = tabsLy;
        this.tvDailogTitle = tvDailogTitle;
        this.tvTextCancel = tvTextCancel;
        this.tvTextOk = tvTextOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, giving a detached view with no parent layout
     * params.
     */
    @NonNull
    public static LayoutFilterdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the call returns the layout's root, not the parent,
        // and the parent only shapes layout params.
        View root = inflater.inflate(R.layout.layout_filterdialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if asked to attach with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterdialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out before the return; id keeps the id that failed because it is
        // assigned before each lookup.
        missingId: {
            id = R.id.actionbarCustom;
            RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCustom == null) {
                break missingId;
            }

            id = R.id.imageFilter;
            // The generic lookup is cast to the variable's type, so a view with this id but
            // another class would throw ClassCastException here.
            GPUImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
            if (imageFilter == null) {
                break missingId;
            }

            id = R.id.rlFilterView;
            RelativeLayout rlFilterView = ViewBindings.findChildViewById(rootView, id);
            if (rlFilterView == null) {
                break missingId;
            }

            id = R.id.tabFilter;
            TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
            if (tabFilter == null) {
                break missingId;
            }

            id = R.id.tabs_ly;
            RelativeLayout tabsLy = ViewBindings.findChildViewById(rootView, id);
            if (tabsLy == null) {
                break missingId;
            }

            id = R.id.tv_dailog_title;
            TextView tvDailogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailogTitle == null) {
                break missingId;
            }

            id = R.id.tv_text_cancel;
            TextView tvTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCancel == null) {
                break missingId;
            }

            id = R.id.tv_text_ok;
            TextView tvTextOk = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOk == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast needs the layout root to be a
            // LinearLayout.
            return new LayoutFilterdialogBinding((LinearLayout) rootView, actionbarCustom, imageFilter,
                    rlFilterView, tabFilter, tabsLy, tvDailogTitle, tvTextCancel, tvTextOk);
        }
        // For example, a missing tabFilter leaves id equal to R.id.tabFilter after three
        // successful lookups, and its full resource name forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
