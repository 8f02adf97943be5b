/*
 * Runs the photo collage and scrapbook editor: it decodes the chosen photos, lays them out in
 * switchable shape layouts, lets the user style the background, ratio, spacing, stickers and text,
 * and writes the result to a PNG file. onCreate starts BitmapWorkerTask, which decodes the photos
 * into mBitmapList off the main thread, and builds the menus and dialogs in initView; the task's
 * onPostExecute then creates CollageView and the tab strips, so collageView stays null until that
 * point. CollageView owns the per-layout Shape arrays and does the drawing, touch handling, ratio
 * changes, deletion and saving, while the activity holds the selection index, ratio multipliers
 * and menu state that CollageView reads and writes. Tab positions map to actions through switch
 * statements, so tab order and case order must change together. Stickers and text live in overlay
 * views and are merged into the picture only when SaveImage calls saveBitmap.
 */
package com.live.cricscore2.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commit451.nativestackblur.NativeStackBlur;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.cricscore2.R;
import com.live.cricscore2.Sticker.ObjSticker;
import com.live.cricscore2.Sticker.StickerRecycleAdapter;
import com.live.cricscore2.Sticker.SysConfig;
import com.live.cricscore2.Sticker.core.Sticker;
import com.live.cricscore2.Sticker.onStickerListener;
import com.live.cricscore2.Sticker.util.StickerStateCallback;
import com.live.cricscore2.Sticker.view.StickerCanvasView;
import com.live.cricscore2.Utility.BaseFragmentActivity;
import com.live.cricscore2.Utility.ConfigLibs;
import com.live.cricscore2.Utility.UtilLibs;
import com.live.cricscore2.Utility.Utilities;
import com.live.cricscore2.collage.Parameter;
import com.live.cricscore2.collage.RotationGestureDetector;
import com.live.cricscore2.collage.Shape;
import com.live.cricscore2.collage.ShapeLayout;
import com.live.cricscore2.collage.UtilityBitmap;
import com.live.cricscore2.collage.pointlist.Collage;
import com.live.cricscore2.collage.pointlist.MaskPair;
import com.live.cricscore2.colorpick.LineColorPicker;
import com.live.cricscore2.colorpick.OnColorChangedListener;
import com.live.cricscore2.dialog.ConfirmDialogAds;
import com.live.cricscore2.dialog.IConfirm;
import com.live.cricscore2.ideal.filter.echo.FilterHelper;
import com.live.cricscore2.ideal.filter.echo.insta.InstaFilter;
import com.live.cricscore2.ideal.filter.echo.libs.GPUImageView;
import com.live.cricscore2.resource.ConfigPattern;
import com.live.cricscore2.resource.PatternObject;
import com.live.cricscore2.resource.ResourceGridAdapter;
import com.live.cricscore2.stickey.ItemView;
import com.live.cricscore2.stickey.StickerViewEdit;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The editor activity: it reacts to the save and back buttons, collects sticker picks through
 * onStickerListener, and gets sticker removal through StickerStateCallback. Most of the listener
 * methods further down have empty bodies.
 */
public class PhotoCollageMainActivity extends BaseFragmentActivity implements View.OnClickListener, onStickerListener, StickerStateCallback {
    // Data
    public static ArrayList<ObjSticker> emoji_love = new ArrayList<>();
    /**
     * The four sticker category lists are static, so every instance of the activity shares them.
     * StickerLoad refills each one through listEmoji, which clears the list before adding, and the
     * category rows in the sticker dialog show them.
     */
    public static ArrayList<ObjSticker> emoji_cute = new ArrayList<>();
    public static ArrayList<ObjSticker> emoji_food = new ArrayList<>();
    public static ArrayList<ObjSticker> emoji_holiday = new ArrayList<>();
    /**
     * Asset paths of the stickers ticked in the sticker dialog, such as a category prefix followed
     * by a file name. onStickerClick adds and removes entries, and the dialog's done button turns
     * each entry into a sticker and then clears the list.
     */
    public static ArrayList<String> selected_bitmaps = new ArrayList<>();
    public static InterstitialAd interstitialAd;
    /**
     * Index of the last font tab chosen. textBotmap reads it to pick the font for the text
     * sticker, so it has to stay in step with R.array.fonts_items.
     */
    public static int tab_position;
    /**
     * Frame that holds the sticker canvas. Its width sets both the Sticker constructor argument
     * and the scale and offset of new stickers in addSaveText and addStickerView.
     */
    public static RelativeLayout MainFrame_ly;
    /**
     * Save guard: 0 means idle and 1 means a SaveImage task is running. savePhoto does nothing
     * while it is 1, and SaveImage.onPostExecute sets it back to 0 whether or not the write
     * worked.
     */
    public static int save_state;
    /**
     * The Sticker most recently created or removed. addSaveText and addStickerView replace it, and
     * editButtonClicked sets it to null after removing the selected sticker.
     */
    public static Sticker sticker;
    /**
     * Main-thread handler. Sticker code posts its bring-to-front and redraw steps here so they run
     * after the current layout pass, once the new sticker is attached.
     */
    public Handler handler = new Handler();
    /**
     * Date patterns used by loadText to build the two date presets: day/month/year digits, and a
     * spelled-out month followed by day and year.
     */
    public String DATE_D = "dd/MM/yyyy";
    public String DATE_US1 = "MMMM dd, yyyy";
    // Variable
    public Dialog dialogSticker;
    public Dialog dialogPattern;
    public Dialog dialogText;
    public ProgressDialog mProgressDialog;
    public CropImageView cropImageView2;
    /**
     * Labels of the ratio tabs. The tab index goes to setRatioSize, so position must match its
     * switch: index 3 is "3:2", which sets mulX to 3 and mulY to 2.
     */
    private String[] RATIO_STYLE = {"1:1", "2:1", "1:2", "3:2", "2:3", "4:3", "3:4", "4:5", "5:7", "16:9", "9:16"};
    private final String TAG = "Ph_Collage_Main_Activity";
    /**
     * Pixel bound given to UtilityBitmap both when decoding the photos and when sizing the saved
     * picture in saveBitmap.
     */
    private final static float UPPER_SIZE_FOR_LOAD = 1500;
    /**
     * Decoded source photos, one per shape. Index i matches shapeArr[i] in every layout and
     * parameterList[i]. Swapping, scrapbook selection and deletion reorder or shrink all of these
     * together, and crop and filter always start from the entry here.
     */
    private Bitmap[] mBitmapList;
    /**
     * One Parameter per loaded photo, created in BitmapWorkerTask and moved alongside mBitmapList
     * whenever shapes are swapped or reordered.
     */
    private Parameter[] parameterList;
    /**
     * Delete and resize icons and the shadow nine-patch. They are loaded only in scrapbook mode
     * and passed to every Shape, which receives null for them in collage mode.
     */
    private Bitmap btmDelete = null;
    private Bitmap btmScale = null;
    private NinePatchDrawable npd;
    /**
     * Background view of the preset text that is highlighted now. addText compares against it to
     * ignore a second click on the same preset.
     */
    private ImageView mViewOLdText;
    private TabLayout tabsStyle;
    /**
     * Height of a menu strip, set to 53 dp in onCreate. It sizes the style, ratio, color and font
     * strips, and calculateOffset subtracts it twice to leave room for the top and bottom bars.
     */
    private int heightMenu;

    /**
     * The one StickerViewEdit in edit mode. setCurrentEdit and the onEdit callbacks move edit mode
     * here, and savePhoto turns it off so the edit frame is not saved.
     */
    private StickerViewEdit mCurrentView;
    private RelativeLayout mMainView;
    /**
     * collageSize is the photo count read from the intent and picks the layout icon set;
     * collagePaddingSize keeps the last value of the size seekbar.
     */
    private int collageSize, collagePaddingSize = 0;
    //Variable
    private boolean isSave = false, isScrapBook = false;
    /**
     * The collage drawing view. It is null until BitmapWorkerTask.onPostExecute creates it, so
     * listeners that dereference it need the photos to have finished loading.
     */
    private CollageView collageView;
    private String filePath;
    /**
     * Color list from R.array.color_items. The background picker preselects entry 1 and the text
     * picker entry 5, so the array needs at least six colors.
     */
    private int[] pallete;
    private EditText edtMain;
    /**
     * Photo picked for the blurred background, stored by onActivityResult. getNewBitmapBackground
     * hands out copies of it, so the original is never recycled by the blur code.
     */
    private Bitmap bitmapBachGround;
    /**
     * Screen width and height taken from ConfigLibs in onCreate. They size the main view, the
     * ratio rebuild and the saved picture.
     */
    private int mainWidth, mainHeight;
    private Bitmap bitmapTmp;
    /**
     * Active menu state. The showHide methods show only the panel that belongs to it, and
     * selecting a shape switches it to TOOLS.
     */
    private MenuState currentState;
    private ImageLoader imageLoader;
    private RotationGestureDetector mRotationDetector;
    /**
     * Width and height terms of the chosen ratio, set by setRatioSize. getRatio turns them into
     * xscale and yscale, and the blur crop uses them directly.
     */
    private float mulX = 1.0f;
    private float mulY = 1.0f;
    private int posStyle = 0;
    /**
     * Color picked in the text dialog. It tints the EditText and is the paint color in textBotmap.
     */
    private int primaryPreselect = Color.parseColor("#FFFFFF");
    /**
     * Blur radius from the blur seekbar, 10 until the user moves it. It is stored on release, and
     * 0 selects the unblurred background.
     */
    private int progressBlur = 10;
    /**
     * Index of the selected shape in the current layout, or -1 when none is selected. Crop,
     * filter, delete, the scale tools and the gesture listeners all act on it.
     */
    private int shapeIndex = -1;
    private String styleName = "";
    /**
     * Set when the swap tool is pressed in a layout with more than two shapes. The next tap on a
     * different shape swaps the two photos and clears it.
     */
    private boolean swapMode = false;
    /**
     * Transparent border in pixels added on each side of a sticker bitmap before it is resampled.
     */
    private int margin = 5;
    //view
    private LinearLayout llListText, llSeekbarBlur;
    private StickerCanvasView img_sticker_edit;
    private RelativeLayout rlMainMirror, rlMainSticker;
    private TabLayout itemTabsTools, tabsListFont, tabsRatio;
    private LinearLayout lineColorPickLL, llSpace;
    private SeekBar seekbarSize;
    private List<PatternObject> patternList;
    private int[] listsCurrentPattern;
    private TabLayout tabLayoutMenu;
    private ProgressBar progressBar;
    private TextView txtPercent;
    private Typeface type;

