/*
 * Gives typed access to one item_sticker view, with two ImageViews under a LinearLayout root.
 * inflate builds the tree from R.layout.item_sticker and passes its root to bind. bind checks
 * imageview and then img_emmark, and returns the pair only if both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imgEmmark;

  /**
   * Private; bind calls it only after both views have resolved.
   */
  private ItemStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView imgEmmark) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imgEmmark = imgEmmark;
  }

  /**
   * Returns the LinearLayout root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is neither attached nor given parent
   * LayoutParams.
   */
  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; when attachToParent is true,
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.img_emmark;
      ImageView imgEmmark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmmark == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStickerBinding((LinearLayout) rootView, imageview, imgEmmark);
    }
    // If both children were missing, only imageview would be reported, since its check runs first
    // and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
