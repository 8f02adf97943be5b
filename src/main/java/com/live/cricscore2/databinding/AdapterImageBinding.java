package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

/**
 * The type Adapter image binding.
 */
public final class AdapterImageBinding implements ViewBinding {
  /**
   * The item root must be a LinearLayout; bind casts without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Image display.
   */
  @NonNull
  public final ImageView imageDisplay;

  private AdapterImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDisplay) {
    this.rootView = rootView;
    this.imageDisplay = imageDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate adapter image binding.
   *
   * @param inflater        the inflater
   * @return the adapter image binding
   */
  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate adapter image binding.
   *
   * @param inflater        the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the adapter image binding
   */
  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.adapter_image, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind adapter image binding.
   *
   * @param rootView the root view
   * @return the adapter image binding
   */
  @NonNull
  public static AdapterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // image_display is the single required child; if missing, id names it in the exception below.
    missingId: {
      id = R.id.image_display;
      ImageView imageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplay == null) {
        break missingId;
      }

      return new AdapterImageBinding((LinearLayout) rootView, imageDisplay);
    }
    // Only reached when image_display is absent from the tree under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
