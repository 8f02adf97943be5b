/*
 * Gives typed access to the views of the layout_cropview layout, including a CropImageView.
 * Callers either inflate, which builds the tree and passes its root to bind, or call bind on a
 * tree they already have. bind fetches six required views by id in a fixed order and returns a
 * binding only if all are present; otherwise it throws with the resource name of the first absent
 * one. The root must be a LinearLayout because bind casts it.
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
import com.theartofdev.edmodo.cropper.CropImageView;

public final class LayoutCropviewBinding implements ViewBinding {
    /**
     * Root returned by getRoot; all the bound child views lie beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionbarCustom;

    @NonNull
    public final CropImageView cropImageView2;

    @NonNull
    public final RelativeLayout tabsLy;

    @NonNull
    public final TextView tvDailogTitle;

    @NonNull
    public final TextView tvTextCancel;

    @NonNull
    public final TextView tvTextOk;

    private LayoutCropviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbarCustom,
                                  @NonNull CropImageView cropImageView2, @NonNull RelativeLayout tabsLy,
                                  @NonNull TextView tvDailogTitle, @NonNull TextView tvTextCancel,
                                  @NonNull TextView tvTextOk) {
        this.rootView = rootView;
        this.actionbarCustom = actionbarCustom;
        this.cropImageView2 = cropImageView2;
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
     * Same as inflate(inflater, null, false): the result is detached and has no parent-derived
     * layout params.
     */
    @NonNull
    public static LayoutCropviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCropviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent for layout params
        // and returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_cropview, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and parent null this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCropviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first lookup to return null breaks out, so later ids are not searched and id names
        // the failing one.
        missingId: {
            id = R.id.actionbarCustom;
            RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCustom == null) {
                break missingId;
            }

            id = R.id.cropImageView2;
            CropImageView cropImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView2 == null) {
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

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutCropviewBinding((LinearLayout) rootView, actionbarCustom, cropImageView2, tabsLy,
                    tvDailogTitle, tvTextCancel, tvTextOk);
        }
        // For example, if the layout lacks cropImageView2, id still holds R.id.cropImageView2 and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
