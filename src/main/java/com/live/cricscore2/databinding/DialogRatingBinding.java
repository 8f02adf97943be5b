/*
 * Binds the dialog_rating layout, whose CardView root contains three LinearLayout action rows and
 * a SmileRating widget. Callers either inflate the layout or pass an existing view to bind. bind
 * resolves all four children by id and returns a holder only when each one is found; a missing id
 * ends in a NullPointerException that names it.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hsalf.smilerating.SmileRating;
import com.live.cricscore2.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout root to that class. getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lyAskLater;

  @NonNull
  public final LinearLayout lyCancel;

  @NonNull
  public final LinearLayout lySubmit;

  /**
   * Declared as SmileRating, so the view with id ratingView must be that widget or the assignment
   * in bind fails.
   */
  @NonNull
  public final SmileRating ratingView;

  private DialogRatingBinding(@NonNull CardView rootView, @NonNull LinearLayout lyAskLater,
      @NonNull LinearLayout lyCancel, @NonNull LinearLayout lySubmit,
      @NonNull SmileRating ratingView) {
    this.rootView = rootView;
    this.lyAskLater = lyAskLater;
    this.lyCancel = lyCancel;
    this.lySubmit = lySubmit;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The optional parent only supplies
    // layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is ly_ask_later, ly_cancel, ly_submit, ratingView, and the first one
      // absent is the one reported.
      id = R.id.ly_ask_later;
      LinearLayout lyAskLater = ViewBindings.findChildViewById(rootView, id);
      if (lyAskLater == null) {
        break missingId;
      }

      id = R.id.ly_cancel;
      LinearLayout lyCancel = ViewBindings.findChildViewById(rootView, id);
      if (lyCancel == null) {
        break missingId;
      }

      id = R.id.ly_submit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.ratingView;
      SmileRating ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // Only reached when all four children were found. A root that is not a CardView throws
      // ClassCastException here.
      return new DialogRatingBinding((CardView) rootView, lyAskLater, lyCancel, lySubmit,
          ratingView);
    }
    // id holds the failing lookup's value here, because every break comes right after that
    // lookup's own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
