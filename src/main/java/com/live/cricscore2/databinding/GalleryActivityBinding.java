/*
 * Gives typed access to the twelve child views of the gallery_activity layout under a LinearLayout
 * root, including a native-ad container from the com.facebook.ads library. inflate builds the tree
 * from R.layout.gallery_activity and, when asked, adds it to a parent before passing the root to
 * bind. bind resolves each child in a fixed order, then wraps the results in an immutable
 * instance. If any ID is absent, no instance is made and a NullPointerException names the first
 * absent ID.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.live.cricscore2.R;

public final class GalleryActivityBinding implements ViewBinding {
  /**
   * This is the layout's top view. It is not looked up by ID: bind receives it as an argument and
   * casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarCustom;

  @NonNull
  public final LinearLayout btnBackPic;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final HorizontalScrollView hzFooter;

  @NonNull
  public final RelativeLayout layoutNativeBanner;

  @NonNull
  public final LinearLayout llBtnNext;

  @NonNull
  public final LinearLayout llListImageSelect;

  @NonNull
  public final NativeAdLayout myFbContainer;

  @NonNull
  public final TextView tvAdsPlacementNative;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView txtCount;

  /**
   * Reached only from bind, after every argument has been checked as non-null.
   */
  private GalleryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarCustom, @NonNull LinearLayout btnBackPic,
      @NonNull LinearLayout footer, @NonNull GridView gridView,
      @NonNull HorizontalScrollView hzFooter, @NonNull RelativeLayout layoutNativeBanner,
      @NonNull LinearLayout llBtnNext, @NonNull LinearLayout llListImageSelect,
      @NonNull NativeAdLayout myFbContainer, @NonNull TextView tvAdsPlacementNative,
      @NonNull TextView tvFolderName, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.actionbarCustom = actionbarCustom;
    this.btnBackPic = btnBackPic;
    this.footer = footer;
    this.gridView = gridView;
    this.hzFooter = hzFooter;
    this.layoutNativeBanner = layoutNativeBanner;
    this.llBtnNext = llBtnNext;
    this.llListImageSelect = llListImageSelect;
    this.myFbContainer = myFbContainer;
    this.tvAdsPlacementNative = tvAdsPlacementNative;
    this.tvFolderName = tvFolderName;
    this.txtCount = txtCount;
  }

  /**
   * Returns the LinearLayout passed to bind, so it is the same object that inflate inflated or
   * that the caller supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent LayoutParams; identical to calling the three-argument
   * form with null and false.
   */
  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes are read with the
    // parent's LayoutParams type; attachToParent is always passed as false here, so the call
    // returns the layout root.
    View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    // Attaching by hand keeps the return value as the layout root. This requires parent to be
    // non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.actionbarCustom;
      LinearLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustom == null) {
        break missingId;
      }

      id = R.id.btn_back_pic;
      LinearLayout btnBackPic = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPic == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hzFooter;
      HorizontalScrollView hzFooter = ViewBindings.findChildViewById(rootView, id);
      if (hzFooter == null) {
        break missingId;
      }

      id = R.id.layout_native_banner;
      RelativeLayout layoutNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeBanner == null) {
        break missingId;
      }

      id = R.id.llBtnNext;
      LinearLayout llBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (llBtnNext == null) {
        break missingId;
      }

      id = R.id.llListImageSelect;
      LinearLayout llListImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (llListImageSelect == null) {
        break missingId;
      }

      id = R.id.my_fb_container;
      // The lookup is generic, so a view with this ID whose class is not NativeAdLayout raises
      // ClassCastException on this assignment instead of the missing-view exception.
      NativeAdLayout myFbContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFbContainer == null) {
        break missingId;
      }

      id = R.id.tv_ads_placement_native;
      TextView tvAdsPlacementNative = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsPlacementNative == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even though
      // every child lookup above has succeeded.
      return new GalleryActivityBinding((LinearLayout) rootView, actionbarCustom, btnBackPic,
          footer, gridView, hzFooter, layoutNativeBanner, llBtnNext, llListImageSelect,
          myFbContainer, tvAdsPlacementNative, tvFolderName, txtCount);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_folder_name
    // and txtCount were both missing, the message would name tv_folder_name, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
