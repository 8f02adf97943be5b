/*
 * Binds the three required views of the layout_delete layout, two text views and a RelativeLayout,
 * to fields under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * looks up each id in turn and throws naming the first that is missing.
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

public final class LayoutDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout tabsLy;

    @NonNull
    public final TextView tvTextCancel;

    @NonNull
    public final TextView tvTextOk;

    private LayoutDeleteBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tabsLy,
                                @NonNull TextView tvTextCancel, @NonNull TextView tvTextOk) {
        this.rootView = rootView;
        this.tabsLy = tabsLy;
        this.tvTextCancel = tvTextCancel;
        this.tvTextOk = tvTextOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: there is no parent, so nothing is attached and no container layout
     * params are applied.
     */
    @NonNull
    public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_delete, parent, false);
        // attachToParent requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeleteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Falling out of this block through a break skips the constructor call and lands on the
        // throw with id still set.
        missingId: {
            id = R.id.tabs_ly;
            RelativeLayout tabsLy = ViewBindings.findChildViewById(rootView, id);
            if (tabsLy == null) {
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

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutDeleteBinding((LinearLayout) rootView, tabsLy, tvTextCancel, tvTextOk);
        }
        // If, say, tv_text_cancel is absent, tabs_ly was already found, id equals
        // R.id.tv_text_cancel, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
