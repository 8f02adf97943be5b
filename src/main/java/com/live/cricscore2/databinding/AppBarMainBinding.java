package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.live.cricscore2.R;

/**
 * The type App bar main binding.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * The root is the CoordinatorLayout itself, so rootView and activityMainLayout refer to one
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Activity main layout.
   */
  @NonNull
  public final CoordinatorLayout activityMainLayout;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMainLayout) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate app bar main binding.
   *
   * @param inflater        the inflater
   * @return the app bar main binding
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate app bar main binding.
   *
   * @param inflater        the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the app bar main binding
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind app bar main binding.
   *
   * @param rootView the root view
   * @return the app bar main binding
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, so the only check is the root; a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is required; the root is cast directly and throws ClassCastException if the layout
    // root is another type.
    CoordinatorLayout activityMainLayout = (CoordinatorLayout) rootView;

    return new AppBarMainBinding((CoordinatorLayout) rootView, activityMainLayout);
  }
}
