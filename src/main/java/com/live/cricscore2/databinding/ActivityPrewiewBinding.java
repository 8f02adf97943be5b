package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

/**
 * The type Activity prewiew binding.
 */
public final class ActivityPrewiewBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout because bind casts it unchecked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Action bar custom.
   */
  @NonNull
  public final LinearLayout actionbarCustom;

  /**
   * The Btn back.
   */
  @NonNull
  public final LinearLayout btnBack;

  /**
   * The Btn more.
   */
  @NonNull
  public final LinearLayout btnMore;

  /**
   * The Btn share.
   */
  @NonNull
  public final ImageView btnShare;

  /**
   * The Btn share face.
   */
  @NonNull
  public final ImageView btnShareFace;

  /**
   * The Btn share insta.
   */
  @NonNull
  public final ImageView btnShareInsta;

  /**
   * The Btnback main.
   */
  @NonNull
  public final ImageView btnbackMain;

  /**
   * The Im preview.
   */
  @NonNull
  public final ImageView imPreview;

  /**
   * The Ll share.
   */
  @NonNull
  public final LinearLayout llShare;

  /**
   * The Share whatsapp.
   */
  @NonNull
  public final LinearLayout shareWhatsapp;

  /**
   * The Tv folder name.
   */
  @NonNull
  public final TextView tvFolderName;

  /**
   * The Tv path save.
   */
  @NonNull
  public final TextView tvPathSave;

  private ActivityPrewiewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarCustom, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout btnMore, @NonNull ImageView btnShare, @NonNull ImageView btnShareFace,
      @NonNull ImageView btnShareInsta, @NonNull ImageView btnbackMain,
      @NonNull ImageView imPreview, @NonNull LinearLayout llShare,
      @NonNull LinearLayout shareWhatsapp, @NonNull TextView tvFolderName,
      @NonNull TextView tvPathSave) {
    this.rootView = rootView;
    this.actionbarCustom = actionbarCustom;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnShareFace = btnShareFace;
    this.btnShareInsta = btnShareInsta;
    this.btnbackMain = btnbackMain;
    this.imPreview = imPreview;
    this.llShare = llShare;
    this.shareWhatsapp = shareWhatsapp;
    this.tvFolderName = tvFolderName;
    this.tvPathSave = tvPathSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity prewiew binding.
   *
   * @param inflater        the inflater
   * @return the activity prewiew binding
   */
  @NonNull
  public static ActivityPrewiewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity prewiew binding.
   *
   * @param inflater        the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity prewiew binding
   */
  @NonNull
  public static ActivityPrewiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's top view for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_prewiew, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity prewiew binding.
   *
   * @param rootView the root view
   * @return the activity prewiew binding
   */
  @NonNull
  public static ActivityPrewiewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so the exception names only
    // that one even if several are absent.
    missingId: {
      id = R.id.actionbarCustom;
      LinearLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustom == null) {
        break missingId;
      }

      // btn_back and btnbackMain are different views with different types, LinearLayout and
      // ImageView; they are not interchangeable.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareFace;
      ImageView btnShareFace = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFace == null) {
        break missingId;
      }

      id = R.id.btnShareInsta;
      ImageView btnShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInsta == null) {
        break missingId;
      }

      id = R.id.btnbackMain;
      ImageView btnbackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnbackMain == null) {
        break missingId;
      }

      id = R.id.imPreview;
      ImageView imPreview = ViewBindings.findChildViewById(rootView, id);
      if (imPreview == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Underscore IDs such as share_whatsapp and tv_folder_name surface as camelCase fields.
      id = R.id.share_whatsapp;
      LinearLayout shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvPathSave;
      TextView tvPathSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPathSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found.
      return new ActivityPrewiewBinding((LinearLayout) rootView, actionbarCustom, btnBack, btnMore,
          btnShare, btnShareFace, btnShareInsta, btnbackMain, imPreview, llShare, shareWhatsapp,
          tvFolderName, tvPathSave);
    }
    // id holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