    /**
     * One listener serves the padding, roundness and size seekbars and picks the action from the
     * seekbar id, so each change applies at once.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.sb_padding:
                    if (collageView != null) {
                        collageView.setPathPadding(progress);
                    }
                    break;
                case R.id.sb_round:
                    if (collageView != null) {
                        collageView.setCornerRadius(progress);
                    }
                    break;
                case R.id.sb_size:
                    if (collageView != null) {
                        // The size value is kept so the collage can be shrunk around its center by
                        // setCollageSize; for example progress 40 gives a scale of 0.8.
                        collagePaddingSize = progress;
                        collageView.setCollageSize(collageView.sizeMatrix, progress);
                    }
                    break;
                default:
                    break;
            }
            // After the switch, every one of the three bars also sets cascadeNumber to progress
            // plus one and redraws. The count is used only when the background mode is
            // BACKGROUND_CASCADE.
            collageView.cascadeNumber = progress + 1;
            collageView.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * The blur is recomputed only when the finger lifts, not on each progress tick, because each
     * pass copies, scales and blurs the whole picked photo.
     */
    private SeekBar.OnSeekBarChangeListener onBlurChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            progressBlur = seekBar.getProgress();
            // Without a picked photo the new radius is only stored, to be used later by
            // showHideBlur or onActivityResult.
            if (bitmapBachGround == null) {
                return;
            }
            // A radius of 0 switches to the sharp third-size copy; any positive radius runs the
            // stack blur with that value.
            if (progressBlur <= 0) {
                collageView.setNoBlurBitmap(false);
            } else {
                collageView.setBlurBitmap(progressBlur, false);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Orders asset file names so numbers compare by value: "2.png" comes before "10.png", where
     * plain string order would put "10.png" first. splitter breaks a name into alternating runs of
     * digits and non-digits, so "10.png" becomes "10" and ".png".
     */
    public static class InternalNumberComparator implements Comparator {
        public static Pattern splitter = Pattern.compile("(\\d+|\\D+)");

        @Override
        public int compare(Object one, Object two) {
            String stringOne = (String) one;
            String stringTwo = (String) two;
            ArrayList<String> partsOne = split(stringOne);
            ArrayList<String> partsTwo = split(stringTwo);
            // Names with no parts, or with differently shaped parts such as "a1" and "a1b", fall
            // back to ordinary string comparison.
            if (partsOne.size() == 0 || partsOne.size() != partsTwo.size()) {
                return stringOne.compareTo(stringTwo);
            }
            int partCount = partsOne.size();
            String partOne = "";
            String partTwo = "";
            int i = 0;
            // Moves i to the first part where the two names differ; partOne and partTwo keep those
            // parts.
            while (i < partCount) {
                partOne = partsOne.get(i);
                partTwo = partsTwo.get(i);
                if (!partOne.equals(partTwo)) {
                    break;
                }
                i++;
            }
            // Every part matched, so the names are equal.
            if (i == partCount) {
                return 0;
            }

            // The first differing parts are parsed as integers. If either is not a number, such as
            // "a" against "b", the NumberFormatException sends the comparison back to string
            // order.
            try {
                int valueOne = Integer.parseInt(partOne);
                int valueTwo = Integer.parseInt(partTwo);
                // Numeric order decides only when no later part differs. For "2.png" against
                // "10.png" the differing parts are "2" and "10", the remaining ".png" parts match,
                // and 2 < 10 returns -1.
                for (int k = i + 1; k < partCount; k++) {
                    String strOne = partsOne.get(k);
                    String strTwo = partsTwo.get(k);
                    if (!strOne.equals(strTwo)) {
                        return stringOne.compareTo(stringTwo);
                    }
                }
                return valueOne < valueTwo ? -1 : 1;
            } catch (NumberFormatException e) {
                return stringOne.compareTo(stringTwo);
            }

        }

        /**
         * Collects each run matched by splitter in order; an empty string yields an empty list.
         */
        public ArrayList<String> split(String str) {
            ArrayList<String> parts = new ArrayList<String>();
            Matcher matcher = splitter.matcher(str);
            while (matcher.find()) {
                parts.add(matcher.group(1));
            }
            return parts;
        }
    }

    /**
     * Fills the font strip with one tab per entry of R.array.fonts_items, each showing sample text
     * in its own font, so tab position equals the array index. Selecting a tab stores that index
     * in tab_position and sets the font on both type and edtMain.
     */
    private void addFont() {

        tabsListFont.getLayoutParams().height = heightMenu / 2;
        final String[] listsFont = getResources().getStringArray(R.array.fonts_items);
        if (listsFont != null)
            for (String item : listsFont) {
                TabLayout.Tab tab = tabsListFont.newTab();
                TextView customView = (TextView) View.inflate(PhotoCollageMainActivity.this, R.layout.col_typeface, null);
                customView.setText(getResources().getString(R.string.strFont));
                customView.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + item));
                tab.setCustomView(customView);
                tabsListFont.addTab(tab);
            }
        tabsListFont.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (listsFont == null || listsFont.length == 0) {
                    return;
                }
                tab_position = tab.getPosition();
                // Font files are read from the "font/" folder of the assets, named as in the
                // resource array.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + listsFont[tab.getPosition()]);
                type = typeface;
                edtMain.setTypeface(typeface);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Runs when the text dialog's OK is pressed. The text becomes two overlays: a snapshot of the
     * EditText inside a StickerViewEdit added to rlMainSticker, and a Sticker drawn by textBotmap
     * added to img_sticker_edit.
     */
    private void addSaveText() {

        Log.e("aj12", "text length--" + edtMain.getText().toString());
        // Empty text adds nothing and leaves the EditText state as it is.
        if (edtMain.getText().toString().length() == 0) return;
        // Background, cursor, selection and error marks are switched off before the EditText is
        // drawn into the bitmap so none of them show in the snapshot; they are turned back on
        // after the snapshot is taken.
        edtMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTranparent));
        edtMain.setCursorVisible(false);
        edtMain.setSelectAllOnFocus(false);
        edtMain.setError(null);
        edtMain.setSelected(false);
        edtMain.clearComposingText();
        // The snapshot is the EditText's current size, so it must already be laid out inside the
        // shown dialog; a zero width or height would make createBitmap throw.
        Bitmap textBitmap = Bitmap.createBitmap(edtMain.getWidth(), edtMain.getHeight(), Bitmap.Config.ARGB_8888);
        Log.e("aj12", "text bitmap--" + textBitmap);
        Canvas canvas = new Canvas(textBitmap);
        edtMain.layout(0, 0, edtMain.getWidth(), edtMain.getHeight());
        edtMain.draw(canvas);
        StickerViewEdit stickerView = new StickerViewEdit(this, false);
        stickerView.setBitmap(textBitmap);
        final RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The new view fills rlMainSticker and takes edit mode from any previous sticker view.
        rlMainSticker.addView(stickerView, rlp);
        final ItemView itemView = new ItemView(stickerView, textBitmap);
        setCurrentEdit(stickerView);
        // onEdit moves edit mode to the touched view and clears the shape selection; onTop removes
        // the stored view and re-adds the touched one so it is drawn last; onDeleteClick removes
        // the stored view.
        stickerView.setOperationListener(new StickerViewEdit.OperationListener() {
            @Override
            public void onEdit(StickerViewEdit editableImage) {
                mCurrentView.setInEdit(false);
                mCurrentView = editableImage;
                mCurrentView.setInEdit(true);
                collageView.unselectShapes();
            }

            @Override
            public void onTop(StickerViewEdit editableImage) {
                rlMainSticker.removeView(itemView.view);
                rlMainSticker.addView(editableImage, rlp);
            }

            @Override
            public void onDeleteClick() {
                rlMainSticker.removeView(itemView.view);
            }
        });
        edtMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTranparent80));
        edtMain.setCursorVisible(true);
        edtMain.setSelectAllOnFocus(true);

        // The Sticker is built from the frame width, and its bitmap comes from textBotmap, not
        // from the snapshot above.
        sticker = new Sticker(MainFrame_ly.getWidth());

        sticker.setBitmap(textBotmap(edtMain.getText().toString()));
        float scaleMinFactor;
        float scaleMaxFactor;
        // The scale makes the sticker's width a fixed fraction of the frame: a third on small
        // screens, a fifth otherwise. With a 1080 px frame and a 540 px wide sticker on a larger
        // screen, 216 / 540 gives 0.4.
        if (SysConfig.isMinScreen(getApplicationContext())) {
            scaleMinFactor = MainFrame_ly.getWidth() / 3.0f;
            scaleMaxFactor = sticker.getWidth();
        } else {
            scaleMinFactor = MainFrame_ly.getWidth() / 5.0f;
            scaleMaxFactor = sticker.getWidth();
        }
        float scaleFactors = scaleMinFactor / scaleMaxFactor;
        Matrix matrix = new Matrix();
        Matrix translateMatrix = new Matrix();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scaleFactors, scaleFactors);
        // The start offset is a fifth of the frame on small screens and a third otherwise, for
        // example 216 and 384 px on a 1080 by 1920 frame of a small screen.
        if (SysConfig.isMinScreen(getApplicationContext())) {
            translateMatrix.postTranslate(MainFrame_ly.getWidth() / 5.0f, MainFrame_ly.getHeight() / 5.0f);
        } else {
            translateMatrix.postTranslate(MainFrame_ly.getWidth() / 3.0f, MainFrame_ly.getHeight() / 3.0f);
        }
        img_sticker_edit.addSticker(sticker, matrix, translateMatrix, scaleMatrix);
        if (img_sticker_edit.getVisibility() != View.VISIBLE) {
            img_sticker_edit.setVisibility(View.VISIBLE);
        }

        img_sticker_edit.onShow();
        // Posted so the bring-to-front, redraw and selection run after the sticker has been added
        // and the current pass has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                img_sticker_edit.bringToFront();
                img_sticker_edit.invalidate();
                img_sticker_edit.findFocus();
                img_sticker_edit.setSelected(true);

            }
        });
    }

    /**
     * Builds the main menu. The scrapbook menu has six tabs and the collage menu eight, and
     * checkStateClickButton must list the same order for each mode. The starting state is RATIO
     * for scrapbooks and LAYOUT for collages.
     */
    private void addTabLayoutMenu() {

        if (isScrapBook) {
            currentState = MenuState.RATIO;
            tabLayoutMenu = findViewById(R.id.tabs);

            if (tabLayoutMenu != null) {

                tabLayoutMenu.setTabTextColors(ContextCompat.getColor(this, R.color.textColorPrimary), ContextCompat.getColor(this, R.color.textColorPrimary));
                tabLayoutMenu.setSelectedTabIndicatorHeight(0);
                EditorTabs.addTab(tabLayoutMenu, "Pattern", R.mipmap.ic_pattern_while);
                EditorTabs.addTab(tabLayoutMenu, "Color", R.mipmap.ic_palette_white);
                EditorTabs.addTab(tabLayoutMenu, "Blur", R.mipmap.ic_invert_colors_white);
                EditorTabs.addTab(tabLayoutMenu, "Ratio", R.mipmap.ic_ratio_white);
                EditorTabs.addTab(tabLayoutMenu, "Icon", R.mipmap.ic_emoticon_white);
                EditorTabs.addTab(tabLayoutMenu, "Text", R.mipmap.ic_text_white);
            }
        } else {
            currentState = MenuState.LAYOUT;
            tabLayoutMenu = findViewById(R.id.tabs);

            if (tabLayoutMenu != null) {

                tabLayoutMenu.setTabTextColors(ContextCompat.getColor(this, R.color.textColorPrimary), ContextCompat.getColor(this, R.color.textColorPrimary));
                tabLayoutMenu.setSelectedTabIndicatorHeight(0);
                EditorTabs.addTab(tabLayoutMenu, "LAYOUT", R.mipmap.ic_collage_white);
                EditorTabs.addTab(tabLayoutMenu, "PATTERN", R.mipmap.ic_pattern_while);
                EditorTabs.addTab(tabLayoutMenu, "COLOR", R.mipmap.ic_palette_white);
                EditorTabs.addTab(tabLayoutMenu, "BLUR", R.mipmap.ic_invert_colors_white);
                EditorTabs.addTab(tabLayoutMenu, "SPACE", R.mipmap.ic_tune_white);
                EditorTabs.addTab(tabLayoutMenu, "RATIO", R.mipmap.ic_ratio_white);
                EditorTabs.addTab(tabLayoutMenu, "ICON", R.mipmap.ic_emoticon_white);
                EditorTabs.addTab(tabLayoutMenu, "TEXT", R.mipmap.ic_text_white);
            }
        }
        tabLayoutMenu.setOnTabSelectedListener(new MenuTabListener());
    }

    /**
     * Adds one 45 dp tab per layout icon. The tab position is the layout index that
     * StyleTabListener hands to setCurrentCollageIndex.
     */
    private void addTabStyle(int[] icons) {
        if (tabsStyle != null) {
            RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tabParams.height = dp(45);
            tabParams.width = dp(45);
            tabParams.setMargins(2, 2, 2, 2);
            for (int styleIcon : icons) {
                TabLayout.Tab tab = tabsStyle.newTab();
                View customView = View.inflate(PhotoCollageMainActivity.this, R.layout.custom_tab_style, null);
                RelativeLayout rlTab = customView.findViewById(R.id.tab);
                rlTab.setLayoutParams(tabParams);
                ImageView imageViewTab = new ImageView(PhotoCollageMainActivity.this);
                imageViewTab.setImageResource(styleIcon);
                rlTab.addView(imageViewTab);
                tab.setCustomView(customView);
                tabsStyle.addTab(tab);
            }
            tabsStyle.setOnTabSelectedListener(new StyleTabListener());
            tabsStyle.invalidate();
        }

    }

    /**
     * Fills the preset list with the strings from loadText in the current font. Clicking a preset
     * highlights it and copies its text and font into edtMain.
     */
    private void addText() {
        final String[] listText = loadText();
        for (int i = 0; i < listText.length; i++) {
            View view = View.inflate(PhotoCollageMainActivity.this, R.layout.item_text, null);
            final ImageView imgBg = view.findViewById(R.id.imgBg);
            imgBg.getLayoutParams().height = heightMenu * 2 / 3;
            TextView tv = view.findViewById(R.id.txtNumber);
            tv.setText(listText[i]);
            tv.setTypeface(type);
            final int textIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the first click there is no previous view, so the same view is colored
                    // dark and then primary, ending highlighted; a second click on the highlighted
                    // preset returns without changes.
                    if (mViewOLdText == null) {
                        mViewOLdText = imgBg;
                    } else if (mViewOLdText == imgBg) {
                        return;
                    }
                    mViewOLdText.findViewById(R.id.imgBg).setBackgroundColor(ContextCompat.getColor(PhotoCollageMainActivity.this, R.color.colorPrimaryDark));
                    mViewOLdText = imgBg;
                    mViewOLdText.findViewById(R.id.imgBg).setBackgroundColor(ContextCompat.getColor(PhotoCollageMainActivity.this, R.color.colorPrimary));
                    edtMain.setText(listText[textIndex]);
                    edtMain.setTypeface(type);
                }
            });
            llListText.addView(view);
        }
    }

    /**
     * Builds the tool strip shown while a shape is selected. Scrapbook mode has seven tools and
     * collage mode twelve, and checkStateClickButtonItemTools must follow the same order in each
     * mode.
     */
    private void addtabTools() {
        if (isScrapBook) {
            itemTabsTools = findViewById(R.id.itemTabsTools);
            if (itemTabsTools != null) {

                itemTabsTools.setTabTextColors(ContextCompat.getColor(this, R.color.textColorPrimary), ContextCompat.getColor(this, R.color.textColorPrimary));

                EditorTabs.addTab(itemTabsTools, "Filter", R.mipmap.ic_filter_white);
                EditorTabs.addTab(itemTabsTools, "Left", R.mipmap.ic_rotate_left_white);
                EditorTabs.addTab(itemTabsTools, "Right", R.mipmap.ic_rotate_right_white);
                EditorTabs.addTab(itemTabsTools, "horizontal", R.mipmap.ic_flip_h_white);
                EditorTabs.addTab(itemTabsTools, "Vertical", R.mipmap.ic_flip_v_white);
                EditorTabs.addTab(itemTabsTools, "Zoom In", R.mipmap.ic_plus_circle_white);
                EditorTabs.addTab(itemTabsTools, "Zoom Out", R.mipmap.ic_minus_circle_white);
            }
        } else {

            itemTabsTools = findViewById(R.id.itemTabsTools);
            itemTabsTools.setSelectedTabIndicatorHeight(0);
            if (itemTabsTools != null) {

                itemTabsTools.setTabTextColors(ContextCompat.getColor(this, R.color.textColorPrimary), ContextCompat.getColor(this, R.color.textColorPrimary));

                EditorTabs.addTab(itemTabsTools, "Delete", R.mipmap.ic_delete_forever_white);
                EditorTabs.addTab(itemTabsTools, "Swap", R.mipmap.ic_swap_horizontal_white);
                EditorTabs.addTab(itemTabsTools, "Fill", R.mipmap.ic_fullscreen_white);
                EditorTabs.addTab(itemTabsTools, "Inside", R.mipmap.ic_fullscreen_exit_white);
                EditorTabs.addTab(itemTabsTools, "Filter", R.mipmap.ic_filter_white);
                EditorTabs.addTab(itemTabsTools, "Crop", R.mipmap.ic_crop_white);
                EditorTabs.addTab(itemTabsTools, "Left", R.mipmap.ic_rotate_left_white);
                EditorTabs.addTab(itemTabsTools, "Right", R.mipmap.ic_rotate_right_white);
                EditorTabs.addTab(itemTabsTools, "horizontal", R.mipmap.ic_flip_h_white);
                EditorTabs.addTab(itemTabsTools, "Vertical", R.mipmap.ic_flip_v_white);
                EditorTabs.addTab(itemTabsTools, "Zoom In", R.mipmap.ic_plus_circle_white);
                EditorTabs.addTab(itemTabsTools, "Zoom Out", R.mipmap.ic_minus_circle_white);
            }

        }

        itemTabsTools.setOnTabSelectedListener(new ToolsTabListener());
    }

    /**
     * Builds the pattern dialog once, a four-column grid of the first pattern group from
     * ConfigPattern. The cell size leaves five 2 dp gaps: a 1080 px screen where 2 dp is 6 px
     * gives (1080 - 30) / 4, or 262 px per cell.
     */
    private void buildDialogPattern() {
        patternList = ConfigPattern.mPatternObjectList();
        dialogPattern = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogPattern.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPattern.setContentView(R.layout.layout_emoticon);
        TextView txtDialogTitle = dialogPattern.findViewById(R.id.tv_dailog_title);
        txtDialogTitle.setText("Pattern");
        TextView buttonCancel = dialogPattern.findViewById(R.id.tv_pattern_cancel);
        buttonCancel.setVisibility(View.VISIBLE);
        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogPattern.dismiss();
            }
        });
        // With no patterns the grid stays empty; showDialogPattern then shows a toast instead of
        // the dialog.
        if (patternList.size() > 0) {
            listsCurrentPattern = patternList.get(0).getListimages();
            GridView gridPageFragment = dialogPattern.findViewById(R.id.gridPageFragment);
            int size = (ConfigLibs.SCREENWIDTH - dp(2) * 5) / 4;
            gridPageFragment.setNumColumns(4);
            gridPageFragment.setColumnWidth(size);
            final ResourceGridAdapter patternAdapter = new ResourceGridAdapter(PhotoCollageMainActivity.this, listsCurrentPattern, size);
            gridPageFragment.setAdapter(patternAdapter);

            patternAdapter.setListPatternAdapter(listsCurrentPattern = patternList.get(0).getListimages());// PATTERN CONFIG
            patternAdapter.notifyDataSetChanged();
            gridPageFragment.setAdapter(patternAdapter);
            gridPageFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.e("Ph_Collage", "ideal" + position);
                    // Grid position p maps to the asset named "ideal" plus p + 1 in the pattern
                    // folder, so position 0 loads "ideal1". The asset is copied to a temporary
                    // file, decoded and set as the background.
                    getBitmapFromFileResource(copyFileFromAssets(Utilities.PATTERN, "ideal" + (position + 1)));
                    dialogPattern.dismiss();
                }
            });
        }

        dialogPattern.findViewById(R.id.btnbackMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPattern.dismiss();
            }
        });

    }

    /**
     * Builds the text dialog once: default font, the color picker preset to pallete[5] with live
     * tinting of the EditText, Cancel closing the dialog, and OK turning the text into stickers
     * before closing.
     */
    private void buildDialogText() {
        dialogText = new Dialog(this);
        dialogText.setContentView(R.layout.layout_text);
        type = Typeface.createFromAsset(getAssets(), "font/UVNBaiSau.TTF");
        if (dialogText != null) {
            tabsListFont = dialogText.findViewById(R.id.tabsStyle);
            edtMain = dialogText.findViewById(R.id.edtMain);
            llListText = dialogText.findViewById(R.id.llListText);
            LineColorPicker picker = dialogText.findViewById(R.id.lineColorPick);
            picker.setColors(pallete);
            picker.setSelectedColor(pallete[5]);
            picker.setOnColorChangedListener(new OnColorChangedListener() {

                @Override
                public void onColorChanged(int color) {
                    Log.d("Ph_Collage", "Selected color " + Integer.toHexString(color));
                    primaryPreselect = color;
                    edtMain.setTextColor(primaryPreselect);
                    edtMain.setHintTextColor(primaryPreselect);
                }
            });
        }
        dialogText.findViewById(R.id.tv_text_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogText.dismiss();
            }
        });
        dialogText.findViewById(R.id.tv_text_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSaveText();
                dialogText.dismiss();
            }
        });
        // Both helpers use tabsListFont, edtMain and llListText, so they must run after those
        // views are looked up above.
        addFont();
        addText();
    }

    /**
     * Maps a main-menu tab to a MenuState and its action. Pattern, icon and text open dialogs,
     * blur goes through showHideBlur, and the rest reveal a panel. Scrapbook mode has no layout or
     * space tab, so its positions are shifted: position 1 is Color there but Pattern in collage
     * mode.
     */
    private void checkStateClickButton(int position) {
        if (isScrapBook) {
            switch (position) {
                case 0:
                    currentState = MenuState.BACKGROUND;
                    showDialogPattern();
                    break;
                case 1:
                    currentState = MenuState.COLOR;
                    showHideFunction();
                    break;
                case 2:
                    currentState = MenuState.BLUR;
                    showHideBlur();
                    break;
                case 3:
                    currentState = MenuState.RATIO;
                    showHideFunction();
                    break;
                case 4:
                    currentState = MenuState.ICON;
                    showDialogEmotion();
                    break;
                case 5:
                    currentState = MenuState.TEXT;
                    showDialogText();
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    currentState = MenuState.LAYOUT;
                    showHideFunction();
                    break;
                case 1:
                    currentState = MenuState.BACKGROUND;
                    showDialogPattern();
                    break;
                case 2:
                    currentState = MenuState.COLOR;
                    showHideFunction();
                    break;
                case 3:
                    currentState = MenuState.BLUR;
                    showHideBlur();
                    break;
                case 4:
                    currentState = MenuState.SPACE;
                    showHideFunction();
                    break;
                case 5:
                    currentState = MenuState.RATIO;
                    showHideFunction();
                    break;
                case 6:
                    currentState = MenuState.ICON;
                    showDialogEmotion();
                    break;
                case 7:
                    currentState = MenuState.TEXT;
                    showDialogText();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps a tool tab to its action. The numbers passed to setShapeScaleMatrix are action codes
     * read by Shape, and a tool keeps the same code in both modes, for example Left is 3 and Zoom
     * Out is 9.
     */
    private void checkStateClickButtonItemTools(int position) {
        if (isScrapBook) {
            switch (position) {
                case 0:
                    collageView.showDialogFilter();
                    break;
                case 1:
                    collageView.setShapeScaleMatrix(3);
                    break;
                case 2:
                    collageView.setShapeScaleMatrix(2);
                    break;
                case 3:
                    collageView.setShapeScaleMatrix(4);
                    break;
                case 4:
                    collageView.setShapeScaleMatrix(5);
                    break;
                case 5:
                    collageView.setShapeScaleMatrix(8);
                    break;
                case 6:
                    collageView.setShapeScaleMatrix(9);
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    createDeleteDialog();
                    break;
                case 1:
                    // In a layout of exactly two shapes the photos swap at once; otherwise swap
                    // mode waits for the user to tap the second shape, handled in
                    // selectCurrentShapeCollage.
                    if (collageView.shapeLayoutList.get(collageView.currentCollageIndex).shapeArr.length == 2) {
                        collageView.swapBitmaps(0, 1);
                    } else {
                        showToastCenter(getResources().getString(R.string.strSWAP));
                        swapMode = true;
                    }
                    break;
                case 2:
                    collageView.setShapeScaleMatrix(1);
                    break;
                case 3:
                    collageView.setShapeScaleMatrix(0);
                    break;
                case 4:
                    collageView.showDialogFilter();
                    break;
                case 5:
                    showDialogCrop();
                    break;
                case 6:
                    collageView.setShapeScaleMatrix(3);
                    break;
                case 7:
                    collageView.setShapeScaleMatrix(2);
                    break;
                case 8:
                    collageView.setShapeScaleMatrix(4);
                    break;
                case 9:
                    collageView.setShapeScaleMatrix(5);
                    break;
                case 10:
                    collageView.setShapeScaleMatrix(8);
                    break;
                case 11:
                    collageView.setShapeScaleMatrix(9);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Called by the sticker canvas to remove its selected sticker. The sticker's bitmap is
     * recycled first, unless it already was, and the frame redraw is posted to run after the
     * removal.
     */
    @Override
    public void editButtonClicked() {
        sticker = img_sticker_edit.getCurRemoveSticker();
        if (sticker != null) {
            Bitmap bmp = sticker.getBitmap();
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
            img_sticker_edit.removeCurSelectedSticker();
            sticker = null;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    MainFrame_ly.invalidate();
                }
            });
        }
        System.gc();
    }

    /**
     * Copies an asset to temp.png in the app's data folder and returns that path. Every call
     * writes the same file, so only the last pattern is kept. If the asset or output cannot be
     * opened, the error is logged and "" is returned.
     */
    private String copyFileFromAssets(String folder, String fileName) {
        InputStream is = null;
        OutputStream os = null;
        String pathDirection = "";
        try {
            is = getAssets().open(folder + fileName);
            pathDirection = "/data/data/" + getPackageName() + "/temp.png";
            os = new FileOutputStream(pathDirection);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] buffer = new byte[1024];
            int read = 0;
            try {
                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                is.close();
                os.flush();
                os.close();

            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            }

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

        return pathDirection;
    }

    /**
     * Deletion always works on layout 0. A layout with a single shape cannot lose it, so a toast
     * is shown; otherwise a confirmation dialog calls deleteBitmap on the selected shape.
     */
    private void createDeleteDialog() {
        if (collageView.shapeLayoutList.get(0).shapeArr.length == 1) {
            showToastCenter(getString(R.string.strCanNotDel));
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.layout_delete);
            dialog.findViewById(R.id.tv_text_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_text_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collageView.deleteBitmap(shapeIndex, mainWidth, mainHeight);
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    /**
     * Decodes a file as ARGB_8888; the result is null when the file cannot be decoded.
     */
    private Bitmap getBitmapFromFileAsset(String pathName) {
        File file = new File(pathName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Decodes the copied pattern, scales it to the screen width with scaleBitmap, switches to
     * pattern mode and installs it as the background. The color 0 differs from PATTERN_SENTINEL,
     * so setPatternPaint takes the bitmap-shader branch.
     */
    private void getBitmapFromFileResource(String pathName) {
        File file = new File(pathName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        Bitmap btm_scale = scaleBitmap(bitmap, ConfigLibs.SCREENWIDTH);
        setBackgroundMode();
        collageView.setPatternPaint(0, btm_scale);

        dialogPattern.dismiss();
    }


    /**
     * Counts the photo ids passed in the intent. A missing id list means a single photo passed by
     * path, which counts as 1.
     */
    private int getCollageSize(Bundle extras) {
        long[] photoArray = extras.getLongArray("photo_id_list");
        int size = 0;

        if (photoArray == null) {
            // single
            size = 1;
        } else {
            // multi
            size = photoArray.length;
        }

        return size;
    }

    /**
     * Sets up views that do not depend on the photos: sticker canvas, buttons, style strip,
     * background color picker, space seekbars, ratio tabs, blur seekbar, main view size, the
     * pattern and text dialogs, and the sticker loading task.
     */
    private void initView() {
        img_sticker_edit = findViewById(R.id.img_sticker_edit);
        MainFrame_ly = findViewById(R.id.rlMainMainViewEdit);
        img_sticker_edit.startRender();
        img_sticker_edit.setStickerCallBack(this);
        img_sticker_edit.setVisibility(View.VISIBLE);

        findViewById(R.id.btnSaveMain).setOnClickListener(this);
        findViewById(R.id.btnbackMain).setOnClickListener(this);

        tabsStyle = findViewById(R.id.tabsStyle);

        tabsStyle.getLayoutParams().height = heightMenu;
        pallete = getResources().getIntArray(R.array.color_items);
        lineColorPickLL = findViewById(R.id.lineColorPickLL);
        LineColorPicker picker = lineColorPickLL.findViewById(R.id.lineColorPick);
        picker.setColors(pallete);
        // The background picker starts on pallete[1]; PatternColorListener switches to pattern
        // mode and paints the chosen color.
        picker.setSelectedColor(pallete[1]);
        picker.setOnColorChangedListener(new PatternColorListener());
        //show seekbar size
        llSpace = findViewById(R.id.llSpace);
        SeekBar mPadding = findViewById(R.id.sb_padding);
        mPadding.setOnSeekBarChangeListener(mSeekBarListener);
        SeekBar mRound = findViewById(R.id.sb_round);
        mRound.setOnSeekBarChangeListener(mSeekBarListener);
        seekbarSize = findViewById(R.id.sb_size);
        seekbarSize.setOnSeekBarChangeListener(mSeekBarListener);

        // add ratio
        tabsRatio = findViewById(R.id.tabsRatio);
        RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tabParams.height = dp(45);
        tabParams.width = dp(45);
        tabParams.setMargins(3, 3, 3, 3);
        if (tabsRatio != null) {
            // Tab i shows RATIO_STYLE[i], and RatioTabListener passes the position to setRatioSize
            // unchanged.
            for (int i = 0; i < RATIO_STYLE.length; i++) {
                TabLayout.Tab tab = tabsRatio.newTab();
                View customView = View.inflate(PhotoCollageMainActivity.this, R.layout.custom_tab_style, null);
                RelativeLayout rlTab = customView.findViewById(R.id.tab);
                rlTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                rlTab.setLayoutParams(tabParams);
                TextView ratio = new TextView(this);
                ratio.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
                ratio.setText(RATIO_STYLE[i]);
                rlTab.addView(ratio);
                tab.setCustomView(customView);
                tabsRatio.addTab(tab);
            }
        }
        tabsRatio.setOnTabSelectedListener(new RatioTabListener());
        llSeekbarBlur = findViewById(R.id.llSeekbarBlur);
        SeekBar seekBar = llSeekbarBlur.findViewById(R.id.seekbarBlur);
        seekBar.setOnSeekBarChangeListener(onBlurChangeListener);
        // 53 dp
        picker.getLayoutParams().height = heightMenu;
        tabsRatio.getLayoutParams().height = heightMenu;
        // add layout main
        mMainView = findViewById(R.id.rlMainALl);
        if (mMainView != null) {
            // The main view is sized to the full screen; saveBitmap later draws this view into a
            // bitmap to copy the stickers into the saved picture.
            mMainView.getLayoutParams().width = mainWidth;
            mMainView.getLayoutParams().height = mainHeight;
        }
        rlMainSticker = findViewById(R.id.rlMainSticker);
        rlMainMirror = findViewById(R.id.rlMainMirror);
        buildDialogPattern();
        buildDialogText();

        // Sticker assets are decoded on a background thread; the sticker dialog exists only after
        // this task finishes.
        new StickerLoad().execute();
    }

    /**
     * Returns the four preset texts: two hashtags and the current date in the two DATE_ formats.
     */
    private String[] loadText() {
        Date date = new Date(System.currentTimeMillis());
        String timeStamps[] = {"#Swag", "#Happy", DateFormat.format(DATE_D, date).toString(), DateFormat.format(DATE_US1, date).toString()};
        return timeStamps;
    }

    /**
     * Starts a save unless one is already running. Edit frames of sticker views and the sticker
     * selection are cleared first so they are not captured, and the progress dialog is created
     * here and shown in SaveImage.onPreExecute.
     */
    private void savePhoto() {

        if (save_state == 0) {
            Log.e("aj12", "call");
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }
            img_sticker_edit.clearSelection();
            mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setTitle("Please wait ...");
            mProgressDialog.setMessage("Saving photo");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            save_state = 1;
            new SaveImage().execute();
        }
    }

    /**
     * Keeps a single sticker view in edit mode by turning off the old one before marking the new
     * one.
     */
    private void setCurrentEdit(StickerViewEdit stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Sets the ratio terms for tab index and rebuilds the shape coordinates. Index 9 sets 16:9, so
     * getRatio yields yscale 9 / 16 = 0.5625 with xscale 1; index 10 sets 9:16, so yscale would be
     * 16 / 9, which is above 1, and becomes xscale 0.5625 with yscale 1.
     */
    private void setRatioSize(int index) {
        switch (index) {
            case 0:
                mulX = 1;
                mulY = 1;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 1:
                mulX = 2;
                mulY = 1;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 2:
                mulX = 1;
                mulY = 2;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 3:
                mulX = 3;
                mulY = 2;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 4:
                mulX = 2;
                mulY = 3;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 5:
                mulX = 4;
                mulY = 3;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 6:
                mulX = 3;
                mulY = 4;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 7:
                mulX = 4;
                mulY = 5;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 8:
                mulX = 5;
                mulY = 7;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 9:
                mulX = 16;
                mulY = 9;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            case 10:
                mulX = 9;
                mulY = 16;
                collageView.updateShapeListForRatio(mainWidth, mainHeight);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the crop dialog on the original photo of the selected shape, so shapeIndex must point
     * at a shape. OK sets the cropped bitmap on that shape in the current layout only; mBitmapList
     * keeps the uncropped photo.
     */
    private void showDialogCrop() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_cropview);
        cropImageView2 = dialog.findViewById(R.id.cropImageView2);
        cropImageView2.setImageBitmap(mBitmapList[shapeIndex]);
        dialog.findViewById(R.id.tv_text_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_text_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmapTmp = cropImageView2.getCroppedImage();
                collageView.shapeLayoutList.get(collageView.currentCollageIndex).shapeArr[shapeIndex].setBitmap(bitmapTmp, isScrapBook);
                collageView.invalidate();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showDialogEmotion() {
        // dialogSticker is created only after StickerLoad finishes reading the sticker assets.
        if (dialogSticker != null && !dialogSticker.isShowing())
            dialogSticker.show();
    }

    /**
     * Without patterns the dialog would be empty, so a toast is shown instead.
     */
    private void showDialogPattern() {
        if (patternList.size() > 0)
            dialogPattern.show();
        else
            showToastCenter("Please connect internet to load more Pattern!");
    }

    private void showDialogText() {
        dialogText.show();
        dialogText.setOnShowListener(new ShowKeyboardListener());
    }

    /**
     * When no blurred bitmap exists yet, pickPhoto is asked for a photo and the method stops, so
     * the blur panel is not shown on this tap.
     */
    private void showHideBlur() {
        if (collageView.blurBitmap == null) {
            pickPhoto(Utilities.PATH_FOLDER);
            return;
        }
        // If another background was chosen since, the blurred background is rebuilt from the
        // stored photo with the current radius before the blur panel is shown.
        if (collageView.backgroundMode != CollageView.BACKGROUND_BLUR) {
            if (progressBlur <= 0) {
                collageView.setNoBlurBitmap(false);
            } else {
                collageView.setBlurBitmap(progressBlur, false);
            }
        }
        showHideFunction();
    }

    /**
     * The color strip is visible only in COLOR state. Hidden panels are set to INVISIBLE, not
     * GONE, so they keep their space in the layout.
     */
    private void showHideColor() {
        if (currentState == MenuState.COLOR) {
            if (lineColorPickLL.getVisibility() != View.VISIBLE) {
                lineColorPickLL.setVisibility(View.VISIBLE);
            }
            lineColorPickLL.bringToFront();
        } else {
            if (lineColorPickLL.getVisibility() != View.INVISIBLE) {
                lineColorPickLL.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Each of the five panels belongs to a different MenuState, so at most one is visible after
     * this runs; states such as TOOLS or SELECT hide all of them.
     */
    private void showHideFunction() {
        showHideRatio();
        showHideStyle();
        showHideColor();
        showHideSpace();
        showSeekBlur();
    }

    /**
     * Switches the bottom bar between the tool strip in TOOLS state and the main menu otherwise,
     * then refreshes the panels.
     */
    private void showHideItemTools() {
        if (currentState == MenuState.TOOLS) {
            if (itemTabsTools.getVisibility() != View.VISIBLE) {
                itemTabsTools.setVisibility(View.VISIBLE);
            }
            if (tabLayoutMenu.getVisibility() != View.INVISIBLE) {
                tabLayoutMenu.setVisibility(View.INVISIBLE);
            }
            itemTabsTools.bringToFront();
        } else {
            if (tabLayoutMenu.getVisibility() != View.VISIBLE) {
                tabLayoutMenu.setVisibility(View.VISIBLE);
            }
            if (itemTabsTools.getVisibility() != View.INVISIBLE) {
                itemTabsTools.setVisibility(View.INVISIBLE);
            }
            tabLayoutMenu.bringToFront();
        }
        showHideFunction();
    }

    private void showHideRatio() {
        if (currentState == MenuState.RATIO) {
            if (tabsRatio.getVisibility() != View.VISIBLE) {
                tabsRatio.setVisibility(View.VISIBLE);
            }
            tabsRatio.bringToFront();
        } else {
            if (tabsRatio.getVisibility() != View.INVISIBLE) {
                tabsRatio.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showHideSpace() {
        if (currentState == MenuState.SPACE) {
            if (llSpace.getVisibility() != View.VISIBLE) {
                llSpace.setVisibility(View.VISIBLE);
            }
            llSpace.bringToFront();
        } else {
            if (llSpace.getVisibility() != View.INVISIBLE) {
                llSpace.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showHideStyle() {
        if (currentState == MenuState.LAYOUT) {
            if (tabsStyle.getVisibility() != View.VISIBLE) {
                tabsStyle.setVisibility(View.VISIBLE);
            }
            tabsStyle.bringToFront();
        } else {
            if (tabsStyle.getVisibility() != View.INVISIBLE) {
                tabsStyle.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showSeekBlur() {
        if (currentState == MenuState.BLUR) {
            if (llSeekbarBlur.getVisibility() != View.VISIBLE) {
                llSeekbarBlur.setVisibility(View.VISIBLE);
            }
            llSeekbarBlur.bringToFront();
        } else {
            if (llSeekbarBlur.getVisibility() != View.INVISIBLE) {
                llSeekbarBlur.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Builds the fullscreen sticker dialog around a four-column grid that starts with the given
     * list. The four category rows reload the adapter with their static list and highlight
     * themselves; the done button adds every ticked sticker and clears all ticks.
     */
    private void showSticker(final ArrayList<ObjSticker> objects) {
        dialogSticker = new Dialog(PhotoCollageMainActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogSticker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSticker.setContentView(R.layout.dialog_sticker);
        TextView txtDialogTitle = dialogSticker.findViewById(R.id.tv_dailog_title);
        txtDialogTitle.setText("Sticker");
        final RecyclerView recycler_view = dialogSticker.findViewById(R.id.recycler_view);
        final StickerRecycleAdapter mAdapter = new StickerRecycleAdapter(getApplicationContext(), this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mAdapter);
        mAdapter.addAll(objects);
        final LinearLayout lyLove = dialogSticker.findViewById(R.id.ly_love);
        final LinearLayout lyCute = dialogSticker.findViewById(R.id.ly_cute);
        final LinearLayout lyFood = dialogSticker.findViewById(R.id.ly_food);
        final LinearLayout lyHoliday = dialogSticker.findViewById(R.id.ly_holiday);
        ImageView btn_emoji_done = dialogSticker.findViewById(R.id.btn_emoji_done);
        // The love row starts highlighted because StickerLoad opens the dialog with emoji_love.
        lyLove.setBackgroundColor(Color.parseColor("#ffffff"));
        lyLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyLove.setBackgroundColor(Color.parseColor("#ffffff"));
                lyCute.setBackgroundColor(Color.parseColor("#008577"));
                lyFood.setBackgroundColor(Color.parseColor("#008577"));
                lyHoliday.setBackgroundColor(Color.parseColor("#008577"));
                recycler_view.setAdapter(mAdapter);
                mAdapter.addAll(emoji_love);
                mAdapter.notifyDataSetChanged();
            }
        });
        lyCute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyCute.setBackgroundColor(Color.parseColor("#ffffff"));
                lyLove.setBackgroundColor(Color.parseColor("#008577"));
                lyFood.setBackgroundColor(Color.parseColor("#008577"));
                lyHoliday.setBackgroundColor(Color.parseColor("#008577"));
                recycler_view.setAdapter(mAdapter);
                mAdapter.addAll(emoji_cute);
                mAdapter.notifyDataSetChanged();
            }
        });

        lyFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyFood.setBackgroundColor(Color.parseColor("#ffffff"));
                lyCute.setBackgroundColor(Color.parseColor("#008577"));
                lyLove.setBackgroundColor(Color.parseColor("#008577"));
                lyHoliday.setBackgroundColor(Color.parseColor("#008577"));
                recycler_view.setAdapter(mAdapter);
                mAdapter.addAll(emoji_food);
                mAdapter.notifyDataSetChanged();
            }
        });

        lyHoliday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyHoliday.setBackgroundColor(Color.parseColor("#ffffff"));
                lyCute.setBackgroundColor(Color.parseColor("#008577"));
                lyFood.setBackgroundColor(Color.parseColor("#008577"));
                lyLove.setBackgroundColor(Color.parseColor("#008577"));
                recycler_view.setAdapter(mAdapter);
                mAdapter.addAll(emoji_holiday);
                mAdapter.notifyDataSetChanged();
            }
        });

        btn_emoji_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each stored path is a category prefix plus file name, as set in listEmoji, so it
                // opens directly from the assets.
                for (int i = 0; i < selected_bitmaps.size(); i++) {
                    addStickerView(getImageFromAssetsFile(PhotoCollageMainActivity.this.getResources(), String.valueOf(selected_bitmaps.get(i))), false);
                }
                selected_bitmaps.clear();
                // Ticks left in the other sets are cleared too.
                for (ArrayList<ObjSticker> set : Arrays.asList(emoji_love, emoji_cute, emoji_food, emoji_holiday)) {
                    for (ObjSticker objSticker : set) {
                        objSticker.Check = false;
                    }
                }
                mAdapter.getUnSelectSticker();
                dialogSticker.dismiss();
            }
        });
        dialogSticker.findViewById(R.id.btnbackMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSticker.dismiss();
            }
        });
    }

    /**
     * Adds a bitmap as a sticker in two places: as a Sticker on img_sticker_edit, scaled and
     * offset like the text sticker, and as a StickerViewEdit on rlMainSticker, which is the copy
     * saveBitmap captures through mMainView.
     */
    public void addStickerView(Bitmap bitmap, boolean flag) {
        final StickerViewEdit stickerView = new StickerViewEdit(this);
        sticker = new Sticker(MainFrame_ly.getWidth());
        try {
            // Draw the sticker with a transparent margin around it
            Bitmap marginBitmap = Bitmap.createBitmap(bitmap.getWidth() + margin * 2, bitmap.getHeight() + margin * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(marginBitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bitmap, margin, margin, null);
            if (bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // The padded bitmap is resampled with the larger screen side as the bound before it is
            // given to the Sticker.
            Bitmap resampled = UtilLibs.resampleImage(marginBitmap, Math.max(ConfigLibs.SCREENWIDTH, ConfigLibs.SCREENHEIGHT));
            sticker.setBitmap(resampled);
            float scaleMinFactor;
            float scaleMaxFactor;
            if (SysConfig.isMinScreen(getApplicationContext())) {
                scaleMinFactor = MainFrame_ly.getWidth() / 3.0f;
                scaleMaxFactor = sticker.getWidth();
            } else {
                scaleMinFactor = MainFrame_ly.getWidth() / 5.0f;
                scaleMaxFactor = sticker.getWidth();
            }
            float scaleFactors = scaleMinFactor / scaleMaxFactor;
            Matrix matrix = new Matrix();
            Matrix translateMatrix = new Matrix();
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(scaleFactors, scaleFactors);
            if (SysConfig.isMinScreen(getApplicationContext())) {
                translateMatrix.postTranslate(MainFrame_ly.getWidth() / 5.0f, MainFrame_ly.getHeight() / 5.0f);
            } else {
                translateMatrix.postTranslate(MainFrame_ly.getWidth() / 3.0f, MainFrame_ly.getHeight() / 3.0f);
            }
            img_sticker_edit.addSticker(sticker, matrix, translateMatrix, scaleMatrix);
            if (img_sticker_edit.getVisibility() != View.VISIBLE) {
                img_sticker_edit.setVisibility(View.VISIBLE);
            }
            img_sticker_edit.onShow();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    img_sticker_edit.bringToFront();
                    img_sticker_edit.invalidate();
                    img_sticker_edit.findFocus();
                    img_sticker_edit.setSelected(true);
                }
            });
            final RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rlMainSticker.addView(stickerView, rlp);
            final ItemView itemView = new ItemView(stickerView, marginBitmap);
            setCurrentEdit(stickerView);
            stickerView.setOperationListener(new StickerViewEdit.OperationListener() {
                @Override
                public void onEdit(StickerViewEdit editableImage) {
                    mCurrentView.setInEdit(false);
                    mCurrentView = editableImage;
                    mCurrentView.setInEdit(true);
                    collageView.unselectShapes();
                }

                @Override
                public void onTop(StickerViewEdit editableImage) {
                    rlMainSticker.removeView(itemView.view);
                    rlMainSticker.addView(editableImage, rlp);
                }

                @Override
                public void onDeleteClick() {
                    rlMainSticker.removeView(itemView.view);
                }
            });
        } catch (Exception e) {
            Log.d("Ph_Collage", "-- error resize bitmap  in addStickerView function");
        }
    }

    /**
     * Opens an asset and decodes it. It returns null if the asset cannot be opened and can also
     * return null when the stream is not a decodable image.
     */
    public Bitmap getImageFromAssetsFile(String path) {
        Bitmap bitmap = null;
        try {
            InputStream is = getResources().getAssets().open(path);
            Log.d("aj12", "path =" + path);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Static form of the asset decoder, used by the sticker dialog with the activity's resources;
     * it has the same null results.
     */
    public static Bitmap getImageFromAssetsFile(Resources resources, String path) {
        Bitmap bitmap = null;
        try {
            InputStream is = resources.getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(is);
            Log.d("ppp", "image =" + bitmap + " is=" + is + " file name=" + path);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Returns a copy scaled to a third on both sides, so a 3000 by 2000 photo becomes about 1000
     * by 667. The input is recycled, so callers pass a disposable copy such as the one from
     * getNewBitmapBackground.
     */
    public Bitmap getScaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(0.33333334f, 0.33333334f);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return scaled;
    }

    /**
     * Refills list with one ObjSticker per file in an asset folder, in natural number order, and
     * decodes every image at load time. If listing fails, files stays an empty array and the list
     * stays empty.
     */
    public void listEmoji(String folder, String prefix, ArrayList<ObjSticker> list) {
        list.clear();
        AssetManager assetManager = getResources().getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Arrays.sort(files, new InternalNumberComparator());
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                ObjSticker objSticker = new ObjSticker();
                objSticker.emojiname = prefix + files[i];
                objSticker.bitmap = getImageFromAssetsFile(prefix + files[i]);
                objSticker.Check = false;
                list.add(objSticker);
            }
        }
    }

    /**
     * Request 200 with RESULT_OK delivers the photo for the blurred background. If reading it
     * throws, bitmapBachGround keeps its previous value, and setBlurBitmap shows a load-failure
     * toast when no photo is available.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 200) {
            try {
                bitmapBachGround = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Log.d("aj12", "blur image===" + bitmapBachGround);
            } catch (IOException e) {
                Log.e("Ph_Collage", e.getMessage());
            }
            collageView.setBlurBitmap(progressBlur, false);
        }
        Log.e("Ph_Collage", "RESULT_CANLCE");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The confirm dialog is told whether the picture was already saved; ExitConfirmListener then
     * either finishes or saves first.
     */
    @Override
    public void onBackPressed() {
        ExitConfirmListener confirmListener = new ExitConfirmListener();
        ConfirmDialogAds confirmDialog;
        if (isSave) {
            confirmDialog = new ConfirmDialogAds(this, true);
        } else {
            confirmDialog = new ConfirmDialogAds(this, false);
        }
        confirmDialog.setmIConfirm(confirmListener);
        confirmDialog.show();
    }

    /**
     * Handles the save and back buttons wired in initView.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSaveMain) {
            savePhoto();
        } else if (id == R.id.btnbackMain) {
            onBackPressed();
        }
    }

    /**
     * ConfigLibs.init runs first so the screen sizes read below are set. BitmapWorkerTask starts
     * before initView, but its onPostExecute is queued on the main thread and cannot run until
     * onCreate returns, so the views from initView exist when it creates CollageView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ConfigLibs.init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        FirebaseAnalytics.getInstance(this).logEvent("Activity_CollageMain_Open", null);
        imageLoader = ImageLoader.getInstance();
        heightMenu = dp(53);
        mainWidth = ConfigLibs.SCREENWIDTH;
        mainHeight = ConfigLibs.SCREENHEIGHT;
        collageSize = getCollageSize(getIntent().getExtras());
        new BitmapWorkerTask().execute(getIntent().getExtras());
        initView();
    }

    /**
     * Adds the tapped sticker's path when it is ticked and removes it when unticked.
     */
    @Override
    public void onStickerClick(String path, boolean isSelected) {
        if (isSelected) {
            selected_bitmaps.add(path);
            Log.d("aj12", selected_bitmaps.size() + " =s path");
        } else {
            selected_bitmaps.remove(path);
        }
    }

    /**
     * Draws text with the font of the last chosen tab at 55 px, centered and wrapped to the
     * EditText's width, into a bitmap 10 px taller than the EditText. It also stores that font in
     * type.
     */
    public Bitmap textBotmap(String text) {
        String[] listsFont = getResources().getStringArray(R.array.fonts_items);
        Typeface typeface = type = Typeface.createFromAsset(getAssets(), "font/" + listsFont[tab_position]);
        Bitmap bitmap = Bitmap.createBitmap(edtMain.getWidth(), edtMain.getHeight() + 10, Bitmap.Config.ARGB_8888);
        Log.d("MR12", "width===" + edtMain.getWidth());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(55.0f);
        textPaint.setColor(primaryPreselect);
        new StaticLayout(text, textPaint, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false).draw(canvas);
        return bitmap;
    }

    /**
     * Makes onDraw and saveBitmap fill the picture with patternPaint.
     */
    private void setBackgroundMode() {
        collageView.backgroundMode = CollageView.BACKGROUND_PATTERN;
    }

    /**
     * A mutable copy of the picked photo, or null, so the blur code can scale and recycle it while
     * the original stays available.
     */
    public Bitmap getNewBitmapBackground() {
        return bitmapBachGround == null ? null : bitmapBachGround.copy(bitmapBachGround.getConfig(), true);
    }

    @Override
    public void noStickerSelected() {

    }

    @Override
    public void onBackColorClick(String color) {

    }

    @Override
    public void onBackPattenClick(String pattern) {

    }

    @Override
    public void onColorClick(String color, String colorName) {

    }

    @Override
    public void onDoubleClicked() {

    }

    @Override
    public void onEffectClick(int effect) {

    }

    @Override
    public void onFontClick(String font, String fontName) {

    }

    @Override
    public void onImageDown(Sticker sticker) {

    }

    @Override
    public void onPatternClick(Bitmap bitmap, String pattern) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void stickerSelected(Sticker sticker) {

    }

    /**
     * SELECT means no shape is selected and TOOLS means one is; the other values each name a
     * main-menu panel or dialog.
     */
    public enum MenuState {
        LAYOUT, BACKGROUND, COLOR, BLUR, SPACE, ICON, TEXT, RATIO, TOOLS, SELECT
    }

    /**
     * Loads the four sticker categories in the background, then builds the sticker dialog on the
     * main thread with the love category showing.
     */
    public class StickerLoad extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            // Each category list is static and is refilled on every load.
            listEmoji("love", "love/", emoji_love);
            listEmoji("cute", "cute/", emoji_cute);
            listEmoji("food", "food/", emoji_food);
            listEmoji("holiday", "holiday/", emoji_holiday);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            showSticker(emoji_love);
        }
    }

    /**
     * Reselecting a tab runs the action again, so tapping the same tab reopens its dialog or
     * panel.
     */
    public class MenuTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            checkStateClickButton(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            checkStateClickButton(tab.getPosition());
        }
    }

    /**
     * Only a new selection changes the ratio; tapping the current ratio again does nothing.
     */
    public class RatioTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setRatioSize(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Reselecting a tool runs it again, so rotate or zoom can be repeated by tapping the same tab.
     */
    public class ToolsTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            checkStateClickButtonItemTools(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            checkStateClickButtonItemTools(tab.getPosition());
        }
    }

    /**
     * onDone finishes when the picture is saved and otherwise starts a save; onFinish leaves
     * without saving.
     */
    public class ExitConfirmListener implements IConfirm {

        @Override
        public void onDone() {
            if (isSave) {

                finish();
            } else {
                savePhoto();
            }

        }

        @Override
        public void onFinish() {
            finish();
        }
    }

    /**
     * Asks the input method to show the keyboard for the text field.
     */
    public class ShowKeyboardListener implements DialogInterface.OnShowListener {
        @Override
        public void onShow(DialogInterface dialog) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtMain, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A picked color drops any pattern shader and fills the background with that color.
     */
    public class PatternColorListener implements OnColorChangedListener {

        @Override
        public void onColorChanged(int color) {
            Log.d("Ph_Collage", "Selected color " + Integer.toHexString(color));
            setBackgroundMode();
            collageView.setPatternPaintColor(color);
        }

    }

    /**
     * Pinch zoom on the selected shape. getScaleFactor is the change since the previous event,
     * clamped to 0.1 to 5, so each event applies a small step; scrapbook shapes use their own
     * scale method, and collage shapes scale about the center of their bounds.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (shapeIndex >= 0) {
                collageView.mScaleFactor = detector.getScaleFactor();
                detector.isInProgress();
                // Don't let the object get too small or too large.
                collageView.mScaleFactor = Math.max(0.1f, Math.min(collageView.mScaleFactor, 5.0f));

                collageView.scaleShape = collageView.shapeLayoutList.get(collageView.currentCollageIndex).shapeArr[shapeIndex];
                if (isScrapBook) {
                    collageView.scaleShape.bitmapMatrixScaleScrapBook(collageView.mScaleFactor, collageView.mScaleFactor);
                } else {
                    collageView.scaleShape.bitmapMatrixScale(collageView.mScaleFactor, collageView.mScaleFactor, collageView.scaleShape.bounds.centerX(), collageView.scaleShape.bounds.centerY());
                }
                collageView.invalidate();
                collageView.requestLayout();
            }
            return true;
        }
    }

    /**
     * A tap selects the shape under the finger, unless the touch began on a scrapbook delete
     * cross, which ACTION_UP handles instead.
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String DEBUG_TAG = "Gestures";

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            Log.d(DEBUG_TAG, "onSingleTapUp: ");
            if (!collageView.isOnCross) {
                collageView.selectCurrentShape(event.getX(), event.getY(), true);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d(DEBUG_TAG, "onSingleTapConfirmed: ");
            return true;
        }

    }

    /**
     * Writes the picture off the main thread. Afterwards save_state is reset; an empty path shows
     * a failure toast, and a real path is registered with updateMedia, opened in
     * PhotoPreviewActivity, and the editor closes.
     */
    public class SaveImage extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.show();
        }

        @Override
        @SuppressLint("WrongThread")
        public Void doInBackground(Void... voids) {
            // The suppression covers saveBitmap drawing mMainView into a bitmap from this worker
            // thread.
            filePath = collageView.saveBitmap(mainWidth, mainHeight);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mProgressDialog.dismiss();
            save_state = 0;
            mProgressDialog.dismiss();
            // An empty path means the picture was not written, so the editor stays open.
            if (filePath.isEmpty()) {
                showToastCenter(getString(R.string.strSaveFail));
                return;
            }
            isSave = true;

            updateMedia(filePath);
            Intent intent = new Intent(PhotoCollageMainActivity.this, PhotoPreviewActivity.class);
            intent.putExtra(Utilities.URI_BURFER, filePath);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        }
    }

    /**
     * This class loads the bitmaps in a list and is executed asynchronously for it may get heavy.
     */

    public class BitmapWorkerTask extends AsyncTask<Bundle, Void, Void> {
        /**
         * Count of photos that decoded, which may be fewer than requested. Zero makes
         * onPostExecute close the activity.
         */
        private int arraySize;
        private ProgressDialog progressDialog;
        private Bundle data;

        /**
         * The private constructor is still reachable from the enclosing activity, which starts the
         * task in onCreate.
         */
        private BitmapWorkerTask() {
        }

        @Override
        public void onPreExecute() {

            progressDialog = new ProgressDialog(PhotoCollageMainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.show();
        }

        /**
         * Reads the mode and photo list from the intent and fills mBitmapList and parameterList.
         * isScrapBook is set on this worker thread before onPostExecute and the CollageView
         * constructor read it.
         */
        @Override
        public Void doInBackground(Bundle... bundle) {
            data = bundle[0];
            isScrapBook = data.getBoolean("is_scrap_book", false);

            long[] photoArray = data.getLongArray("photo_id_list");
            int[] photoEffectArray = data.getIntArray("photo_orientation_list");

            arraySize = 0;


            if (photoArray == null) {
                String selectedImagePath = data.getString("selected_image_path");
                if (selectedImagePath != null) {
                    arraySize = 1;
                    mBitmapList = new Bitmap[arraySize];

                    // The collage has at least three blocks
                    int blockCount = 3;

                    // A single photo is decoded with the size bound for three blocks, so it gets
                    // the same resolution as in a three-photo collage.
                    int sizeForDecode = UtilityBitmap.maxSizeForDimension(PhotoCollageMainActivity.this, blockCount, UPPER_SIZE_FOR_LOAD);
                    Bitmap unScaledBitmap = UtilityBitmap.decodeFile(selectedImagePath, sizeForDecode, isScrapBook);
                    mBitmapList[0] = unScaledBitmap;
                    // A photo that fails to decode is dropped, as in multi selection.
                    arraySize = unScaledBitmap == null ? 0 : 1;
                }
            } else {
                // multi selection

                arraySize = photoArray.length;
                mBitmapList = new Bitmap[arraySize];

                // The collage has at least three blocks
                int blockCount = arraySize >= 3 ? arraySize : 3;

                int sizeForDecode = UtilityBitmap.maxSizeForDimension(PhotoCollageMainActivity.this, blockCount, UPPER_SIZE_FOR_LOAD);

                int errorCount = 0;
                for (int i = 0; i < arraySize; i++) {
                    // Orientation entries are read at the same index as the ids, so both intent
                    // arrays must have the same length. A photo that fails to decode leaves a null
                    // slot and is counted.
                    Bitmap bmap = UtilityBitmap.getScaledBitmapFromId(PhotoCollageMainActivity.this, photoArray[i], photoEffectArray[i], sizeForDecode, isScrapBook);
                    if (bmap != null) {
                        mBitmapList[i] = bmap;
                    } else {
                        errorCount++;
                    }
                }

                // Adjust size
                if (errorCount > 0) {
                    int adjustArraySize = arraySize - errorCount;
                    Bitmap[] loadedBitmaps = new Bitmap[adjustArraySize];
                    int loaded = 0;
                    for (int i = 0; i < arraySize; i++) {
                        if (mBitmapList[i] != null) {
                            loadedBitmaps[loaded++] = mBitmapList[i];
                        }
                    }
                    arraySize = adjustArraySize;
                    mBitmapList = loadedBitmaps;
                }

            }

            // parameter initialize
            parameterList = new Parameter[arraySize];
            for (int i = 0; i < parameterList.length; i++) {
                parameterList[i] = new Parameter();
            }


            return null;
        }

        /**
         * On the main thread: closes the loading dialog, exits when no photo loaded, loads the
         * scrapbook icons, creates CollageView from mBitmapList, then adds the tab strips and
         * shows the starting panel.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (arraySize <= 0) {
                showToastCenter(getResources().getString(R.string.strloadFail));
                finish();
                return;
            }

            // Scrapbooks have no layout styles, so the style strip is hidden and the delete,
            // resize and shadow resources are loaded for the shapes.
            if (isScrapBook) {
                tabsStyle.setVisibility(View.GONE);

                btmDelete = BitmapFactory.decodeResource(PhotoCollageMainActivity.this.getResources(), R.mipmap.icon_delete);
                btmScale = BitmapFactory.decodeResource(PhotoCollageMainActivity.this.getResources(), R.mipmap.icon_resize);

                npd = (NinePatchDrawable) ContextCompat.getDrawable(PhotoCollageMainActivity.this, R.mipmap.shadow8);

            }

            // The constructor builds all layouts from mBitmapList, so it must run after the
            // decoding above and after the scrapbook resources are loaded.
            collageView = new CollageView(PhotoCollageMainActivity.this, mainWidth, mainHeight);
            rlMainMirror.addView(collageView);

            findViewById(R.id.rlMainMainViewEdit).bringToFront();
            findViewById(R.id.actionbarCustom).bringToFront();

            // Icon sets are indexed by photo count minus one, so three requested photos use set 2.
            addTabStyle(Collage.collageIconArray[collageSize - 1]);

            findViewById(R.id.appBarLayout).bringToFront();


            addTabLayoutMenu();
            addtabTools();

            if (isScrapBook) {
                currentState = MenuState.RATIO;
            } else {
                currentState = MenuState.LAYOUT;
            }
            showHideFunction();
        }

    }

    /**
     * Tab position is the layout index; setCurrentCollageIndex wraps out-of-range values and
     * reapplies radius and padding.
     */
    public class StyleTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            posStyle = tab.getPosition();
            collageView.setCurrentCollageIndex(posStyle);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    //--------------------------------------------------------------------------------------------------------
    public class CollageView extends View {
        /**
         * CollageView draws the background and the shapes of the current layout, maps touches to
         * selection, moving, scaling and rotating, and rebuilds the layouts when the ratio changes
         * or a photo is deleted. saveBitmap repeats the drawing at save resolution.
         */
        public static final float RATIO_CONSTANT = 1.25f;
        /**
         * Passing this value as the color to setPatternPaint clears the shader and paints plain
         * white.
         */
        public static final int PATTERN_SENTINEL = -1;
        /**
         * Invalid pointer id.
         */
        private static final int INVALID_POINTER_ID = 1;
        private static final int UPPER_SIZE_LIMIT = 2048;
        public int animHalfTime;
        public int animSizeSeekbarProgress, animationLimit;
        /**
         * patternBitmap backs the pattern shader, blurBitmap is the scaled or blurred picked
         * photo, and frameBitmap is drawn over the shapes when set.
         */
        public Bitmap patternBitmap, blurBitmap, frameBitmap;
        public RectF frameRect;
        /**
         * blurRectSrc is the part of blurBitmap matching the picture ratio, set by setBlurRect2;
         * blurRectDst is reused on each draw for the drawing area.
         */
        public RectF blurRectDst = new RectF();
        public Rect blurRectSrc = new Rect();
        /**
         * One ShapeLayout per layout style for the current photo count. Every shapeArr has the
         * same length, and shape i in each layout shows photo i.
         */
        public List<ShapeLayout> shapeLayoutList;
        public int currentCollageIndex;
        /**
         * Smallest shape distance of each layout, in the same order as shapeLayoutList;
         * setPathPadding scales spacing by it.
         */
        public ArrayList<Float> smallestDistanceList;
        public float paddingDistance;
        /**
         * Selects what onDraw and saveBitmap paint behind the shapes: pattern or color, blurred
         * photo, or blurred photo with inset copies.
         */
        public int backgroundMode;
        public static final int BACKGROUND_PATTERN = 0;
        public static final int BACKGROUND_BLUR = 1;
        public static final int BACKGROUND_CASCADE = 2;
        /**
         * The visible picture on screen: from offsetX and offsetY, width times xscale wide and
         * width times yscale high.
         */
        public RectF drawingAreaRect;
        public float cornerRadius;
        public boolean move;
        public Paint paint = new Paint();
        public Paint paintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Paint patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public boolean isInCircle;
        //for scrapbook remove
        public boolean isOnCross;
        public float[] pts;
        // for paper cascade
        public float cascadeOffsetX = 120;
        public float cascadeOffsetY = 120;
        public int cascadeNumber = 4;
        /**
         * The cascade copies use these four rectangles, one per copy.
         */
        public RectF[] cascadeRectArray = {new RectF(), new RectF(), new RectF(), new RectF()};
        // Gray areas around the drawing area
        public RectF above = new RectF();
        public RectF left = new RectF();
        public RectF right = new RectF();
        public RectF bottom = new RectF();
        /**
         * shapeIndex as it was at the last ACTION_DOWN. Selection compares against it so tapping
         * the selected shape again unselects it.
         */
        public int previousIndex;
        /**
         * Picture width and height as fractions of the screen width, from getRatio; one of the two
         * is always 1.
         */
        public float xscale = 1;
        public float yscale = 1;
        /**
         * sizeScale, from 1 down to 0.5, shrinks the collage around the center of the drawing area
         * through sizeMatrix; touches are mapped back through the inverse of sizeMatrix.
         */
        public float sizeScale;
        public Matrix sizeMatrix;
        public Shape scaleShape;
        /**
         * Top-left corner of the drawing area, from calculateOffset; shapes are built with it and
         * saveBitmap translates it away.
         */
        public int offsetX;
        public int offsetY;
        public float mLastTouchX;
        public float mLastTouchY;
        public float finalAngle = 0;
        public PointF zoomStart = new PointF();
        /**
         * The Identity matrix.
         */
        public Matrix identityMatrix;
        /**
         * The scaling factor.
         */
        public float mScaleFactor = 1.f;
        /**
         * Scrapbook shapes below this scale can only be zoomed up by the resize handle.
         */
        public float MIN_ZOOM = 0.1f;
        /**
         * The matrix values.
         */
        public float[] matrixValues = new float[9];
        /**
         * Mask images a layout can name for a shape. getMaskIndex maps an id to its position,
         * which is also its slot in the maskBitmapArray cache.
         */
        public int[] maskResIdList = new int[]{
                R.mipmap.ahihi_mask_butterfly,
                R.mipmap.ahihi_mask_cloud,
                R.mipmap.ahihi_mask_clover,
                R.mipmap.ahihi_mask_leaf,
                R.mipmap.ahihi_mask_left_foot,
                R.mipmap.ahihi_mask_diamond,
                R.mipmap.ahihi_mask_santa,
                R.mipmap.ahihi_mask_snowman,
                R.mipmap.ahihi_mask_paw,
                R.mipmap.ahihi_mask_egg,
                R.mipmap.ahihi_mask_twitter,
                R.mipmap.ahihi_mask_circle,
                R.mipmap.ahihi_mask_hexagon,
                R.mipmap.ahihi_mask_heart};
        public Bitmap[] maskBitmapArray;
        private float startAngle = 0;
        public int screenWidth;
        public int screenHeight;
        /**
         * The four screen quadrants, built in the constructor.
         */
        public RectF topLeft, topRight, bottomLeft, bottomRight;
        /**
         * Thumbnails of the 18 filters; tab i shows IMGFILTER[i] and applies FilterHelper filter
         * i.
         */
        private int[] IMGFILTER = {R.drawable.idealfilter1, R.drawable.idealfilter2, R.drawable.idealfilter3, R.drawable.idealfilter4, R.drawable.idealfilter5, R.drawable.idealfilter6, R.drawable.idealfilter7, R.drawable.idealfilter8, R.drawable.idealfilter9, R.drawable.idealfilter10, R.drawable.idealfilter11, R.drawable.idealfilter12, R.drawable.idealfilter13, R.drawable.idealfilter14, R.drawable.idealfilter15, R.drawable.idealfilter16, R.drawable.idealfilter17, R.drawable.idealfilter18};
        private ScaleGestureDetector mScaleDetector;
        private GestureDetectorCompat mTouchDetector;
        private GPUImageView mImageViewFilter;
        private TabLayout tabFilter;
        /**
         * The rotation listener.
         */
        public RotationGestureDetector.OnRotationGestureListener rotateListener = new RotationGestureDetector.OnRotationGestureListener() {
            /**
             * called on rotation
             * @param rotationDetector rotation detector
             */
            @Override
            public void OnRotation(RotationGestureDetector rotationDetector) {
                // Rotates the selected shape by the change in angle since the previous callback,
                // so angles of 10 and then 25 rotate by -10 and then by -15. finalAngle returns to
                // 0 when a finger lifts.
                if (shapeIndex >= 0) {
                    float angle = rotationDetector.getAngle();
                    scaleShape = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex];
                    scaleShape.bitmapMatrixRotate(finalAngle - angle);
                    finalAngle = angle;
                    invalidate();
                    requestLayout();
                }
            }
        };
        public Paint circlePaint;
        private int mActivePointerId = INVALID_POINTER_ID;

        /**
         * Collage view constructor. Builds the shapes from the loaded images.
         *
         * @param context        context of calling activity
         * @param p_screenWidth  width of the screen
         * @param p_screenHeight height of the screen
         */
        public CollageView(Context context, int p_screenWidth, int p_screenHeight) {
            // Requires mBitmapList to be loaded. createShapeList gets the screen width for both
            // sides, so layouts start on a square of that side, matching yscale 1 at start.
            super(context);
            animHalfTime = animationLimit / 2 + 1;
            animSizeSeekbarProgress = 0;
            animationLimit = 31;
            sizeScale = 1;

            shapeLayoutList = new ArrayList<>();
            smallestDistanceList = new ArrayList<>();

            backgroundMode = BACKGROUND_PATTERN;
            drawingAreaRect = new RectF();
            cornerRadius = 0;
            maskBitmapArray = new Bitmap[maskResIdList.length];

            borderPaint.setColor(ContextCompat.getColor(PhotoCollageMainActivity.this, R.color.colorAccent));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(10);

            screenWidth = p_screenWidth;
            screenHeight = p_screenHeight;

            sizeMatrix = new Matrix();

            currentCollageIndex = 0;

            circlePaint = new Paint();
            circlePaint.setColor(Color.RED);

            identityMatrix = new Matrix();

            identityMatrix.reset();
            // Each rectangle covers one half-width by half-height quarter of the given screen
            // size.
            topLeft = new RectF(0, 0, p_screenWidth * 0.5f, p_screenHeight * 0.5f);
            topRight = new RectF(p_screenWidth * 0.5f, p_screenHeight * 0.0f, p_screenWidth * 1.0f, p_screenHeight * 0.5f);
            bottomLeft = new RectF(0, p_screenHeight * 0.5f, p_screenWidth * 0.5f, p_screenHeight * 1.0f);
            bottomRight = new RectF(p_screenWidth * 0.5f, p_screenHeight * 0.5f, p_screenWidth * 1.0f, p_screenHeight * 1.0f);
            Path topLeftPath = new Path();
            Path topRightPath = new Path();
            Path bottomLeftPath = new Path();
            Path bottomRightPath = new Path();

            topLeftPath.addRect(topLeft, Path.Direction.CCW);
            topRightPath.addRect(topRight, Path.Direction.CCW);
            bottomLeftPath.addRect(bottomLeft, Path.Direction.CCW);
            bottomRightPath.addRect(bottomRight, Path.Direction.CCW);
            // The gesture listeners are activity inner classes that reach this view through the
            // collageView field, which is assigned right after construction and before any touch.
            mTouchDetector = new GestureDetectorCompat(context, new MyGestureListener());
            mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            mRotationDetector = new RotationGestureDetector(rotateListener);

            // The offset must exist before createShapeList, because each Shape is built with
            // offsetX and offsetY.
            calculateOffset();
            patternPaint.setColor(Color.WHITE);
            createShapeList(mBitmapList.length, p_screenWidth, p_screenWidth);
            paintGray.setColor(Color.GRAY);
        }

        /**
         * Adds one square tab per filter thumbnail, 18 in all to match IMGFILTER, with
         * FilterTabListener previewing each choice.
         */
        private void addTabFilter() {
            RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tabParams.height = heightMenu;
            tabParams.width = heightMenu;
            for (int i = 0; i < 18; i++) {
                TabLayout.Tab tab = tabFilter.newTab();
                View customView = View.inflate(PhotoCollageMainActivity.this, R.layout.custom_tab_style, null);
                RelativeLayout rlTab = customView.findViewById(R.id.tab);
                rlTab.setLayoutParams(tabParams);
                ImageView imageViewTab = new ImageView(PhotoCollageMainActivity.this);
                rlTab.addView(imageViewTab);
                imageViewTab.setLayoutParams(tabParams);
                imageViewTab.setImageResource(IMGFILTER[i]);
                tab.setCustomView(customView);
                tabFilter.addTab(tab);
            }
            tabFilter.addOnTabSelectedListener(new FilterTabListener());
        }

        /**
         * Calculate offset.
         */
        private void calculateOffset() {

            // Centers the picture horizontally and vertically between the two menu bars. On a 1080
            // by 1920 screen with a 159 px menu and ratio 1:1, offsetX is 0 and offsetY is (1920 -
            // 318 - 1080) / 2 + 159 = 420.
            PointF ratio = getRatio();

            offsetX = (int) (mainWidth - ratio.x * mainWidth) / 2;
            offsetY = (int) ((mainHeight - heightMenu * 2 - ratio.y * mainWidth) / 2 + heightMenu);
        }

        /**
         * Keeps only the alpha channel of the mask in an ALPHA_8 bitmap and recycles the decoded
         * source.
         */
        private Bitmap convertToAlphaMask(Bitmap source) {
            Bitmap mask = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(mask);
            canvas.drawBitmap(source, 0.0f, 0.0f, null);
            source.recycle();
            return mask;
        }

        /**
         * Create the list of shapes and fill them with images, according to style.
         */
        private void createShapeList(int numOfBitmaps, int p_screenWidth, int p_screenHeight) {
            // delete shape list
            shapeLayoutList.clear();
            smallestDistanceList.clear();
            // create collage
            Collage collage = Collage.CreateCollage(numOfBitmaps, p_screenWidth, p_screenWidth, isScrapBook);
            int shapeArraySize = collage.collageLayoutList.get(0).shapeList.size();
            int totalStyle = collage.collageLayoutList.size();
            // The loop runs one extra time: passes below totalStyle build a layout each, and the
            // final pass applies the default spacing and size, then breaks.
            for (int i = 0; i <= totalStyle; i++) {
                if (i < totalStyle) {
                    Shape editorShapeArray[] = new Shape[shapeArraySize];
                    for (int j = 0; j < numOfBitmaps; j++) {
                        List<MaskPair> maskPairListIN = collage.collageLayoutList.get(i).maskPairList;
                        int maskID = 0;
                        boolean isMask = false;
                        // A shape gets a mask when its index appears in the layout's mask pairs;
                        // if several pairs match, the last one wins.
                        if (maskPairListIN != null && !collage.collageLayoutList.get(i).maskPairList.isEmpty()) {
                            for (int k = 0; k < maskPairListIN.size(); k++) {
                                MaskPair maskPaired = maskPairListIN.get(k);
                                if (j == maskPaired.index) {
                                    maskID = maskPaired.id;
                                    isMask = true;
                                }
                            }
                        }
                        if (isMask) {
                            int index = getMaskIndex(maskID);
                            Bitmap maskBitmap;
                            // Each mask is decoded once and cached by its index; an id not in
                            // maskResIdList gives the shape no mask.
                            if (index >= 0) {
                                if (maskBitmapArray == null) {
                                    maskBitmapArray = new Bitmap[maskResIdList.length];
                                }
                                if (maskBitmapArray[index] == null) {
                                    maskBitmapArray[index] = loadMaskBitmap(maskID);
                                }
                                maskBitmap = maskBitmapArray[index];
                            } else {
                                maskBitmap = null;
                            }
                            editorShapeArray[j] = new Shape(collage.collageLayoutList.get(i).shapeList.get(j), mBitmapList[j], null, offsetX, offsetY, maskBitmap, isScrapBook, j, false, btmDelete, btmScale, screenWidth);
                            if (isScrapBook) {
                                editorShapeArray[j].initScrapBook(npd);
                            }

                        } else {
                            // Unmasked shapes receive the layout's exception index for their
                            // position.
                            editorShapeArray[j] = new Shape(collage.collageLayoutList.get(i).shapeList.get(j), mBitmapList[j], collage.collageLayoutList.get(i).getexceptionIndex(j), offsetX, offsetY, isScrapBook, j, false, btmDelete, btmScale, screenWidth);
                            if (isScrapBook) {
                                editorShapeArray[j].initScrapBook(npd);
                            }
                        }
                    }
                    // The smallest distance is needed in order to deal with the size of each path's padding.
                    smallestDistanceList.add(smallestDistance(editorShapeArray));
                    ShapeLayout shapeLayout = new ShapeLayout(editorShapeArray);
                    shapeLayout.setClearIndex(collage.collageLayoutList.get(i).getClearIndex());
                    shapeLayoutList.add(shapeLayout);
                } else {
                    // Collage mode starts at the default size; with more than one photo it also
                    // applies the default spacing to the current layout.
                    if (!isScrapBook) {
                        collagePaddingSize = getResources().getInteger(R.integer.default_ssize_value);
                        if (numOfBitmaps != 1) {
                            setPathPadding(getResources().getInteger(R.integer.default_space_value));
                            setCollageSize(sizeMatrix, collagePaddingSize);
                        } else {
                            if (mBitmapList.length == 1)
                                setCollageSize(sizeMatrix, collagePaddingSize);
                        }
                    }
                    break;
                }
            }
        }

        /**
         * Removes photo index from every layout and rebuilds all layouts for one fewer photo. The
         * outer loop first collects the surviving bitmaps, and on its final pass rebuilds:
         * deleting index 1 of four keeps photos 0, 2 and 3 as new indexes 0, 1 and 2.
         */
        private void deleteBitmap(int index, int screenWidth, int screenHeight) {
            Shape[] shapes = shapeLayoutList.get(0).shapeArr;
            if (index < 0 ||
                    index >= shapeLayoutList.get(0).shapeArr.length) {
                return;
            }

            int count = shapeLayoutList.get(0).shapeArr.length - 1;
            Bitmap[] bitmapArr = new Bitmap[count];
            Bitmap[] bitmapListTmp = new Bitmap[count];
            int num = count + 1;
            int cnt = 0;
            for (int i = 0; i <= num; i++) {
                if (i >= num) {
                    // Both the original photo and the shape's bitmap, which can differ after a
                    // crop or filter, are recycled.
                    mBitmapList[index].recycle();
                    shapeLayoutList.get(0).shapeArr[index].getBitmap().recycle();

                    // delete shape list
                    shapeLayoutList.clear();
                    smallestDistanceList.clear();

                    // Create array of shapes with our list of coordinates.
                    Collage collage = Collage.CreateCollage(count, screenWidth, screenWidth, isScrapBook);

                    // The style where amount of shapes as in current collage.
                    int shapeArraySize = collage.collageLayoutList.get(0).shapeList.size();

                    mBitmapList = bitmapListTmp;

                    int countStyle = collage.collageLayoutList.size();
                    // Same one-extra-pass pattern as createShapeList: passes below countStyle
                    // build a layout, and the last pass resets the style strip, ratio and
                    // selection, then returns.
                    for (int j = 0; j <= countStyle; j++) {
                        if (j == countStyle) {

                            currentCollageIndex = 0;
                            // The style strip is rebuilt with the icon set for the new count, so
                            // three remaining photos use set 2; the first layout becomes current.
                            posStyle = count - 1;
                            tabsStyle.setSelectedTabIndicatorHeight(posStyle);
                            tabsStyle.removeAllTabs();
                            PhotoCollageMainActivity.this.addTabStyle(Collage.collageIconArray[posStyle]);

                            if (!isScrapBook) {
                                updateShapeListForRatio(screenWidth, screenHeight);
                            }
                            unselectShapes();

                            int sizeOfImages = shapeLayoutList.get(0).shapeArr.length;
                            // Only the final k, equal to the shape count, enters the body, so this
                            // block runs once: it redraws and returns from deleteBitmap.
                            for (int k = 0; k <= sizeOfImages; k++) {
                                if (k >= sizeOfImages) {
                                    invalidate();
                                    // With one photo left the spacing is set to 0, and an unshrunk
                                    // collage gets the default size.
                                    if (count == 1) {
                                        setPathPadding(0);
                                        if (sizeScale == 1 && !isScrapBook) {
                                            collagePaddingSize = getResources().getInteger(R.integer.default_ssize_value);
                                            setCollageSize(sizeMatrix, collagePaddingSize);
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                        Shape editorShapeArray[] = new Shape[shapeArraySize];
                        for (int k = 0; k < count; k++) {
                            List<MaskPair> maskPairListIN = collage.collageLayoutList.get(j).maskPairList;
                            int maskID = 0;
                            boolean isMask = false;
                            if (maskPairListIN != null && !collage.collageLayoutList.get(j).maskPairList.isEmpty()) {
                                for (int l = 0; l < maskPairListIN.size(); l++) {
                                    MaskPair maskPaired = maskPairListIN.get(l);
                                    if (k == maskPaired.index) {
                                        maskID = maskPaired.id;
                                        isMask = true;
                                    }
                                }
                            }
                            if (isMask) {
                                int maskIndex = getMaskIndex(maskID);
                                Bitmap maskBitmap;
                                if (maskIndex >= 0) {
                                    if (maskBitmapArray == null) {
                                        maskBitmapArray = new Bitmap[maskResIdList.length];
                                    }
                                    if (maskBitmapArray[maskIndex] == null) {
                                        maskBitmapArray[maskIndex] = loadMaskBitmap(maskID);
                                    }
                                    maskBitmap = maskBitmapArray[maskIndex];
                                } else {
                                    maskBitmap = null;
                                }
                                editorShapeArray[k] = new Shape(collage.collageLayoutList.get(j).shapeList.get(k), bitmapArr[k], null, offsetX, offsetY, maskBitmap, isScrapBook, k, true, btmDelete, btmScale, screenWidth);
                                if (isScrapBook) {
                                    editorShapeArray[k].initScrapBook(npd);
                                }

                            } else {
                                // istouch = true can change bitmap with touch
                                editorShapeArray[k] = new Shape(collage.collageLayoutList.get(j).shapeList.get(k), bitmapArr[k], collage.collageLayoutList.get(j).getexceptionIndex(k), offsetX, offsetY, isScrapBook, k, true, btmDelete, btmScale, screenWidth);
                                if (isScrapBook) {
                                    editorShapeArray[k].initScrapBook(npd);
                                }
                            }
                        }
                        // check to scrap book shape
                        if (isScrapBook) {
                            int shapeCount = shapes.length;
                            for (int l = 0; l < shapeCount; l++) {
                                if (l < index) {
                                    editorShapeArray[l].bitmapMatrix.set(shapes[l].bitmapMatrix);
                                }
                                if (l > index) {
                                    editorShapeArray[l - 1].bitmapMatrix.set(shapes[l].bitmapMatrix);
                                }
                            }
                        }
                        ShapeLayout shapeLayout = new ShapeLayout(editorShapeArray);
                        shapeLayout.setClearIndex(collage.collageLayoutList.get(j).getClearIndex());
                        shapeLayoutList.add(shapeLayout);
                        smallestDistanceList.add(smallestDistance(editorShapeArray));
                    }
                }
                // Passes below num copy every shape except the deleted one into the survivor
                // arrays, keeping order.
                if (i != index) {
                    bitmapArr[cnt] = shapeLayoutList.get(0).shapeArr[i].getBitmap();
                    bitmapListTmp[cnt] = mBitmapList[i];
                    cnt++;
                }
            }

        }

        /**
         * Linear search of the mask ids; -1 when the id is not listed.
         */
        private int getMaskIndex(int maskId) {
            for (int i = 0; i < maskResIdList.length; i++) {
                if (maskId == maskResIdList[i]) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Turns the ratio into fractions of the screen width with the longer side at 1. For 16:9,
         * yscale is 0.5625 and xscale 1; for 9:16, 16 / 9 exceeds 1, so xscale becomes 0.5625 and
         * yscale 1.
         */
        private PointF getRatio() {
            yscale = 1;
            xscale = 1;
            yscale = mulY / mulX;
            if (yscale > 1) {
                xscale = 1 / yscale;
                yscale = 1;
            }
            return new PointF(xscale, yscale);
        }

        /**
         * Sizes the filter preview. Landscape or square photos get 80 % of the screen width with
         * the height by aspect: on a 1080 px screen a 4000 by 3000 photo shows at 864 by 648.
         * Portrait photos get height size and a proportional width.
         */
        private void initBitmapFilter(GPUImageView imageViewFilter, Bitmap btmFilter, int size) {
            int height = size;
            int width;
            if (btmFilter.getWidth() >= btmFilter.getHeight()) {
                width = ConfigLibs.SCREENWIDTH * 8 / 10;
                height = ConfigLibs.SCREENWIDTH * 8 / 10 * btmFilter.getHeight() / btmFilter.getWidth();
            } else width = size * btmFilter.getWidth() / btmFilter.getHeight();

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(btmFilter, width, height, true);
            imageViewFilter.getLayoutParams().width = width;
            imageViewFilter.getLayoutParams().height = height;
            imageViewFilter.setImage(scaledBitmap);
        }

        /**
         * Save collage project into file
         */
        private String saveBitmap(int screenWidth, int screenHeight) {
            // The picture is the drawing area in screen pixels, for example 1080 by 607 for 16:9.
            // scaleFactor is an integer from the save bound divided by the longer side, so a bound
            // of 2160 doubles a 1080 px picture.
            int pictureWidth = (int) (screenWidth * xscale);
            int pictureHeight = (int) ((screenWidth * yscale));
            final int scaleFactor = UtilityBitmap.maxSizeForSave(PhotoCollageMainActivity.this, UPPER_SIZE_FOR_LOAD)
                    / Math.max(pictureWidth, pictureHeight);

            // check the scaling factor
            int scaledWidth = pictureWidth * scaleFactor > 0 ? pictureWidth * scaleFactor : pictureWidth;
            int scaledHeight = pictureHeight * scaleFactor > 0 ? pictureHeight * scaleFactor : pictureHeight;

            Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

            Canvas cavas = new Canvas(bitmap);
            ShapeLayout shapeLayout = shapeLayoutList.get(currentCollageIndex);
            Matrix matrix = new Matrix();
            matrix.reset();
            matrix.preScale(scaleFactor, scaleFactor);
            cavas.setMatrix(matrix);

            // Pattern mode fills the whole picture; it is drawn before the shapes and before
            // sizeScale is applied.
            if (backgroundMode == BACKGROUND_PATTERN) {
                cavas.drawRect(0, 0, pictureWidth, pictureHeight, patternPaint);
            }

            // Draw blur background bitmap
            // Cascade reuses the blur bitmap.
            if (blurBitmap != null && !blurBitmap.isRecycled() && (backgroundMode == BACKGROUND_BLUR || backgroundMode == BACKGROUND_CASCADE)) {
                if (backgroundMode == BACKGROUND_CASCADE) {
                    // Inset steps use integer division of the picture size: 1080 px wide with
                    // cascadeNumber 4 gives 1080 / 4 / 5 = 54, so the copies are inset by 54, 108,
                    // 162 and 216 px.
                    float stepX = pictureWidth / 4 / (cascadeNumber + 1);
                    float stepY = pictureHeight / 4 / (cascadeNumber + 1);
                    for (int i = 0; i < cascadeNumber; ++i) {
                        cascadeRectArray[i].set(
                                (i + 1) * stepX,
                                (i + 1) * stepY,
                                pictureWidth - (i + 1) * stepX,
                                pictureHeight - (i + 1) * stepY
                        );
                    }
                }

                RectF blurRectDst = new RectF(0, 0, pictureWidth, pictureHeight);
                if (blurBitmap != null && !blurBitmap.isRecycled()) {
                    cavas.drawBitmap(
                            blurBitmap,
                            blurRectSrc,
                            blurRectDst,
                            paint
                    );
                }
                if (backgroundMode == BACKGROUND_CASCADE) {
                    for (int i = 0; i < cascadeNumber; ++i) {
                        if (blurBitmap != null && !blurBitmap.isRecycled()) {
                            cavas.drawBitmap(
                                    blurBitmap,
                                    blurRectSrc,
                                    cascadeRectArray[i],
                                    paint
                            );
                        }
                    }
                }

            }

            // Scale the canvas
            matrix.postScale(sizeScale, sizeScale, scaledWidth / 2, scaledHeight / 2);
            // sizeScale shrinks around the bitmap's center as on screen, and the pre-translation
            // moves the drawing area's corner to the origin.
            matrix.preTranslate(-offsetX, -offsetY);
            cavas.setMatrix(matrix);

            // The layer bounds are widened by 1 / sizeScale so shrunk content stays inside;
            // drawShape receives the layer count.
            int saveCount = cavas.saveLayer(-screenWidth / sizeScale, -screenHeight / sizeScale, screenWidth / sizeScale + offsetX, screenHeight / sizeScale + offsetY, null, Canvas.ALL_SAVE_FLAG);

            for (int i = 0; i < shapeLayout.shapeArr.length; i++) {

                boolean isCleared = i == shapeLayout.getClearIndex();
                if (isScrapBook) {
                    shapeLayout.shapeArr[i].drawShapeForScrapBook(cavas, scaledWidth, scaledHeight, false);
                } else {
                    shapeLayout.shapeArr[i].drawShape(cavas, scaledWidth, scaledHeight, saveCount, isCleared);
                }
            }


            //    add sticker when save
            if (rlMainSticker != null && rlMainSticker.getChildCount() != 0) {
                // Stickers are captured by drawing the whole main view into a screen-sized bitmap,
                // then placed with the same offset but without sizeScale.
                Bitmap bm = Bitmap.createBitmap(mMainView.getWidth(), mMainView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                mMainView.draw(canvas);
                // Stickers are drawn on screen without the size scale.
                matrix.setScale(scaleFactor, scaleFactor);
                matrix.preTranslate(-offsetX, -offsetY);
                cavas.setMatrix(matrix);
                if (!bm.isRecycled()) {
                    cavas.drawBitmap(bm, -0, 0, null);
                }
            }

            cavas.restoreToCount(saveCount);

            // The file goes into the Downloads folder of external storage with the app's folder
            // and name prefix and the current time in milliseconds. On an IOException "" is
            // returned, which SaveImage treats as failure.
            String pathFile = Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DOWNLOADS + Utilities.PATH_FOLDER + Utilities.FOLDER_NAME + System.currentTimeMillis() + ".png";

            OutputStream outputStream;
            try {
                File file = new File(pathFile);
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // The full-size bitmap is recycled once written, since only the file path is kept.
                bitmap.recycle();

            } catch (IOException e) {
                Log.e("Ph_Collage", e.getMessage());
                return "";
            }
            return pathFile;
        }

        /**
         * Scrapbook and collage selection differ: scrapbook picks the topmost hit and brings it to
         * the front, while collage picks by region.
         */
        private void selectCurrentShape(float xPoint, float yPoint, boolean isMirrorSide) {
            if (isScrapBook) {
                selectCurrentShapeScrapBook(xPoint, yPoint, isMirrorSide);
            } else {
                selectCurrentShapeCollage(xPoint, yPoint, isMirrorSide);
            }

        }

        /**
         * Selects the shape whose region holds the point; with overlapping regions the last match
         * wins, and with no match shapeIndex keeps its old value. It also handles swap mode and
         * shows the tool strip.
         */
        private void selectCurrentShapeCollage(float xPoint, float yPoint, boolean isMirrorSide) {
            int previousShapeIndex = shapeIndex;
            // Iterate through the shapes of the current collage and check if the current point is inside the region of any shape. If it is then it can be selected.
            for (int i = 0; i < shapeLayoutList.get(currentCollageIndex).shapeArr.length; i++) {
                if (shapeLayoutList.get(currentCollageIndex).shapeArr[i].region.contains((int) xPoint, (int) yPoint)) {
                    shapeIndex = i;
                }
            }

            // In swap mode the earlier selection and the newly tapped shape swap photos, but only
            // when both exist and differ; otherwise swap mode stays on.
            if (swapMode) {
                if (previousShapeIndex != shapeIndex && previousShapeIndex > -1 && shapeIndex > -1) {
                    swapBitmaps(shapeIndex, previousShapeIndex);
                    swapMode = false;
                }

            } else {
                // Tapping the shape that was already selected at ACTION_DOWN unselects it.
                if (previousIndex == shapeIndex) {

                    unselectShapes();
                } else {


                    if (shapeLayoutList.get(0).shapeArr.length > 0) {
                        currentState = MenuState.TOOLS;
                        showHideItemTools();
                        if (mCurrentView != null)
                            mCurrentView.setInEdit(false);
                    }
                }
            }

            // Reads the shape's current X scale so pinch zoom continues from it.
            if (shapeIndex >= 0) {
                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixgGetValues(matrixValues);
                mScaleFactor = matrixValues[Matrix.MSCALE_X];
            }
            postInvalidate();
        }

        /**
         * Scans from the top shape down and selects the first hit. A hit is moved to the end of
         * shapeArr, mBitmapList and parameterList so it draws on top: selecting index 1 of four
         * moves shapes 2 and 3 down to 1 and 2 and puts the selection at 3.
         */
        private void selectCurrentShapeScrapBook(float xPoint, float yPoint, boolean isMirrorSide) {
            int shapeArraySize = shapeLayoutList.get(currentCollageIndex).shapeArr.length;
            int shapeIndexForReceive = shapeArraySize - 1;
            boolean canSelectShape = false;
            for (int i = shapeArraySize - 1; i >= 0; i--) {
                if (shapeLayoutList.get(currentCollageIndex).shapeArr[i].isScrapBookSelected(xPoint, yPoint)) {
                    canSelectShape = true;
                    shapeIndex = i;
                    break;
                }
            }

            // After a selection the chosen shape is last, so tapping the top shape again finds it
            // equal to previousIndex and unselects it; a miss also unselects.
            if (previousIndex == shapeIndex) {
                unselectShapes();
            } else if (!canSelectShape) {
                unselectShapes();
            } else {
                if (shapeIndex >= 0 && shapeIndex < shapeArraySize) {
                    Shape shapeReceived = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex];
                    Bitmap bmp = mBitmapList[shapeIndex];
                    Parameter parameter = parameterList[shapeIndex];
                    for (int i = 0; i < shapeArraySize; i++) {
                        if (i >= shapeIndex) {
                            if (i < shapeIndexForReceive) {
                                shapeLayoutList.get(currentCollageIndex).shapeArr[i] = shapeLayoutList.get(currentCollageIndex).shapeArr[i + 1];
                                mBitmapList[i] = mBitmapList[i + 1];
                                parameterList[i] = parameterList[i + 1];

                            } else {
                                shapeLayoutList.get(currentCollageIndex).shapeArr[i] = shapeReceived;
                                mBitmapList[i] = bmp;
                                parameterList[i] = parameter;
                            }
                        }
                    }
                    shapeIndex = shapeIndexForReceive;

                    if (shapeLayoutList.get(0).shapeArr.length > 0) {
                        currentState = MenuState.TOOLS;
                        showHideItemTools();
                        if (mCurrentView != null)
                            mCurrentView.setInEdit(false);
                    }
                }
            }

            if (shapeIndex >= 0) {
                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixgGetValues(matrixValues);
                mScaleFactor = matrixValues[Matrix.MSCALE_X];
            }
            postInvalidate();

        }

        /**
         * Center crop of the given size to the ratio mulX:mulY. For 1000 by 667 at 1:1, 1.5
         * exceeds 1, so width becomes 667 and x = (1000 - 667) / 2 = 166.
         */
        private void setBlurRect(float width, float height) {
            float ratio = mulX / mulY;
            float optimalWidth;
            float optimalHeight;
            if (width / height > ratio) {
                optimalWidth = ratio * height;
                optimalHeight = height;
            } else {
                optimalHeight = width / ratio;
                optimalWidth = width;
            }

            int x = (int) (width - optimalWidth) / 2;
            int y = (int) (height - optimalHeight) / 2;
            blurRectSrc.set(
                    x, y, x + (int) optimalWidth, y + (int) optimalHeight
            );
        }

        /**
         * Center crop to mulX:mulY, used for the blurred background. For 1000 by 667 at 16:9, 9 ×
         * 1000 / 16 = 562.5 is below 667, so the crop is 1000 by 562 starting at y = 52.
         */
        private void setBlurRect2(float width, float height) {

            float defWidth, defHeight;
            if (mulY * width / mulX < height) {
                defWidth = width;
                defHeight = mulY * width / mulX;
            } else {
                defHeight = height;
                defWidth = mulX * height / mulY;
            }

            int x = (int) (width - defWidth) / 2;
            int y = (int) (height - defHeight) / 2;
            blurRectSrc.set(
                    x, y, x + (int) defWidth, y + (int) defHeight
            );
        }

        /**
         * Scale the collage according to the size progress.
         *
         * @param matrix current matrix of the collage
         * @param progress size progress
         */
        private void setCollageSize(Matrix matrix, int progress) {
            // Reset collage before change size.
            matrix.reset();
            // calculateSize maps progress 0 to 1 and 100 to 0.5; the scale is pivoted on the
            // center of the drawing area.
            sizeScale = calculateSize(progress);

            matrix.postScale(
                    sizeScale,
                    sizeScale,
                    (offsetX + offsetX + mainWidth * (xscale)) / 2,
                    (offsetY + offsetY + mainWidth * (yscale)) / 2
            );

            // Show the change.
            invalidate();
        }

        /**
         * Set the corner radius of the shapes.
         *
         * @param round the radius of corner
         */
        private void setCornerRadius(float round) {
            // Only shapes of the current layout get the corner effect; setCurrentCollageIndex
            // reapplies it after a layout change.
            this.cornerRadius = round;
            CornerPathEffect cornerPathEffect = new CornerPathEffect(round);
            for (Shape shape : shapeLayoutList.get(currentCollageIndex).shapeArr) {
                shape.setRadius(cornerPathEffect);
            }
            postInvalidate();
        }


        private void setCurrentCollageIndex(int currentCollageIndex) {

            // Out-of-range indexes wrap: one past the end gives 0 and a negative value gives the
            // last layout. Radius and padding are then applied to the new layout.
            this.currentCollageIndex = currentCollageIndex;
            if (this.currentCollageIndex >= shapeLayoutList.size()) {
                this.currentCollageIndex = 0;
            }
            if (this.currentCollageIndex < 0) {
                this.currentCollageIndex = shapeLayoutList.size() - 1;
            }

            setCornerRadius(cornerRadius);
            setPathPadding(paddingDistance);
        }

        /**
         * Add space between the shapes of the current collage.
         *
         * @param pad distance between shapes
         */
        private void setPathPadding(float pad) {
            // The shrink per shape is the layout's smallest distance / 250 × pad, so a smallest
            // distance of 300 with pad 10 gives 12. Only the current layout is changed.
            this.paddingDistance = pad;
            for (Shape shape : shapeLayoutList.get(currentCollageIndex).shapeArr) {
                float scaleFactor = smallestDistanceList.get(currentCollageIndex) / 250f * pad;
                shape.scalePath(scaleFactor, screenWidth, screenWidth);
            }
            postInvalidate();
        }

        /**
         * Set Pattern paint.
         *
         * @param color        -1 for the plain white pattern
         * @param bitmapBackGr the actual Bitmap Background
         */
        private void setPatternPaint(int color, Bitmap bitmapBackGr) {
            // PATTERN_SENTINEL gives plain white; any other value ignores the color and tiles
            // nothing, stretching no bitmap but clamping bitmapBackGr's edge pixels past its size.
            if (patternPaint == null) {
                patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                patternPaint.setColor(Color.WHITE);
            }
            if (color == PATTERN_SENTINEL) {
                patternPaint.setShader(null);
                patternPaint.setColor(Color.WHITE);
            } else {
                patternBitmap = bitmapBackGr;
                patternPaint.setShader(new BitmapShader(
                        patternBitmap,
                        Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
                ));
            }
            postInvalidate();
        }

        /**
         * Change the color of the patternPaint to the one specified by the user.
         *
         * @param color color
         */
        private void setPatternPaintColor(int color) {
            // Any shader is dropped so the plain color shows.
            if (patternPaint == null) {
                patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            patternPaint.setShader(null);
            patternPaint.setColor(color);
            postInvalidate();
        }

        /**
         * Set shape matrix scale.
         *
         * @param action shape scale action index
         */
        private void setShapeScaleMatrix(int action) {
            // Does nothing when no shape is selected; the action code is read by
            // Shape.setScaleMatrix.
            if (shapeIndex >= 0) {
                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].setScaleMatrix(action);
                invalidate();
            }
        }

        /**
         * swap between two shapes of the current collage.
         *
         * @param index1 1st shape
         * @param index2 2nd shape
         */
        private void swapBitmaps(int index1, int index2) {
            // Swaps photos in every layout so changing style keeps the swap, and swaps the
            // parallel photo lists to match; smallestDistanceList is per layout and stays.
            Bitmap bitmap1 = shapeLayoutList.get(0).shapeArr[index1].getBitmap();
            Bitmap bitmap2 = shapeLayoutList.get(0).shapeArr[index2].getBitmap();
            for (int i = 0; i < shapeLayoutList.size(); i++) {
                shapeLayoutList.get(i).shapeArr[index1].setBitmap(bitmap2, false);
                shapeLayoutList.get(i).shapeArr[index2].setBitmap(bitmap1, false);
            }
            // The source lists swap too, so later crops and filters start from the photo now shown
            // in each shape.
            Bitmap tmp = mBitmapList[index1];
            mBitmapList[index1] = mBitmapList[index2];
            mBitmapList[index2] = tmp;

            Parameter parameter = parameterList[index1];
            parameterList[index1] = parameterList[index2];
            parameterList[index2] = parameter;

            unselectShapes();
        }

        /**
         * Any error while building or applying the filter is printed and the preview keeps its
         * previous filter.
         */
        private void updateFilter(GPUImageView imageView, int tabPosition) {
            try {
                InstaFilter instaFilter = FilterHelper.getFilter(PhotoCollageMainActivity.this, tabPosition);
                if (instaFilter != null)
                    imageView.setFilter(instaFilter);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * when change ratio
         */
        private void updateShapeListForRatio(int p_screenWidth, int p_screenHeight) {

            // Initialize the array of shapes from the list of shapes.
            int shapeArraySize = shapeLayoutList.get(0).shapeArr.length;
            PointF ratioPointF = getRatio();
            calculateOffset();

            // Create array of shapes with our list of coordinates.
            Collage collage = Collage.CreateCollage(shapeArraySize, (int) (p_screenWidth * ratioPointF.x), (int) (p_screenWidth * ratioPointF.y), isScrapBook);
            smallestDistanceList.clear();
            if (collage != null) {
                for (int i = 0; i < shapeLayoutList.size(); i++) {
                    // Single-shape layouts pass the picture width and height computed in the same
                    // order as the multi-shape branch.
                    if (shapeArraySize == 1) {
                        shapeLayoutList.get(i).shapeArr[0].changeRatio(collage.collageLayoutList.get(i).shapeList.get(0), null, offsetX, offsetY, isScrapBook, 0, (int) (ratioPointF.x * p_screenWidth), (int) (ratioPointF.y * p_screenWidth));
                    } else {
                        for (int j = 0; j < shapeArraySize; j++) {
                            shapeLayoutList.get(i).shapeArr[j].changeRatio(collage.collageLayoutList.get(i).shapeList.get(j), null, offsetX, offsetY, isScrapBook, j, (int) (p_screenWidth * ratioPointF.x), (int) (p_screenWidth * ratioPointF.y));
                        }
                    }
                    // The smallest distance is needed in order to deal with the size of each path's padding.
                    smallestDistanceList.add(smallestDistance(shapeLayoutList.get(i).shapeArr));
                }

                setCornerRadius(cornerRadius);
                setPathPadding(paddingDistance);
                // The blurred background is re-cropped to the new ratio.
                if (blurBitmap != null) {
                    setBlurRect2(
                            blurBitmap.getWidth(),
                            blurBitmap.getHeight()
                    );
                }
                postInvalidate();
            }
        }


        /**
         * Drawing order: gray fill, pattern or blurred background with cascade copies, the shapes
         * through sizeMatrix inside a layer, the selection border, the frame, and for scrapbooks
         * gray bands over everything outside the drawing area.
         */
        @Override
        public void onDraw(Canvas canvas) {

            int width = getWidth();
            int height = getHeight();
            canvas.save();
            drawingAreaRect.set(offsetX, offsetY, width * xscale + offsetX, width * yscale + offsetY);
            // fill space with gray color
            canvas.drawPaint(paintGray);


            // Cascade copies step inward evenly: an offset of 120 with cascadeNumber 4 gives steps
            // of 24, so the copies are inset by 24, 48, 72 and 96 px.
            if (backgroundMode == BACKGROUND_CASCADE) {
                float stepX = cascadeOffsetX / (cascadeNumber + 1);
                float stepY = cascadeOffsetY / (cascadeNumber + 1);
                for (int i = 0; i < cascadeNumber; ++i) {
                    cascadeRectArray[i].set(
                            offsetX + (i + 1) * stepX,
                            offsetY + (i + 1) * stepY,
                            width * xscale + offsetX - (i + 1) * stepX,
                            width * yscale + offsetY - (i + 1) * stepY
                    );
                }
            }


            if (backgroundMode == BACKGROUND_PATTERN) {
                // The pattern starts at the drawing area's corner, as in the saved picture.
                canvas.translate(offsetX, offsetY);
                canvas.drawRect(0, 0, drawingAreaRect.width(), drawingAreaRect.height(), patternPaint);
                canvas.translate(-offsetX, -offsetY);
            }

            if (blurBitmap != null && !blurBitmap.isRecycled() && backgroundMode == BACKGROUND_BLUR || backgroundMode == BACKGROUND_CASCADE) {
                blurRectDst.set(drawingAreaRect);

                canvas.drawBitmap(
                        blurBitmap,
                        blurRectSrc,
                        blurRectDst,
                        paint
                );
                if (backgroundMode == BACKGROUND_CASCADE) {
                    for (int i = 0; i < cascadeNumber; ++i) {
                        canvas.drawBitmap(
                                blurBitmap,
                                blurRectSrc,
                                cascadeRectArray[i],
                                paint
                        );
                    }
                }
            }

            // In collage mode sizeMatrix replaces the canvas matrix, which shrinks the shapes
            // around the center.
            if (!isScrapBook) {
                canvas.setMatrix(sizeMatrix);
            }


            int saveCount = 0;
            if (!isScrapBook) {
                // The layer is widened by 1 / sizeScale so shrunk shapes stay inside it; drawShape
                // gets its save count.
                saveCount = canvas.saveLayer(0, 0, width / sizeScale, height / sizeScale, null, Canvas.ALL_SAVE_FLAG);
            }

            for (int i = 0; i < shapeLayoutList.get(currentCollageIndex).shapeArr.length; i++) {
                boolean isCleared = i == shapeLayoutList.get(currentCollageIndex).getClearIndex();
                if (isScrapBook) {
                    // Only the selected scrapbook shape is told to draw as selected.
                    boolean isShapeSelected = i == shapeIndex;
                    shapeLayoutList.get(currentCollageIndex).shapeArr[i].drawShapeForScrapBook(canvas, width, height, isShapeSelected);
                } else {
                    shapeLayoutList.get(currentCollageIndex).shapeArr[i].drawShape(canvas, width, height, saveCount, isCleared);
                }

            }

            if (!isScrapBook) {
                if (shapeIndex >= 0) {
                    // The selection border is drawn only when the layout has more than one shape.
                    if (shapeLayoutList.get(0).shapeArr.length > 1) {
                        canvas.drawRect(shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bounds, borderPaint);
                    }

                }
            }
            if (frameBitmap != null && !frameBitmap.isRecycled()) {
                canvas.drawBitmap(frameBitmap, null, frameRect, paint);
            }


            // Scrapbook shapes can be dragged past the picture, so gray bands above, left, right
            // and below the drawing area cover whatever sticks out.
            if (isScrapBook) {
                canvas.restore();

                above.set(0.0f, 0.0f, canvas.getWidth(), drawingAreaRect.top);
                left.set(0.0f, drawingAreaRect.top, drawingAreaRect.left, drawingAreaRect.bottom);
                right.set(drawingAreaRect.right, drawingAreaRect.top, canvas.getWidth(), drawingAreaRect.bottom);
                bottom.set(0.0f, drawingAreaRect.bottom, canvas.getWidth(), canvas.getHeight());

                canvas.drawRect(above, paintGray);
                canvas.drawRect(left, paintGray);
                canvas.drawRect(right, paintGray);
                canvas.drawRect(bottom, paintGray);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent touch) {
            // Collage shapes are drawn through sizeMatrix, so the touch is read in their own
            // coordinates.
            MotionEvent ev = MotionEvent.obtain(touch);
            if (!isScrapBook) {
                Matrix inverse = new Matrix();
                sizeMatrix.invert(inverse);
                ev.transform(inverse);
            }

            // Let the ScaleGestureDetector inspect all events.
            mScaleDetector.onTouchEvent(ev);

            mTouchDetector.onTouchEvent(ev);

            float xPoint;
            float yPoint;
            int pointerIndex;
            if (isScrapBook) {
                // Let the RotationGestureDetector inspect all events.
                mRotationDetector.onTouchEvent(ev);
            }

            // Get the pointer ID
            final int action = ev.getAction();

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {

                    // Remember where we started
                    previousIndex = shapeIndex;
                    xPoint = ev.getX();
                    yPoint = ev.getY();
                    mLastTouchX = xPoint;
                    mLastTouchY = yPoint;
                    mActivePointerId = ev.getPointerId(0);

                    // For a selected scrapbook shape, stores the zoom start point and starting
                    // angle around the shape's center, and checks whether the touch is on the
                    // resize circle or the delete cross.
                    if (isScrapBook) {
                        if (shapeIndex >= 0) {
                            // Set the zooming start point.
                            zoomStart.set(xPoint, yPoint);
                            // Translate rotation
                            pts = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].getMappedCenter();
                            if (pts != null) {
                                startAngle = -UtilityBitmap.pointToAngle(xPoint, yPoint, pts[0], pts[1]);
                            }
                            isInCircle = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].isInCircle(xPoint, yPoint);
                            isOnCross = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].isOnCross(xPoint, yPoint);
                        }
                    }

                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // A touch that began on the delete cross never moves the shape.
                    if (isOnCross) {
                        break;
                    }
                    // Find the index of the active pointer and fetch its position
                    pointerIndex = ev.findPointerIndex(mActivePointerId);

                    Log.d("aj12", "pointer index===" + pointerIndex);
                    float x = ev.getX(pointerIndex);
                    float y = ev.getY(pointerIndex);

                    // A drag with nothing selected first selects the shape under the finger, so it
                    // starts moving at once.
                    if (shapeIndex < 0) {
                        selectCurrentShape(x, y, false);
                    }
                    if (shapeIndex >= 0) {
                        // Scrap book
                        if (isScrapBook && isInCircle) {
                            // Rotation (without finger)
                            pts = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].getMappedCenter();
                            // The shape turns by the angle change around its center since the last
                            // move, and startAngle follows the finger.
                            float angle = -UtilityBitmap.pointToAngle(x, y, pts[0], pts[1]);
                            // scrap book rotate shape
                            shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixRotate(startAngle - angle);
                            startAngle = angle;

                            // Scrap book zooming
                            float currentDistance = (float) Math.sqrt((x - pts[0]) * (x - pts[0])
                                    + (y - pts[1]) * (y - pts[1]));
                            float startDistance = (float) Math.sqrt((zoomStart.x - pts[0]) * (zoomStart.x - pts[0])
                                    + (zoomStart.y - pts[1]) * (zoomStart.y - pts[1]));

                            // The zoom is the ratio of the finger's distance from the center now
                            // and at the last step: 100 to 120 px gives 1.2. zoomStart then moves
                            // to the finger, so each step is incremental.
                            float zoomScale = currentDistance / startDistance;
                            float scale = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].getScale();
                            // Below MIN_ZOOM only growing steps are applied.
                            if (scale >= MIN_ZOOM || (scale < MIN_ZOOM && zoomScale > 1)) {
                                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixScaleScrapBook(zoomScale, zoomScale);
                                zoomStart.set(x, y);
                            }
                            invalidate();
                            return true;
                        } else {
                            // Plain drags move the shape by the finger's change since the last
                            // event.
                            shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixTranslate(x - mLastTouchX, y - mLastTouchY);
                            mLastTouchX = x;
                            mLastTouchY = y;

                            invalidate();
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    // Lifting the finger ends the drag, and a touch that started on the delete
                    // cross opens the delete dialog.
                    mActivePointerId = INVALID_POINTER_ID;

                    if (isOnCross) {
                        createDeleteDialog();
                    }
                    isInCircle = false;
                    isOnCross = false;
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = INVALID_POINTER_ID;
                    isInCircle = false;
                    isOnCross = false;
                    break;
                }

                // A second finger lifting resets the rotation angle. If the lifted finger was the
                // active one, the other becomes active: lifting index 0 switches to index 1.
                case MotionEvent.ACTION_POINTER_UP: {
                    // rotate reset
                    finalAngle = 0;

                    final int liftedPointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(liftedPointerIndex);

                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly
                        final int newPointerIndex = liftedPointerIndex == 0 ? 1 : 0;
                        mLastTouchX = ev.getX(newPointerIndex);
                        mLastTouchY = ev.getY(newPointerIndex);
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                    }
                    break;
                }
                default:

                    break;
            }

            // Every event is consumed so this view keeps getting the rest of the gesture.
            return true;
        }

        /**
         * Blur the picked background photo and use it as the background.
         */
        public void setBlurBitmap(int progressBlur, boolean cascade) {

            // Blurs a third-size copy of the picked photo. The radius comes from the activity's
            // progressBlur field; the parameter is only compared with 0 below.
            Bitmap bm = getScaleBitmap(getNewBitmapBackground());
            Log.e("aj12", "set blur bitmap===" + bm);
            if (bm != null) {
                currentState = MenuState.BLUR;
                try {
                    blurBitmap = NativeStackBlur.process(bm, PhotoCollageMainActivity.this.progressBlur);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The cascade flag switches the mode and, in collage mode, pushes the size seekbar
                // to its maximum, which shrinks the collage through mSeekBarListener.
                if (cascade) {
                    backgroundMode = BACKGROUND_CASCADE;
                    if (!isScrapBook) {
                        seekbarSize.setProgress(seekbarSize.getMax());
                    }
                }

                // With a non-zero radius the crop is computed for the current ratio and the mode
                // ends as BACKGROUND_BLUR, even when cascade was set above.
                if (blurBitmap != null && !blurBitmap.isRecycled() && progressBlur != 0) {
                    if (blurBitmap != null) {
                        setBlurRect2(
                                blurBitmap.getWidth(),
                                blurBitmap.getHeight()
                        );
                    }
                    postInvalidate();
                    backgroundMode = BACKGROUND_BLUR;
                }

                showHideFunction();
            } else {
                showToastCenter(getString(R.string.strloadFail));
            }

        }

        /**
         * Uses a sharp third-size copy of the picked photo as the background, with the same crop
         * and mode steps as setBlurBitmap.
         */
        public void setNoBlurBitmap(boolean cascade) {

            blurBitmap = getScaleBitmap(getNewBitmapBackground());
            if (blurBitmap != null) {
                if (cascade) {
                    backgroundMode = BACKGROUND_CASCADE;
                    if (!isScrapBook) {
                        seekbarSize.setProgress(seekbarSize.getMax());
                    }
                }
                if (blurBitmap != null && !blurBitmap.isRecycled()) {
                    if (blurBitmap != null) {
                        setBlurRect2(
                                blurBitmap.getWidth(),
                                blurBitmap.getHeight()
                        );
                    }
                    postInvalidate();
                    backgroundMode = BACKGROUND_BLUR;
                }
                showHideFunction();
            } else {
                showToastCenter(getString(R.string.strloadFail));
            }
        }

        /**
         * Previews filters on the selected shape's original photo. OK captures the filtered
         * preview into that shape in the current layout only, while mBitmapList keeps the
         * original, so each filter run starts from the unfiltered photo.
         */
        public void showDialogFilter() {

            final Dialog dialog = new Dialog(PhotoCollageMainActivity.this);
            dialog.setContentView(R.layout.layout_filterdialog);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mImageViewFilter = dialog.findViewById(R.id.imageFilter);
            initBitmapFilter(mImageViewFilter, mBitmapList[shapeIndex], mainWidth);
            tabFilter = dialog.findViewById(R.id.tabFilter);
            tabFilter.getLayoutParams().height = dp(50);
            addTabFilter();
            dialog.findViewById(R.id.tv_text_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.tv_text_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        bitmapTmp = mImageViewFilter.capture();
                        shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].setBitmap(bitmapTmp, false);
                        CollageView.this.invalidate();
                    } catch (Exception e) {
                        Log.e("Ph_Collage", e.getMessage());
                    }

                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        /**
         * Compare all the shapes and find the smallest distance.
         *
         * @param shapeArray array of shapes
         * @return the smallest distance between the shapes of the array
         */
        public float smallestDistance(Shape[] shapeArray) {
            // Starts from the first shape's distance, so the array must not be empty, and keeps
            // the smallest value found.
            float shapeDistance = shapeArray[0].smallestDistance();
            for (Shape shape : shapeArray) {
                float distance = shape.smallestDistance();
                if (distance < shapeDistance) {
                    shapeDistance = distance;
                }
            }
            return shapeDistance;
        }

        /**
         * Unselect the selected shape
         */
        public void unselectShapes() {
            // SELECT state hides the tool strip and panels and brings back the main menu;
            // shapeIndex becomes -1.
            currentState = MenuState.SELECT;
            showHideItemTools();
            shapeIndex = -1;
            postInvalidate();
        }

        /**
         * Each tab applies its filter to the preview only; nothing changes in the collage until
         * OK.
         */
        public class FilterTabListener implements TabLayout.OnTabSelectedListener {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateFilter(mImageViewFilter, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        }

        /**
         * Calculate the collage scale from the size progress.
         *
         * @param progress value from seekbar
         * @return the scale value
         */
        private float calculateSize(float progress) {
            //1 -> 0.5
            return 1 - progress / 200;
        }

        /**
         * The Load mask bitmap.
         *
         * @param mask_res_id the mask res id
         * @return the bitmap
         */
        private Bitmap loadMaskBitmap(int mask_res_id) {
            // Decodes the mask resource and reduces it to an alpha-only bitmap.
            return convertToAlphaMask(BitmapFactory.decodeResource(getResources(), mask_res_id));
        }


    }

}
