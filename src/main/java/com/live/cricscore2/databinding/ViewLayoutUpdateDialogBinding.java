/*
 * Binds the view_layout_update_dialog layout, a RelativeLayout root holding a CardView and two
 * TextViews, dialogBtnNoThanks and dialogBtnUpdate. inflate builds the tree and hands it to bind,
 * which checks the three children in order and constructs the binding only when all are present.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class ViewLayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final TextView dialogBtnNoThanks;

  @NonNull
  public final TextView dialogBtnUpdate;

  private ViewLayoutUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDownload, @NonNull TextView dialogBtnNoThanks,
      @NonNull TextView dialogBtnUpdate) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.dialogBtnNoThanks = dialogBtnNoThanks;
    this.dialogBtnUpdate = dialogBtnUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but the view is added manually below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.view_layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // The labeled block lets each null check exit to one shared error path; id is always assigned
    // before its lookup, so the error names the view that failed.
    missingId: {
      id = R.id.card_download;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.dialog_btn_no_thanks;
      TextView dialogBtnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNoThanks == null) {
        break missingId;
      }

      id = R.id.dialog_btn_update;
      TextView dialogBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnUpdate == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed and throws ClassCastException if
      // the top element is not a RelativeLayout.
      return new ViewLayoutUpdateDialogBinding((RelativeLayout) rootView, cardDownload,
          dialogBtnNoThanks, dialogBtnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
