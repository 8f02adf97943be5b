/*
 * Wraps the views of the layout_emoticon layout, whose root is a RelativeLayout rather than a
 * LinearLayout; getRoot and the constructor use that type. inflate creates the view tree and
 * passes its root to bind, which resolves six required children by id, among them a GridView and
 * an ImageView. If any is missing, bind throws instead of returning a partial binding, so every
 * field of a returned binding is non-null.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class LayoutEmoticonBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind; changing the layout's root type needs
     * both changed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionbarCustom;

    @NonNull
    public final ImageView btnbackMain;

    @NonNull
    public final GridView gridPageFragment;

    @NonNull
    public final RelativeLayout tabsLy;

    @NonNull
    public final TextView tvDailogTitle;

    @NonNull
    public final TextView tvPatternCancel;

    private LayoutEmoticonBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout actionbarCustom, @NonNull ImageView btnbackMain,
                                  @NonNull GridView gridPageFragment, @NonNull RelativeLayout tabsLy,
                                  @NonNull TextView tvDailogTitle, @NonNull TextView tvPatternCancel) {
        this.rootView = rootView;
        this.actionbarCustom = actionbarCustom;
        this.btnbackMain = btnbackMain;
        this.gridPageFragment = gridPageFragment;
        this.tabsLy = tabsLy;
        this.tvDailogTitle = tvDailogTitle;
        this.tvPatternCancel = tvPatternCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root is unattached and has no container layout
     * params.
     */
    @NonNull
    public static LayoutEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmoticonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToRoot is false, so the returned view is
        // the layout root, which bind needs.
        View root = inflater.inflate(R.layout.layout_emoticon, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmoticonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null result exits the labeled block early, so the six lookups stop at the first gap
        // and id is left pointing at it.
        missingId: {
            id = R.id.actionbarCustom;
            RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCustom == null) {
                break missingId;
            }

            id = R.id.btnbackMain;
            ImageView btnbackMain = ViewBindings.findChildViewById(rootView, id);
            if (btnbackMain == null) {
                break missingId;
            }

            id = R.id.gridPageFragment;
            GridView gridPageFragment = ViewBindings.findChildViewById(rootView, id);
            if (gridPageFragment == null) {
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

            id = R.id.tv_pattern_cancel;
            TextView tvPatternCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvPatternCancel == null) {
                break missingId;
            }

            // Only reached after all six views were found; the cast fails with ClassCastException
            // if the root is not a RelativeLayout.
            return new LayoutEmoticonBinding((RelativeLayout) rootView, actionbarCustom, btnbackMain,
                    gridPageFragment, tabsLy, tvDailogTitle, tvPatternCancel);
        }
        // Example: if gridPageFragment is missing, the two earlier lookups succeeded, id holds
        // R.id.gridPageFragment, and its full resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
