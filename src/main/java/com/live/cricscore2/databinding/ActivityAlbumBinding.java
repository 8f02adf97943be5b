/*
 * Gives typed access to the views of the activity_album layout: a root LinearLayout holding a
 * custom action bar, a banner container, a back-button container, a RecyclerView and two
 * TextViews. Both inflate overloads funnel into bind. bind looks up the six child views in a fixed
 * order and either builds the binding from all of them or throws on the first one missing.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class ActivityAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionbarCustom;

    @NonNull
    public final LinearLayout bannerContainerIs;

    @NonNull
    public final LinearLayout btnBackCreation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView txtSpaceforAds;

    private ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionbarCustom,
            @NonNull LinearLayout bannerContainerIs, @NonNull LinearLayout btnBackCreation,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvFolderName,
            @NonNull TextView txtSpaceforAds) {
        this.rootView = rootView;
        this.actionbarCustom = actionbarCustom;
        this.bannerContainerIs = bannerContainerIs;
        this.btnBackCreation = btnBackCreation;
        this.recyclerView = recyclerView;
        this.tvFolderName = tvFolderName;
        this.txtSpaceforAds = txtSpaceforAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while attachToRoot false
        // defers attaching to the addView call below. A null parent with attachToParent true would
        // fail at addView.
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id naming
        // exactly the first view that was not found. For example, if recycler_view is absent, the
        // first three lookups succeed and the error names recycler_view, never tv_folder_name.
        missingId: {
            id = R.id.actionbarCustom;
            LinearLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCustom == null) {
                break missingId;
            }

            id = R.id.bannerContainer_is;
            LinearLayout bannerContainerIs = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainerIs == null) {
                break missingId;
            }

            id = R.id.btn_back_creation;
            LinearLayout btnBackCreation = ViewBindings.findChildViewById(rootView, id);
            if (btnBackCreation == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_folder_name;
            TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.txt_spacefor_ads;
            TextView txtSpaceforAds = ViewBindings.findChildViewById(rootView, id);
            if (txtSpaceforAds == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The cast throws
            // ClassCastException when the root is not a LinearLayout.
            return new ActivityAlbumBinding((LinearLayout) rootView, actionbarCustom, bannerContainerIs,
                    btnBackCreation, recyclerView, tvFolderName, txtSpaceforAds);
        }
        // getResourceName turns the stored int id back into its package:type/name form, so the
        // exception message names the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
