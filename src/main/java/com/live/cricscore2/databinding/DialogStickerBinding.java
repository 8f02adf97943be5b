/*
 * Gives typed access to the views of the dialog_sticker layout, so callers do not need their own
 * ID lookups. Both inflate overloads build the tree from R.layout.dialog_sticker and pass its root
 * to bind. bind resolves all eleven child IDs before it calls the private constructor, so a
 * returned instance never holds a null field. A layout edit that removes or renames one of these
 * IDs therefore fails at bind time with a NullPointerException that names the ID, rather than
 * later when the field is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.cricscore2.R;

public final class DialogStickerBinding implements ViewBinding {
  /**
   * This is the inflated root itself. It is never looked up by ID: bind only casts it, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarCustom;

  @NonNull
  public final ImageView btnEmojiDone;

  @NonNull
  public final ImageView btnbackMain;

  @NonNull
  public final LinearLayout lyCute;

  @NonNull
  public final LinearLayout lyEmojiTab;

  @NonNull
  public final LinearLayout lyFood;

  @NonNull
  public final LinearLayout lyHoliday;

  @NonNull
  public final LinearLayout lyLove;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabsLy;

  @NonNull
  public final TextView tvDailogTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * rejected every null view before it gets here.
   */
  private DialogStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarCustom, @NonNull ImageView btnEmojiDone,
      @NonNull ImageView btnbackMain, @NonNull LinearLayout lyCute,
      @NonNull LinearLayout lyEmojiTab, @NonNull LinearLayout lyFood,
      @NonNull LinearLayout lyHoliday, @NonNull LinearLayout lyLove,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout tabsLy,
      @NonNull TextView tvDailogTitle) {
    this.rootView = rootView;
    this.actionbarCustom = actionbarCustom;
    this.btnEmojiDone = btnEmojiDone;
    this.btnbackMain = btnbackMain;
    this.lyCute = lyCute;
    this.lyEmojiTab = lyEmojiTab;
    this.lyFood = lyFood;
    this.lyHoliday = lyHoliday;
    this.lyLove = lyLove;
    this.recyclerView = recyclerView;
    this.tabsLy = tabsLy;
    this.tvDailogTitle = tvDailogTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's own type
   * without casting; every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies LayoutParams, and the root
   * stays detached.
   */
  @NonNull
  public static DialogStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // while still returning the layout root instead of the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_sticker, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.actionbarCustom;
      RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustom == null) {
        break missingId;
      }

      id = R.id.btn_emoji_done;
      ImageView btnEmojiDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiDone == null) {
        break missingId;
      }

      id = R.id.btnbackMain;
      ImageView btnbackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnbackMain == null) {
        break missingId;
      }

      id = R.id.ly_cute;
      LinearLayout lyCute = ViewBindings.findChildViewById(rootView, id);
      if (lyCute == null) {
        break missingId;
      }

      id = R.id.ly_emoji_tab;
      LinearLayout lyEmojiTab = ViewBindings.findChildViewById(rootView, id);
      if (lyEmojiTab == null) {
        break missingId;
      }

      id = R.id.ly_food;
      LinearLayout lyFood = ViewBindings.findChildViewById(rootView, id);
      if (lyFood == null) {
        break missingId;
      }

      id = R.id.ly_holiday;
      LinearLayout lyHoliday = ViewBindings.findChildViewById(rootView, id);
      if (lyHoliday == null) {
        break missingId;
      }

      id = R.id.ly_love;
      LinearLayout lyLove = ViewBindings.findChildViewById(rootView, id);
      if (lyLove == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabs_ly;
      RelativeLayout tabsLy = ViewBindings.findChildViewById(rootView, id);
      if (tabsLy == null) {
        break missingId;
      }

      id = R.id.tv_dailog_title;
      TextView tvDailogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailogTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all eleven lookups have passed.
      return new DialogStickerBinding((RelativeLayout) rootView, actionbarCustom, btnEmojiDone,
          btnbackMain, lyCute, lyEmojiTab, lyFood, lyHoliday, lyLove, recyclerView, tabsLy,
          tvDailogTitle);
    }
    // This line is reached only through a break, so id holds the first missing ID in lookup order.
    // If ly_food and ly_love were both absent, the message would name ly_food, as a full name such
    // as com.live.cricscore2:id/ly_food. The local String can share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
