/*
 * Gives typed access to the abs_layout view tree: a root LinearLayout and one required TextView.
 * Both inflate overloads end in bind, which finds that TextView and wraps it together with the
 * root. If the TextView is absent, bind throws instead. bind casts the root to LinearLayout, so it
 * must receive a tree whose root is a LinearLayout.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class AbsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtActionbar;

    private AbsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtActionbar) {
        this.rootView = rootView;
        this.txtActionbar = txtActionbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AbsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned view as
        // the layout's own root rather than the parent. A null parent combined with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.abs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbsLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txtActionbar;
            TextView txtActionbar = ViewBindings.findChildViewById(rootView, id);
            if (txtActionbar == null) {
                break missingId;
            }

            // Reached only when the lookup found the TextView. The cast throws ClassCastException
            // when the root is not a LinearLayout.
            return new AbsLayoutBinding((LinearLayout) rootView, txtActionbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
