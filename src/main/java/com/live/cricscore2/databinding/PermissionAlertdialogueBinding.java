/*
 * Binds the permission_alertdialogue layout, a LinearLayout root with two required TextViews,
 * cancel and txtok. inflate feeds into bind, which requires both children and reports the first
 * missing one by its resource name.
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

public final class PermissionAlertdialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtok;

  private PermissionAlertdialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView txtok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtok = txtok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAlertdialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAlertdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets parent-based layout params; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_alertdialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAlertdialogueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // cancel is checked before txtok, so with both missing the message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txtok;
      TextView txtok = ViewBindings.findChildViewById(rootView, id);
      if (txtok == null) {
        break missingId;
      }

      // Both fields are known non-null at this point; the root cast assumes a LinearLayout top
      // element.
      return new PermissionAlertdialogueBinding((LinearLayout) rootView, cancel, txtok);
    }
    // id still holds whichever lookup broke out, so getResourceName resolves the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
