/*
 * Wraps the my_image_item layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Either inflate overload leads into bind, which looks up each
 * required child under the given root in a fixed order and calls the private constructor only
 * after all are found, so every field of a built object is non-null. getRoot hands back the top
 * LinearLayout for adding to a parent or list cell.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class MyImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout covervideo;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private MyImageItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView count, @NonNull RelativeLayout covervideo, @NonNull ImageView overflow,
      @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.count = count;
    this.covervideo = covervideo;
    this.overflow = overflow;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no container's layout params are applied to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from parent but leaves the add to the next step; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // The id variable always holds the last id tried, so when a lookup fails the code after this
    // block reports exactly that view; checks run in field order, so with both count and title
    // absent only count is named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.covervideo;
      RelativeLayout covervideo = ViewBindings.findChildViewById(rootView, id);
      if (covervideo == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new MyImageItemBinding((LinearLayout) rootView, cardView, count, covervideo, overflow,
          thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
