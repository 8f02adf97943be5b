/*
 * Holds typed references to the views of the layout_about layout so callers skip their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds six
 * required children by id in a fixed order, then either returns a binding holding them or throws,
 * naming the first id it could not find. bind casts the root to LinearLayout, so the layout must
 * have one at the top, and the private constructor sets each field once.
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

import com.live.cricscore2.R;

public final class LayoutAboutBinding implements ViewBinding {
    /**
     * Top of the inflated tree, handed out by getRoot; every public field below is a view found
     * under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionbarCustom;

    @NonNull
    public final TextView nameStore;

    @NonNull
    public final RelativeLayout tabsLy;

    @NonNull
    public final TextView tvDailogTitle;

    @NonNull
    public final TextView tvTextOk;

    @NonNull
    public final TextView verCode;

    private LayoutAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbarCustom,
                               @NonNull TextView nameStore, @NonNull RelativeLayout tabsLy,
                               @NonNull TextView tvDailogTitle, @NonNull TextView tvTextOk,
                               @NonNull TextView verCode) {
        this.rootView = rootView;
        this.actionbarCustom = actionbarCustom;
        this.nameStore = nameStore;
        this.tabsLy = tabsLy;
        this.tvDailogTitle = tvDailogTitle;
        this.tvTextOk = tvTextOk;
        this.verCode = verCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until one adds
     * it.
     */
    @NonNull
    public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build layout params for it;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_about, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block past the return, leaving id set to the view that
        // was missing.
        missingId: {
            id = R.id.actionbarCustom;
            RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCustom == null) {
                break missingId;
            }

            id = R.id.nameStore;
            TextView nameStore = ViewBindings.findChildViewById(rootView, id);
            if (nameStore == null) {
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

            id = R.id.tv_text_ok;
            TextView tvTextOk = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOk == null) {
                break missingId;
            }

            id = R.id.verCode;
            TextView verCode = ViewBindings.findChildViewById(rootView, id);
            if (verCode == null) {
                break missingId;
            }

            return new LayoutAboutBinding((LinearLayout) rootView, actionbarCustom, nameStore, tabsLy,
                    tvDailogTitle, tvTextOk, verCode);
        }
        // For example, if nameStore is absent after actionbarCustom was found, id holds
        // R.id.nameStore and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
