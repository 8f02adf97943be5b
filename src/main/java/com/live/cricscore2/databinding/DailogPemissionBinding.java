/*
 * Binds the dailog_pemission layout, whose RelativeLayout root holds a CardView, a LinearLayout
 * and three TextViews, two of them allow and cancel labels. Views are either created by inflate or
 * supplied to bind. bind resolves all five children by id and only then builds the holder, so
 * callers can use every public field without null checks. If one id is missing, bind throws rather
 * than return a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class DailogPemissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final TextView dialogPermissionAllow;

  @NonNull
  public final TextView dialogPermissionCancle;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView titleDelete;

  /**
   * Only stores references, since all validation happens in bind.
   */
  private DailogPemissionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDownload,
      @NonNull TextView dialogPermissionAllow, @NonNull TextView dialogPermissionCancle,
      @NonNull LinearLayout ly, @NonNull TextView titleDelete) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.dialogPermissionAllow = dialogPermissionAllow;
    this.dialogPermissionCancle = dialogPermissionCancle;
    this.ly = ly;
    this.titleDelete = titleDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogPemissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogPemissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, which addView attaches when
    // requested.
    View root = inflater.inflate(R.layout.dailog_pemission, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogPemissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the error path, with id set
    // to the view that was not found.
    missingId: {
      // Order matters only for the error message. With both card_download and title_delete
      // missing, card_download is the one named.
      id = R.id.card_download;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.dialog_permission_allow;
      TextView dialogPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionAllow == null) {
        break missingId;
      }

      id = R.id.dialog_permission_cancle;
      TextView dialogPermissionCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionCancle == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.title_delete;
      TextView titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every child was found. A root of another
      // type throws ClassCastException at this point.
      return new DailogPemissionBinding((RelativeLayout) rootView, cardDownload,
          dialogPermissionAllow, dialogPermissionCancle, ly, titleDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
