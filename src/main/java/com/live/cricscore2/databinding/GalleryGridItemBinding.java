/*
 * Gives typed access to one gallery_grid_item view: six children under a RelativeLayout root.
 * inflate builds the tree from R.layout.gallery_grid_item, optionally adds it to a parent, and
 * hands it to bind. bind resolves imgThumb, llTextContainer, rMainPhoto, tvCount, tvPath and
 * tvSelectedItemCount in that order. It returns an immutable holder only when all six exist, and
 * otherwise throws a NullPointerException that names the first missing ID.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class GalleryGridItemBinding implements ViewBinding {
  /**
   * This is the inflated root itself, kept separate from the six children because it is cast
   * rather than looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final RelativeLayout rMainPhoto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSelectedItemCount;

  /**
   * Only bind calls this constructor, so every field it assigns is non-null.
   */
  private GalleryGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumb,
      @NonNull LinearLayout llTextContainer, @NonNull RelativeLayout rMainPhoto,
      @NonNull TextView tvCount, @NonNull TextView tvPath,
      @NonNull TextView tvSelectedItemCount) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.llTextContainer = llTextContainer;
    this.rMainPhoto = rMainPhoto;
    this.tvCount = tvCount;
    this.tvPath = tvPath;
    this.tvSelectedItemCount = tvSelectedItemCount;
  }

  /**
   * Returns the RelativeLayout given to bind; the same instance comes back on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent LayoutParams, nothing attached.
   */
  @NonNull
  public static GalleryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams, and always with false, so it returns the
    // layout root; the optional attachment happens in the next step.
    View root = inflater.inflate(R.layout.gallery_grid_item, parent, false);
    // With the flag true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.rMainPhoto;
      RelativeLayout rMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rMainPhoto == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemCount;
      TextView tvSelectedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemCount == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here.
      return new GalleryGridItemBinding((RelativeLayout) rootView, imgThumb, llTextContainer,
          rMainPhoto, tvCount, tvPath, tvSelectedItemCount);
    }
    // Because the checks run in a fixed order, a layout missing both tvCount and tvPath reports
    // tvCount, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
