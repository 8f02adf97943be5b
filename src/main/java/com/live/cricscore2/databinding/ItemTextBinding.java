/*
 * Gives typed access to one item_text view: imgBg and txtNumber under a RelativeLayout root.
 * inflate builds the tree from R.layout.item_text, optionally adds it to a parent, and calls bind.
 * bind returns a holder only when both IDs resolve, and otherwise throws a NullPointerException
 * naming the first ID that did not.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView txtNumber;

  /**
   * Private, so every instance passes the null checks in bind first.
   */
  private ItemTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.txtNumber = txtNumber;
  }

  /**
   * Returns the RelativeLayout root given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is detached.
   */
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps the return value as the layout root;
    // attaching follows only when the flag is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemTextBinding((RelativeLayout) rootView, imgBg, txtNumber);
    }
    // For example, if imgBg resolves but txtNumber does not, id equals R.id.txtNumber here, and
    // the message names txtNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
