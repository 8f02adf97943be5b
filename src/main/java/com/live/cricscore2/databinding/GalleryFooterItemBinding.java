/*
 * Gives typed access to one gallery_footer_item view: a RelativeLayout root holding imgSelect,
 * imgeDel and rlSelect. inflate builds the tree and bind checks the three IDs in that order; the
 * result is a fixed set of non-null references, or a NullPointerException naming the first absent
 * ID.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class GalleryFooterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgeDel;

  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private GalleryFooterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull ImageView imgeDel, @NonNull RelativeLayout rlSelect) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgeDel = imgeDel;
    this.rlSelect = rlSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so the layout root is returned and
    // then attached below only when requested; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFooterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgeDel;
      ImageView imgeDel = ViewBindings.findChildViewById(rootView, id);
      if (imgeDel == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new GalleryFooterItemBinding((RelativeLayout) rootView, imgSelect, imgeDel, rlSelect);
    }
    // For example, if only rlSelect were absent, the first two checks would pass, id would equal
    // R.id.rlSelect, and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
