/*
 * Holds typed references to the views of the activity_collage layout, so callers can reach them
 * without repeated lookups. Callers start at one of the two inflate methods, which inflate the
 * layout and hand its root to bind, or they call bind directly on a root they already have. bind
 * looks up each required child by id in a fixed order. It stops at the first one that is absent
 * and throws a NullPointerException naming that id; otherwise it passes every view to the private
 * constructor. The resulting object only stores these references, and the root, which is also
 * stored as rlMainMirror, is returned by getRoot.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.live.cricscore2.R;
import com.live.cricscore2.Sticker.view.StickerCanvasView;
import com.live.cricscore2.colorpick.LineColorPicker;

/**
 * The type Activity collage binding.
 */
public final class ActivityCollageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Action bar custom.
   */
  @NonNull
  public final RelativeLayout actionbarCustom;

  /**
   * The App bar layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The Btn save main.
   */
  @NonNull
  public final LinearLayout btnSaveMain;

  /**
   * The Btn back main.
   */
  @NonNull
  public final LinearLayout btnbackMain;

  /**
   * The Img sticker edit.
   */
  @NonNull
  public final StickerCanvasView imgStickerEdit;

  /**
   * The Item tabs tools.
   */
  @NonNull
  public final TabLayout itemTabsTools;

  /**
   * The Line color pick.
   */
  @NonNull
  public final LineColorPicker lineColorPick;

  /**
   * The Line color pick ll.
   */
  @NonNull
  public final LinearLayout lineColorPickLL;

  /**
   * The Ll seekbar blur.
   */
  @NonNull
  public final LinearLayout llSeekbarBlur;

  /**
   * The Ll space.
   */
  @NonNull
  public final LinearLayout llSpace;

  /**
   * The Rl main all.
   */
  @NonNull
  public final RelativeLayout rlMainALl;

  /**
   * The Rl main main view edit.
   */
  @NonNull
  public final RelativeLayout rlMainMainViewEdit;

  /**
   * The Rl main mirror.
   */
  @NonNull
  public final RelativeLayout rlMainMirror;

  /**
   * The Rl main sticker.
   */
  @NonNull
  public final RelativeLayout rlMainSticker;

  /**
   * The Sb padding.
   */
  @NonNull
  public final SeekBar sbPadding;

  /**
   * The Sb round.
   */
  @NonNull
  public final SeekBar sbRound;

  /**
   * The Sb size.
   */
  @NonNull
  public final SeekBar sbSize;

  /**
   * The Seekbar blur.
   */
  @NonNull
  public final SeekBar seekbarBlur;

  /**
   * The Seekbar corner container.
   */
  @NonNull
  public final LinearLayout seekbarCornerContainer;

  /**
   * The Seekbar space container.
   */
  @NonNull
  public final LinearLayout seekbarSpaceContainer;

  /**
   * The Tabs.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * The Tabs ratio.
   */
  @NonNull
  public final TabLayout tabsRatio;

  /**
   * The Tabs style.
   */
  @NonNull
  public final TabLayout tabsStyle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor just stores the references it is handed.
   */
  private ActivityCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarCustom, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout btnSaveMain, @NonNull LinearLayout btnbackMain,
      @NonNull StickerCanvasView imgStickerEdit, @NonNull TabLayout itemTabsTools,
      @NonNull LineColorPicker lineColorPick, @NonNull LinearLayout lineColorPickLL,
      @NonNull LinearLayout llSeekbarBlur, @NonNull LinearLayout llSpace,
      @NonNull RelativeLayout rlMainALl, @NonNull RelativeLayout rlMainMainViewEdit,
      @NonNull RelativeLayout rlMainMirror, @NonNull RelativeLayout rlMainSticker,
      @NonNull SeekBar sbPadding, @NonNull SeekBar sbRound, @NonNull SeekBar sbSize,
      @NonNull SeekBar seekbarBlur, @NonNull LinearLayout seekbarCornerContainer,
      @NonNull LinearLayout seekbarSpaceContainer, @NonNull TabLayout tabs,
      @NonNull TabLayout tabsRatio, @NonNull TabLayout tabsStyle) {
    this.rootView = rootView;
    this.actionbarCustom = actionbarCustom;
    this.appBarLayout = appBarLayout;
    this.btnSaveMain = btnSaveMain;
    this.btnbackMain = btnbackMain;
    this.imgStickerEdit = imgStickerEdit;
    this.itemTabsTools = itemTabsTools;
    this.lineColorPick = lineColorPick;
    this.lineColorPickLL = lineColorPickLL;
    this.llSeekbarBlur = llSeekbarBlur;
    this.llSpace = llSpace;
    this.rlMainALl = rlMainALl;
    this.rlMainMainViewEdit = rlMainMainViewEdit;
    // rlMainMirror receives the same object as rootView, because bind passes the root for both
    // parameters.
    this.rlMainMirror = rlMainMirror;
    this.rlMainSticker = rlMainSticker;
    this.sbPadding = sbPadding;
    this.sbRound = sbRound;
    this.sbSize = sbSize;
    this.seekbarBlur = seekbarBlur;
    this.seekbarCornerContainer = seekbarCornerContainer;
    this.seekbarSpaceContainer = seekbarSpaceContainer;
    this.tabs = tabs;
    this.tabsRatio = tabsRatio;
    this.tabsStyle = tabsStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, which is the same instance held in rlMainMirror.
    return rootView;
  }

  /**
   * Inflate activity collage binding.
   *
   * @param inflater        the inflater
   * @return the activity collage binding
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no layout params come from a parent and nothing is attached,
    // so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity collage binding.
   *
   * @param inflater        the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity collage binding
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_collage, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand instead; if attachToParent is true while parent is null,
      // this line throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Bind activity collage binding.
   *
   * @param rootView the root view
   * @return the activity collage binding
   */
  @NonNull
  public static ActivityCollageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each step stores the id before its lookup, so a break leaves id pointing at
    // the first missing view; only the fully successful path returns from inside the block.
    missingId: {
      id = R.id.actionbarCustom;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a match with this id but another view type fails at the implicit cast instead of producing
      // null.
      RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustom == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveMain;
      LinearLayout btnSaveMain = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMain == null) {
        break missingId;
      }

      id = R.id.btnbackMain;
      LinearLayout btnbackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnbackMain == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both
      // img_sticker_edit and tabs are missing, the message names img_sticker_edit, because its
      // check runs first.
      id = R.id.img_sticker_edit;
      StickerCanvasView imgStickerEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerEdit == null) {
        break missingId;
      }

      id = R.id.itemTabsTools;
      TabLayout itemTabsTools = ViewBindings.findChildViewById(rootView, id);
      if (itemTabsTools == null) {
        break missingId;
      }

      id = R.id.lineColorPick;
      LineColorPicker lineColorPick = ViewBindings.findChildViewById(rootView, id);
      if (lineColorPick == null) {
        break missingId;
      }

      id = R.id.lineColorPickLL;
      LinearLayout lineColorPickLL = ViewBindings.findChildViewById(rootView, id);
      if (lineColorPickLL == null) {
        break missingId;
      }

      id = R.id.llSeekbarBlur;
      LinearLayout llSeekbarBlur = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarBlur == null) {
        break missingId;
      }

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.rlMainALl;
      RelativeLayout rlMainALl = ViewBindings.findChildViewById(rootView, id);
      if (rlMainALl == null) {
        break missingId;
      }

      id = R.id.rlMainMainViewEdit;
      RelativeLayout rlMainMainViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMainViewEdit == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as rlMainMirror, so this field and getRoot()
      // refer to the same RelativeLayout, and a root of another type throws ClassCastException at
      // this cast.
      RelativeLayout rlMainMirror = (RelativeLayout) rootView;

      id = R.id.rlMainSticker;
      RelativeLayout rlMainSticker = ViewBindings.findChildViewById(rootView, id);
      if (rlMainSticker == null) {
        break missingId;
      }

      id = R.id.sb_padding;
      SeekBar sbPadding = ViewBindings.findChildViewById(rootView, id);
      if (sbPadding == null) {
        break missingId;
      }

      id = R.id.sb_round;
      SeekBar sbRound = ViewBindings.findChildViewById(rootView, id);
      if (sbRound == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.seekbarBlur;
      SeekBar seekbarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_corner_container;
      LinearLayout seekbarCornerContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCornerContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_space_container;
      LinearLayout seekbarSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsRatio;
      TabLayout tabsRatio = ViewBindings.findChildViewById(rootView, id);
      if (tabsRatio == null) {
        break missingId;
      }

      id = R.id.tabsStyle;
      TabLayout tabsStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabsStyle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument meets the constructor's
      // non-null annotations.
      return new ActivityCollageBinding((RelativeLayout) rootView, actionbarCustom, appBarLayout,
          btnSaveMain, btnbackMain, imgStickerEdit, itemTabsTools, lineColorPick, lineColorPickLL,
          llSeekbarBlur, llSpace, rlMainALl, rlMainMainViewEdit, rlMainMirror, rlMainSticker,
          sbPadding, sbRound, sbSize, seekbarBlur, seekbarCornerContainer, seekbarSpaceContainer,
          tabs, tabsRatio, tabsStyle);
    }
    // id still holds the last value assigned before the break; getResourceName turns it into the
    // package:type/entry form, so a missing sb_round gives a name ending in id/sb_round.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the exception message is the only record of which
    // required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
