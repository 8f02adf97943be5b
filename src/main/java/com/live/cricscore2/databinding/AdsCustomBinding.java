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

/**
 * The type Ads custom binding.
 */
public final class AdsCustomBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout; bind casts to it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Text view.
   */
  @NonNull
  public final TextView textView;

  private AdsCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate ads custom binding.
   *
   * @param inflater        the inflater
   * @return the ads custom binding
   */
  @NonNull
  public static AdsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ads custom binding.
   *
   * @param inflater        the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ads custom binding
   */
  @NonNull
  public static AdsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; attaching, if asked, follows.
    View root = inflater.inflate(R.layout.ads_custom, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ads custom binding.
   *
   * @param rootView the root view
   * @return the ads custom binding
   */
  @NonNull
  public static AdsCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // textView is the only required child; its absence leads to the exception with its resource
    // name.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AdsCustomBinding((LinearLayout) rootView, textView);
    }
    // id can only be R.id.textView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
