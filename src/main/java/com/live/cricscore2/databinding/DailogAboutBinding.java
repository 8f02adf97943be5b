/*
 * Binds the dailog_about layout: a LinearLayout root with two RelativeLayout containers and four
 * AppCompatTextView labels. inflate creates the tree and hands it to bind, which looks up all six
 * children by id before constructing the holder, so a binding never exists with a null field. If
 * the layout lacks any of these ids, bind throws a NullPointerException naming that id.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class DailogAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbarCustom;

  @NonNull
  public final AppCompatTextView nameStore;

  @NonNull
  public final RelativeLayout tabsLy;

  @NonNull
  public final AppCompatTextView tvDailogTitle;

  @NonNull
  public final AppCompatTextView tvTextOk;

  @NonNull
  public final AppCompatTextView verCode;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private DailogAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbarCustom, @NonNull AppCompatTextView nameStore,
      @NonNull RelativeLayout tabsLy, @NonNull AppCompatTextView tvDailogTitle,
      @NonNull AppCompatTextView tvTextOk, @NonNull AppCompatTextView verCode) {
    this.rootView = rootView;
    this.actionbarCustom = actionbarCustom;
    this.nameStore = nameStore;
    this.tabsLy = tabsLy;
    this.tvDailogTitle = tvDailogTitle;
    this.tvTextOk = tvTextOk;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout parameters for the root, while attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.dailog_about, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block means a lookup failed. Normal completion cannot fall through,
    // because the block ends in a return.
    missingId: {
      // Checked in the order actionbarCustom, nameStore, tabs_ly, tv_dailog_title, tv_text_ok,
      // verCode. If nameStore and verCode are both missing, the error names nameStore.
      id = R.id.actionbarCustom;
      RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustom == null) {
        break missingId;
      }

      id = R.id.nameStore;
      AppCompatTextView nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      id = R.id.tabs_ly;
      RelativeLayout tabsLy = ViewBindings.findChildViewById(rootView, id);
      if (tabsLy == null) {
        break missingId;
      }

      id = R.id.tv_dailog_title;
      AppCompatTextView tvDailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailogTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_ok;
      AppCompatTextView tvTextOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOk == null) {
        break missingId;
      }

      id = R.id.verCode;
      AppCompatTextView verCode = ViewBindings.findChildViewById(rootView, id);
      if (verCode == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DailogAboutBinding((LinearLayout) rootView, actionbarCustom, nameStore, tabsLy,
          tvDailogTitle, tvTextOk, verCode);
    }
    // The name is resolved here, not at each lookup, so the success path does no resource-name
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
