/*
 * Tests the editor's icon, text and colour tabs, the saved picture, and the StickerCanvasView,
 * StickerViewEdit and LineColorPicker views on their own. Editor tests start from startEditor with
 * two sample photos, select menu tabs by index and idle the main looper. @Before runs AsyncTask
 * work inline, and one test swaps that for a queue to control when loading finishes. Results are
 * checked on pixels: draw renders a view into a bitmap, opaqueColour takes a colour that marks a
 * sticker, and count and centre find where it lands. The calls list records listener callbacks in
 * order.
 */
package com.live.cricscore2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.live.cricscore2.R;
import com.live.cricscore2.Sticker.ObjSticker;
import com.live.cricscore2.Sticker.core.Sticker;
import com.live.cricscore2.Sticker.util.StickerStateCallback;
import com.live.cricscore2.Sticker.view.StickerCanvasView;
import com.live.cricscore2.TestPhotos;
import com.live.cricscore2.Utility.UtilLibs;
import com.live.cricscore2.Utility.Utilities;
import com.live.cricscore2.colorpick.LineColorPicker;
import com.live.cricscore2.stickey.StickerViewEdit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's icon, text and colour tabs, and the sticker and colour views they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTextColorTest {
    /**
     * The colour expected from tapping cell 2 of the editor's LineColorPicker, in both the text
     * dialog and the colour panel.
     */
    private static final int RED = 0xFFF44336;

    private PhotoCollageMainActivity editor;
    /**
     * Callback names in the order they fire. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void runTasksInPlace() {
        // AsyncTask work runs at once on the calling thread, so loading is done when startEditor
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void iconTabOpensStickerSetsInNumberOrder() {
        // The photos load first; the icon tab does nothing until the stickers have loaded too.
        List<Runnable> tasks = new ArrayList<>();
        // This test queues AsyncTask work instead and runs each task by hand, in the order it was
        // submitted.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        startEditor();
        // The first queued task loads the photos, and the sticker task stays in the queue.
        tasks.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        selectMenuTab(6);
        // With stickers not yet loaded, the icon tab makes no sticker dialog.
        assertNull(editor.dialogSticker);
        // Runs the sticker-loading task.
        tasks.remove(0).run();
        // Another tab is selected first, so selecting 6 again is a fresh selection rather than a
        // reselection.
        selectMenuTab(0);
        RecyclerView grid = openStickers();
        // The love set is shown when the dialog opens, with 10 stickers.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("love/1.png", PhotoCollageMainActivity.emoji_love.get(0).emojiname);
        // Numeric order: 2 comes right after 1, where plain string order would put 10 first.
        assertEquals("love/2.png", PhotoCollageMainActivity.emoji_love.get(1).emojiname);
        assertEquals("love/10.png", PhotoCollageMainActivity.emoji_love.get(9).emojiname);
        int[] sets = {R.id.ly_cute, R.id.ly_food, R.id.ly_holiday};
        List<List<ObjSticker>> lists = List.of(PhotoCollageMainActivity.emoji_cute,
                PhotoCollageMainActivity.emoji_food, PhotoCollageMainActivity.emoji_holiday);
        // Each of the other three sets shows five stickers. Its fifth is named .../5.png and has a
        // loaded bitmap.
        for (int i = 0; i < sets.length; i++) {
            editor.dialogSticker.findViewById(sets[i]).performClick();
            assertEquals(5, grid.getAdapter().getItemCount());
            assertEquals(5, lists.get(i).size());
            assertTrue(lists.get(i).get(4).emojiname.endsWith("/5.png"));
            assertTrue(lists.get(i).get(4).bitmap != null);
        }
    }

    @Test
    public void tickedStickersGoOnThePictureAndEditButtonRemovesOne() {
        startEditor();
        addStickers(2);
        StickerCanvasView canvasView = editor.findViewById(R.id.img_sticker_edit);
        // One child view for each added sticker.
        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.rlMainSticker)).getChildCount());
        // Holds the last added sticker, which the canvas also selects.
        Sticker top = PhotoCollageMainActivity.sticker;
        assertSame(top, canvasView.getCurRemoveSticker());
        // An opaque pixel colour from each sticker's bitmap is used to find that sticker in the
        // drawn canvas.
        int lowerColour = opaqueColour(PhotoCollageMainActivity.emoji_love.get(0).bitmap);
        int topColour = opaqueColour(top.getBitmap());
        assertTrue(count(draw(canvasView), lowerColour) > 0);
        assertTrue(count(draw(canvasView), topColour) > 0);

        float[] button = {0, 0};
        // The edit button sits at the sticker's local origin (0, 0). Mapping that point through
        // its transform gives the screen point to tap.
        top.transform.mapPoints(button);
        tap(canvasView, button[0], button[1]);
        assertNull(canvasView.getCurRemoveSticker());
        // Removing the sticker recycles its bitmap.
        assertTrue(top.getBitmap().isRecycled());
        Bitmap shown = draw(canvasView);
        assertEquals(0, count(shown, topColour));
        assertTrue(count(shown, lowerColour) > 0);

        // Reopened, the dialog shows no tick of the stickers already added.
        RecyclerView grid = openStickers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.img_emmark).getVisibility());

        // Done clears the ticks of every set, not only the one on screen.
        int[] sets = {R.id.ly_cute, R.id.ly_love, R.id.ly_food, R.id.ly_holiday};
        // Ticks the second sticker in the cute set and in the love set without pressing done in
        // between, then presses done once.
        for (int i = 0; i < 2; i++) {
            editor.dialogSticker.findViewById(sets[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            grid.getChildAt(1).findViewById(R.id.imageview).performClick();
        }
        editor.dialogSticker.findViewById(R.id.btn_emoji_done).performClick();
        grid = openStickers();
        for (int set : sets) {
            editor.dialogSticker.findViewById(set).performClick();
            // Idles before reading the cells, so the grid has rebound to the chosen set.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < grid.getChildCount(); i++) {
                assertEquals(View.INVISIBLE, grid.getChildAt(i).findViewById(R.id.img_emmark).getVisibility());
            }
        }
    }

    @Test
    public void textTabAddsTypedTextInChosenFontAndColourButNotEmptyText() {
        startEditor();
        selectMenuTab(7);
        assertTrue(editor.dialogText.isShowing());
        LinearLayout presets = editor.dialogText.findViewById(R.id.llListText);
        // Four preset lines. The second fills the edit field with "#Happy".
        assertEquals(4, presets.getChildCount());
        presets.getChildAt(1).performClick();
        EditText edit = editor.dialogText.findViewById(R.id.edtMain);
        assertEquals("#Happy", edit.getText().toString());
        TabLayout fonts = editor.dialogText.findViewById(R.id.tabsStyle);
        assertEquals(3, fonts.getTabCount());
        // Picks the second of the three fonts.
        fonts.getTabAt(1).select();
        LineColorPicker picker = editor.dialogText.findViewById(R.id.lineColorPick);
        // Tapping cell 2 colours the typed text.
        tapCell(picker, 2);
        assertEquals(RED, edit.getCurrentTextColor());

        editor.dialogText.findViewById(R.id.tv_text_ok).performClick();
        assertFalse(editor.dialogText.isShowing());
        Sticker text = PhotoCollageMainActivity.sticker;
        StickerCanvasView canvasView = editor.findViewById(R.id.img_sticker_edit);
        assertSame(text, canvasView.getCurRemoveSticker());
        assertTrue(count(text.getBitmap(), RED) > 0);
        // The dialog shows its buttons side by side, and a line of text makes a one-line sticker.
        assertTrue(editor.dialogText.findViewById(R.id.tv_text_cancel).getRight() <= editor.dialogText.findViewById(R.id.tv_text_ok).getLeft());
        assertTrue(text.getBitmap().getWidth() > text.getBitmap().getHeight());
        // textBotmap renders the same string to an equal bitmap while the second font is chosen.
        assertTrue(text.getBitmap().sameAs(editor.textBotmap("#Happy")));
        // The same text in the first font gives another picture.
        fonts.getTabAt(0).select();
        assertFalse(text.getBitmap().sameAs(editor.textBotmap("#Happy")));

        ViewGroup layer = editor.findViewById(R.id.rlMainSticker);
        int layers = layer.getChildCount();
        selectMenuTab(7);
        // The dialog is reopened and the text cleared. OK then adds no layer and leaves the
        // current sticker as it was.
        edit.setText("");
        editor.dialogText.findViewById(R.id.tv_text_ok).performClick();
        assertEquals(layers, layer.getChildCount());
        assertSame(text, PhotoCollageMainActivity.sticker);
    }

    @Test
    public void colourTabPickerSetsBackgroundColour() {
        startEditor();
        selectMenuTab(2);
        View panel = editor.findViewById(R.id.lineColorPickLL);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Cell 2 of the panel's picker switches the collage to pattern mode, painted in RED.
        tapCell(panel.findViewById(R.id.lineColorPick), 2);
        PhotoCollageMainActivity.CollageView collage = collageView();
        assertEquals(PhotoCollageMainActivity.CollageView.BACKGROUND_PATTERN, collage.backgroundMode);
        assertEquals(RED, collage.patternPaint.getColor());
    }

    @Test
    public void savedPngHoldsTheStickers() {
        startEditor();
        addStickers(1);
        int stickerColour = opaqueColour(PhotoCollageMainActivity.sticker.getBitmap());
        // With the size slider moved the sticker is saved where it shows on screen.
        ((SeekBar) editor.findViewById(R.id.sb_size)).setProgress(100);
        // The mean on-screen position of the sticker's colour within the drawn rlMainALl.
        float[] shown = centre(draw(editor.findViewById(R.id.rlMainALl)), stickerColour);
        // The menu screen makes the album folder before the editor is reached.
        new File(UtilLibs.getMyAlbum()).mkdirs();
        editor.findViewById(R.id.btnSaveMain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The saved file's path arrives in the preview intent's URI_BURFER extra.
        Intent preview = shadowOf(editor).getNextStartedActivity();
        Bitmap saved = BitmapFactory.decodeFile(preview.getStringExtra(Utilities.URI_BURFER));
        // More than 100 pixels of the sticker's colour show that the sticker went into the file.
        assertTrue(count(saved, stickerColour) > 100);
        // Drawing sets the drawing area.
        draw(collageView());
        RectF area = collageView().drawingAreaRect;
        // Converts screen units to file pixels. For example, a 600-pixel-wide file from a 300-wide
        // area gives 2, so a point 40 units right of area.left lands at x = 80 in the file.
        float scale = saved.getWidth() / area.width();
        float[] inFile = centre(saved, stickerColour);
        // The tolerance is 2 screen units, scaled into file pixels.
        assertEquals((shown[0] - area.left) * scale, inFile[0], 2 * scale);
        assertEquals((shown[1] - area.top) * scale, inFile[1], 2 * scale);
        // The selected sticker's edit button (its red) stays out of the picture.
        assertEquals(0, count(saved, opaqueColour(BitmapFactory.decodeResource(editor.getResources(), R.mipmap.icon_delete))));
    }

    @Test
    public void canvasSelectsTopStickerDragsItAndReportsTouches() {
        // Built straight from the application with an empty attribute set, outside any activity.
        StickerCanvasView view = new StickerCanvasView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.startRender();
        view.setStickerCallBack(new Recorder());
        // Both stickers are 100x100, placed at (50, 50) and (100, 100). They overlap from (100,
        // 100) to (150, 150).
        Sticker lower = sticker(view, 50);
        Sticker upper = sticker(view, 100);

        // (10, 10) lies outside both stickers. The touch is not consumed, and only
        // noStickerSelected fires.
        assertFalse(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertEquals(List.of("none"), calls);
        // Both hold (120, 120): the one added last is on top.
        long t = 1000;
        assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 120, 120, t)));
        // Moving by (30, 10) drags the upper sticker's origin from (100, 100) to (130, 110).
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 130, t + 10));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 150, 130, t + 20));
        assertSame(upper, view.getCurRemoveSticker());
        float[] moved = {0, 0};
        upper.transform.mapPoints(moved);
        assertEquals(130, moved[0], 0.01);
        assertEquals(110, moved[1], 0.01);
        assertEquals(List.of("none", "down " + upper.hashCode(), "selected " + upper.hashCode()), calls);

        // A touch on the lower one alone selects it; a second tap there is a double tap.
        calls.clear();
        // The upper sticker now starts at (130, 110), so (100, 100) is inside the lower sticker
        // only. The second down comes 100 ms after the first up, which the canvas reports as a
        // double tap.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100, t + 500));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100, 100, t + 550));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100, t + 650));
        assertSame(lower, view.getCurRemoveSticker());
        assertTrue(calls.contains("double"));
    }

    @Test
    public void stickerViewEditTouchAsksForEditAndDeleteControlDeletes() {
        StickerViewEdit view = new StickerViewEdit(RuntimeEnvironment.getApplication(), false);
        view.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        // Laid out at 300x250 inside an activity, where the 100x50 bitmap is centred.
        Robolectric.setupActivity(Activity.class).setContentView(view, new ViewGroup.LayoutParams(300, 250));
        shadowOf(Looper.getMainLooper()).idle();
        view.setOperationListener(new StickerViewEdit.OperationListener() {
            @Override
            public void onEdit(StickerViewEdit editableImage) {
                calls.add("edit");
                // Putting the view into edit mode here is what lets the later corner tap reach the
                // delete control.
                editableImage.setInEdit(true);
            }

            @Override
            public void onTop(StickerViewEdit editableImage) {
                calls.add("top");
            }

            @Override
            public void onDeleteClick() {
                calls.add("delete");
            }
        });
        // Centered: the bitmap covers (100, 100) to (200, 150).
        assertFalse(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 20, 20, 0)));
        tap(view, 150, 125);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("edit", "top"), calls);
        // The bitmap's top-left corner, where the delete control is.
        tap(view, 100, 100);
        assertEquals(List.of("edit", "top", "delete"), calls);
    }

    @Test
    public void colourPickerCellTouchSelectsAndReportsColour() {
        LineColorPicker picker = new LineColorPicker(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        picker.setColors(new int[]{Color.RED, Color.GREEN, Color.BLUE});
        // Three colours across 300 pixels give the cells 0–100, 100–200 and 200–300.
        picker.layout(0, 0, 300, 40);
        List<Integer> chosen = new ArrayList<>();
        picker.setOnColorChangedListener(chosen::add);
        picker.setSelectedColor(Color.GREEN);
        // At y = 2 only the selected cell is painted, and an unselected cell leaves that row
        // transparent.
        assertEquals(Color.GREEN, draw(picker).getPixel(150, 2));
        assertEquals(0, draw(picker).getPixel(50, 2));
        // Setting the colour in code does not notify the listener.
        assertTrue(chosen.isEmpty());

        // Tapping x = 250 picks blue, the third cell.
        tap(picker, 250, 20);
        // A finger sliding off the left end picks the first cell.
        picker.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 120, 20, 0));
        // The finger lifts at x = -120, left of the picker, and the first cell is chosen.
        picker.dispatchTouchEvent(event(MotionEvent.ACTION_UP, -120, 20, 10));
        assertEquals(List.of(Color.BLUE, Color.RED), chosen);
        assertEquals(Color.RED, draw(picker).getPixel(50, 2));
        assertEquals(0, draw(picker).getPixel(250, 2));
    }

    /**
     * Launches the editor on two sample photos with orientation 0. With AsyncTask work inline, one
     * idle finishes loading.
     */
    private void startEditor() {
        List<Integer> ids = TestPhotos.install(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCollageMainActivity.class);
        intent.putExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ID_LIST, new long[]{ids.get(0), ids.get(1)});
        intent.putExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ORIENTATION_LIST, new int[]{0, 0});
        intent.putExtra(GalleryPhotoPicActivity.IS_SCRAP_BOOK, false);
        editor = Robolectric.buildActivity(PhotoCollageMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects a tab of the menu TabLayout and idles, so any dialog it opens is showing.
     */
    private void selectMenuTab(int position) {
        ((TabLayout) editor.findViewById(R.id.tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the icon tab, whose sticker dialog must then be showing, and returns the dialog's
     * grid.
     */
    private RecyclerView openStickers() {
        selectMenuTab(6);
        assertTrue(editor.dialogSticker.isShowing());
        return editor.dialogSticker.findViewById(R.id.recycler_view);
    }

    /**
     * Ticks the first stickers of the love set and presses done.
     */
    private void addStickers(int count) {
        RecyclerView grid = openStickers();
        for (int i = 0; i < count; i++) {
            grid.getChildAt(i).findViewById(R.id.imageview).performClick();
        }
        editor.dialogSticker.findViewById(R.id.btn_emoji_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the CollageView among rlMainMirror's children and fails the test if none is there.
     */
    private PhotoCollageMainActivity.CollageView collageView() {
        RelativeLayout mirror = editor.findViewById(R.id.rlMainMirror);
        for (int i = 0; i < mirror.getChildCount(); i++) {
            if (mirror.getChildAt(i) instanceof PhotoCollageMainActivity.CollageView) {
                return (PhotoCollageMainActivity.CollageView) mirror.getChildAt(i);
            }
        }
        throw new AssertionError("no collage view");
    }

    private Sticker sticker(StickerCanvasView view, float at) {
        // A blank 100x100 sticker, moved to (at, at) by the translate matrix, the third of the
        // three passed to addSticker. The other two are identity matrices.
        Sticker sticker = new Sticker(500);
        sticker.setBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        Matrix translate = new Matrix();
        translate.postTranslate(at, at);
        view.addSticker(sticker, new Matrix(), translate, new Matrix());
        return sticker;
    }

    /**
     * Records each StickerStateCallback call as a string in calls. The sticker callbacks include
     * the sticker's hashCode, which tells the two stickers apart.
     */
    private class Recorder implements StickerStateCallback {
        @Override
        public void editButtonClicked() {
            calls.add("edit");
        }

        @Override
        public void noStickerSelected() {
            calls.add("none");
        }

        @Override
        public void onDoubleClicked() {
            calls.add("double");
        }

        @Override
        public void onImageDown(Sticker sticker) {
            calls.add("down " + sticker.hashCode());
        }

        @Override
        public void stickerSelected(Sticker sticker) {
            calls.add("selected " + sticker.hashCode());
        }
    }

    private static void tapCell(LineColorPicker picker, int cell) {
        // The editor's picker is split into 12 equal cells and tapped at a cell's middle. On a
        // 240-pixel picker, cell 2 is tapped at x = 20*2 + 10 = 50.
        float cellWidth = (float) picker.getWidth() / 12;
        tap(picker, cellWidth * cell + cellWidth / 2, picker.getHeight() / 2f);
    }

    private static void tap(View view, float x, float y) {
        // Down at 0 ms and up at 50 ms, both at the same point.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y, 50));
    }

    private static MotionEvent event(int action, float x, float y, long time) {
        // Down time and event time are the same value, and 0 means no meta state.
        return MotionEvent.obtain(time, time, action, x, y, 0);
    }

    private static Bitmap draw(View view) {
        // Renders the view at its laid-out size. A view with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns the first fully opaque pixel in row order. Its exact colour marks the bitmap when
     * counting drawn pixels.
     */
    private static int opaqueColour(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) == 255) {
                    return bitmap.getPixel(x, y);
                }
            }
        }
        throw new AssertionError("no opaque pixel");
    }

    /** The mean place of the pixels of a colour. */
    private static float[] centre(Bitmap bitmap, int colour) {
        // sum[2] counts the matches. With no match the divisions are 0/0, which gives NaN.
        float[] sum = new float[3];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    sum[0] += x;
                    sum[1] += y;
                    sum[2]++;
                }
            }
        }
        return new float[]{sum[0] / sum[2], sum[1] / sum[2]};
    }

    private static int count(Bitmap bitmap, int colour) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads every pixel in one call and counts exact ARGB matches, so blended edge pixels are
        // left out.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int found = 0;
        for (int pixel : pixels) {
            if (pixel == colour) {
                found++;
            }
        }
        return found;
    }
}
