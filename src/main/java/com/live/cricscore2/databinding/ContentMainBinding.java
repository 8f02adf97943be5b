/*
 * Binds the content_main layout: a LinearLayout root holding fourteen child views used as buttons,
 * menu rows, text labels and ad containers. inflate builds the view tree and delegates to bind.
 * bind resolves every child by id, then builds the holder, whose public final fields give direct
 * access without further lookups. Every field is required, so if any one view is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.live.cricscore2.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainerIs;

  @NonNull
  public final RelativeLayout btnAlbum;

  @NonNull
  public final RelativeLayout btnCollage;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final RelativeLayout btnScrapbook;

  @NonNull
  public final LinearLayout btnToolbar;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final RelativeLayout layoutNativePlace;

  @NonNull
  public final LinearLayout lyMenu;

  /**
   * Typed as the ad library's NativeAdLayout, so the view with id my_container must be that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NativeAdLayout myContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSpaceNative;

  @NonNull
  public final TextView txtSpaceForAds;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerContainerIs,
      @NonNull RelativeLayout btnAlbum, @NonNull RelativeLayout btnCollage,
      @NonNull RelativeLayout btnMore, @NonNull RelativeLayout btnScrapbook,
      @NonNull LinearLayout btnToolbar, @NonNull FrameLayout flAdPlaceholder,
      @NonNull RelativeLayout layoutNativePlace, @NonNull LinearLayout lyMenu,
      @NonNull NativeAdLayout myContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSpaceNative, @NonNull TextView txtSpaceForAds) {
    this.rootView = rootView;
    this.bannerContainerIs = bannerContainerIs;
    this.btnAlbum = btnAlbum;
    this.btnCollage = btnCollage;
    this.btnMore = btnMore;
    this.btnScrapbook = btnScrapbook;
    this.btnToolbar = btnToolbar;
    this.flAdPlaceholder = flAdPlaceholder;
    this.layoutNativePlace = layoutNativePlace;
    this.lyMenu = lyMenu;
    this.myContainer = myContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSpaceNative = tvSpaceNative;
    this.txtSpaceForAds = txtSpaceForAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because passing true would make inflate return
    // the parent instead of the layout root. addView below attaches the root itself.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. The only
    // way out without a throw is the return at its end.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first is
      // reported. For example, if both btnMore and tv_2 are absent, id still holds R.id.btnMore
      // when the block is left.
      id = R.id.bannerContainer_is;
      LinearLayout bannerContainerIs = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerIs == null) {
        break missingId;
      }

      id = R.id.btnAlbum;
      RelativeLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnCollage;
      RelativeLayout btnCollage = ViewBindings.findChildViewById(rootView, id);
      if (btnCollage == null) {
        break missingId;
      }

      id = R.id.btnMore;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnScrapbook;
      RelativeLayout btnScrapbook = ViewBindings.findChildViewById(rootView, id);
      if (btnScrapbook == null) {
        break missingId;
      }

      id = R.id.btn_toolbar;
      LinearLayout btnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbar == null) {
        break missingId;
      }

      id = R.id.fl_ad_placeholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_native_place;
      RelativeLayout layoutNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativePlace == null) {
        break missingId;
      }

      id = R.id.ly_menu;
      LinearLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.my_container;
      NativeAdLayout myContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_space_native;
      TextView tvSpaceNative = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceNative == null) {
        break missingId;
      }

      id = R.id.txt_space_for_ads;
      TextView txtSpaceForAds = ViewBindings.findChildViewById(rootView, id);
      if (txtSpaceForAds == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed. A root of the
      // wrong type therefore surfaces as ClassCastException, not as a missing-view error.
      return new ContentMainBinding((LinearLayout) rootView, bannerContainerIs, btnAlbum,
          btnCollage, btnMore, btnScrapbook, btnToolbar, flAdPlaceholder, layoutNativePlace,
          lyMenu, myContainer, tv1, tv2, tvSpaceNative, txtSpaceForAds);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a
    // package-qualified name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
