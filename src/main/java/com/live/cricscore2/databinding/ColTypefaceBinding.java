/*
 * Wraps the col_typeface layout, whose root is also the only bound view, so getRoot and txtName
 * return the same TextView. Callers either inflate the layout through an inflate overload or pass
 * an already inflated view to bind.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.cricscore2.R;

public final class ColTypefaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtName;

  private ColTypefaceBinding(@NonNull TextView rootView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout root and not the parent. A given
    // parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.col_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColTypefaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no child lookup, so bind throws ClassCastException if the
    // view is not a TextView.
    TextView txtName = (TextView) rootView;

    return new ColTypefaceBinding((TextView) rootView, txtName);
  }
}
