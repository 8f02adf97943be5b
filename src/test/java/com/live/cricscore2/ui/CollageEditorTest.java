package com.live.cricscore2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.live.cricscore2.R;
import com.live.cricscore2.TestPhotos;
import com.live.cricscore2.Utility.Utilities;
import com.live.cricscore2.collage.Shape;
import com.live.cricscore2.collage.ShapeLayout;
import com.live.cricscore2.collage.pointlist.Collage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The editor's collage and scrapbook jobs, through PhotoCollageMainActivity started as the gallery
 * starts it over the media stand-in's sample photos (each a solid colour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

    /** Collage menu tabs (addTabLayoutMenu) and tool tabs (addtabTools). */
    private static final int MENU_PATTERN = 1;
    private static final int MENU_COLOR = 2;
    /**
     * Positions in the tool tabs, in the order the editor adds them; 4 and 5 are not used here.
     */
    private static final int TOOL_DELETE = 0;
    private static final int TOOL_SWAP = 1;
    private static final int TOOL_FILL = 2;
    private static final int TOOL_INSIDE = 3;
    private static final int TOOL_LEFT = 6;
    private static final int TOOL_RIGHT = 7;
    private static final int TOOL_FLIP_H = 8;
    private static final int TOOL_FLIP_V = 9;
    private static final int TOOL_ZOOM_IN = 10;
    private static final int TOOL_ZOOM_OUT = 11;

    private PhotoCollageMainActivity editor;
    private PhotoCollageMainActivity.CollageView view;

    @Test
    public void opensWithOneToNinePhotosAndDrawsEachIntoItsShape() {
        List<Integer> ids = TestPhotos.install(9);
        // A sample of counts from one to nine; each run starts a new editor.
        for (int count : new int[]{1, 2, 3, 6, 9}) {
            // The first photo is turned a quarter, as the gallery reports for a portrait photo.
            int[] orientations = new int[count];
            orientations[0] = 90;
            open(ids.subList(0, count), orientations, false);
            // One shape layout and one style tab per style icon.
            assertEquals(Collage.collageIconArray[count - 1].length, view.shapeLayoutList.size());
            assertEquals(view.shapeLayoutList.size(), tabs(R.id.tabsStyle).getTabCount());
            for (ShapeLayout layout : view.shapeLayoutList) {
                assertEquals(count, layout.shapeArr.length);
            }
            Bitmap turned = shape(0).getBitmap();
            // A 400 x 300 photo turned a quarter stands taller than it is wide.
            assertTrue(turned.getHeight() > turned.getWidth());
            Bitmap drawn = render();
            for (int i = 0; i < count; i++) {
                // The centre of each shape's bounds shows that shape's own photo.
                assertColor(colour(i), drawnAt(drawn, shape(i).bounds.centerX(), shape(i).bounds.centerY()));
                for (int k = 0; k < i; k++) {
                    // The colours must differ, or the pixel checks could not tell the photos
                    // apart.
                    assertNotEquals(colour(k), colour(i));
                }
            }
        }
    }

    /** A single photo path that does not decode closes the editor. */
    @Test
    public void unreadablePhotoPathClosesTheEditor() {
        // The single-photo extra, pointing at a file that is never written.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCollageMainActivity.class)
                .putExtra("selected_image_path", new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg").getAbsolutePath());
        editor = Robolectric.buildActivity(PhotoCollageMainActivity.class, intent).setup().get();
        // Loading ends after some main-loop rounds: up to 500 of them, each sleeping 10 ms.
        for (int i = 0; i < 500 && !editor.isFinishing(); i++) {
            idle();
        }
        assertTrue(editor.isFinishing());
        assertEquals(editor.getString(R.string.strloadFail), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two photos: the second style stacks them, the fourth shows the second photo through a heart
     * over the first, and the twelfth sets it in a panel that clears a ring of background as wide
     * as the padding around it.
     */
    @Test
    public void styleTabSwitchesTheLayout() {
        open(TestPhotos.install(2), new int[2], false);
        // A quarter of the area's width in from its left edge and below offsetY.
        float[] topLeft = {view.drawingAreaRect.width() / 4, view.offsetY + view.drawingAreaRect.width() / 4};
        assertColor(colour(0), drawnAt(render(), topLeft[0], topLeft[1]));

        tabs(R.id.tabsStyle).getTabAt(1).select();
        assertEquals(1, view.currentCollageIndex);
        // The second style puts the second photo where the first was.
        assertColor(colour(1), drawnAt(render(), topLeft[0], topLeft[1]));

        tabs(R.id.tabsStyle).getTabAt(3).select();
        RectF heart = shape(1).bounds;
        Bitmap drawn = render();
        assertColor(colour(1), drawnAt(drawn, heart.centerX(), heart.centerY()));
        // 2 px inside the corner of the heart's bounds lies outside the heart, so the first photo
        // shows there.
        assertColor(colour(0), drawnAt(drawn, heart.left + 2, heart.top + 2));

        tabs(R.id.tabsStyle).getTabAt(11).select();
        RectF panel = shape(1).bounds;
        drawn = render();
        assertColor(colour(1), drawnAt(drawn, panel.centerX(), panel.centerY()));
        assertColor(Color.WHITE, drawnAt(drawn, panel.left - 2, panel.centerY()));
        assertColor(colour(0), drawnAt(drawn, panel.left - 20, panel.centerY()));
    }

    @Test
    public void ratioTabChangesTheDrawingArea() {
        open(TestPhotos.install(2), new int[2], false);
        float side = view.drawingAreaRect.width();
        // Tab 9 gives 16:9, per the checks below.
        tabs(R.id.tabsRatio).getTabAt(9).select();
        Bitmap drawn = render();

        // The width stays, the height shrinks to 9/16 of it, and the photos span the new height.
        assertEquals(side, view.drawingAreaRect.width(), 0);
        assertEquals(side * 9 / 16, view.drawingAreaRect.height(), 1);
        RectF both = new RectF(shape(0).bounds);
        both.union(shape(1).bounds);
        assertEquals(view.drawingAreaRect.top, both.top, 1);
        assertEquals(view.drawingAreaRect.bottom, both.bottom, 1);
        assertColor(colour(0), drawnAt(drawn, side / 4, view.drawingAreaRect.centerY()));
        // 5 px above the area is outside it, drawn gray.
        assertColor(Color.GRAY, drawn.getPixel((int) (side / 4), (int) view.drawingAreaRect.top - 5));
    }

    /**
     * The padding opens a gap between the photos but leaves them on the canvas edge; the corner
     * radius rounds the photos; the size scales the whole collage about its centre.
     */
    @Test
    public void spaceSeekbarsChangePaddingCornersAndSize() {
        open(TestPhotos.install(2), new int[2], false);
        RectF area = new RectF(view.drawingAreaRect);
        ((SeekBar) editor.findViewById(R.id.sb_padding)).setProgress(40);
        RectF padded = shape(0).bounds;
        // Halves 160 px wide: 160 / 250 * 40 = 25.6 px on the inner edge only.
        assertEquals(area.centerX() - 25.6f, padded.right, 0.01f);
        // The outer edges stay on the area's edges.
        assertEquals(area.left, padded.left, 0);
        assertEquals(area.top, padded.top, 0);
        assertEquals(area.bottom, padded.bottom, 0);
        // 10 px left of the centre lies in the 25.6 px gap, where the white background shows.
        assertColor(Color.WHITE, drawnAt(render(), area.centerX() - 10, area.centerY()));

        ((SeekBar) editor.findViewById(R.id.sb_round)).setProgress(100);
        Bitmap drawn = render();
        // The full radius cuts away the point 3 px in from the top-right corner, while the middle
        // of the same edge still shows the photo.
        assertColor(Color.WHITE, drawnAt(drawn, padded.right - 3, padded.top + 3));
        assertColor(colour(0), drawnAt(drawn, padded.right - 3, padded.centerY()));

        ((SeekBar) editor.findViewById(R.id.sb_size)).setProgress(100);
        float[] values = new float[9];
        view.sizeMatrix.getValues(values);
        // Full progress on the size bar scales the collage to half.
        assertEquals(0.5f, values[Matrix.MSCALE_X], 0.001f);
    }

    /**
     * A pattern from the pattern dialog fills the background, and a colour from the picker takes
     * its place.
     */
    @Test
    public void patternAndColourBecomeTheBackground() {
        // copyFileFromAssets copies the pattern to the app data folder as a device names it.
        new File("/data/data/" + RuntimeEnvironment.getApplication().getPackageName()).mkdirs();
        open(TestPhotos.install(2), new int[2], false);
        tabs(R.id.tabs).getTabAt(MENU_PATTERN).select();
        Dialog patterns = ShadowDialog.getLatestDialog();
        assertTrue(patterns.isShowing());
        GridView grid = patterns.findViewById(R.id.gridPageFragment);
        // Each cell hides its own spinner when its pattern has loaded.
        for (int i = 0; i < 500 && (grid.getChildCount() == 0 || spinning(grid) > 0); i++) {
            // idleFor moves the clock 20 ms so that delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            idle();
        }
        assertTrue(grid.getChildCount() > 1);
        assertEquals(0, spinning(grid));
        grid.performItemClick(null, 0, 0);
        // A click picks the pattern and closes the dialog.
        assertFalse(patterns.isShowing());
        assertNotNull(view.patternPaint.getShader());
        // The collage is drawn at 0.95 of its size, so its edge shows the background: on screen as
        // in the saved picture, which is the drawing area scaled up.
        int x = (int) view.drawingAreaRect.left + 2;
        int y = (int) view.drawingAreaRect.top + 2;
        Bitmap screen = render();
        Bitmap picture = BitmapFactory.decodeFile(save().getStringExtra(Utilities.URI_BURFER));
        // Picture pixels per area pixel.
        float scale = picture.getWidth() / view.drawingAreaRect.width();
        // 12 samples at the middles of equal strips along the top, each compared between the
        // picture and the screen.
        for (int k = 0; k < 12; k++) {
            float dx = view.drawingAreaRect.width() * (k + 0.5f) / 12;
            assertColor(picture.getPixel((int) (dx * scale), (int) (2.5f * scale)), screen.getPixel((int) (view.drawingAreaRect.left + dx), y));
        }

        tabs(R.id.tabs).getTabAt(MENU_COLOR).select();
        View picker = editor.findViewById(R.id.lineColorPick);
        // A tap at the picker's centre picks a colour.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, picker.getHeight() / 2f);
        touch(picker, MotionEvent.ACTION_UP, picker.getWidth() / 2f, picker.getHeight() / 2f);
        // A picked colour clears the pattern shader.
        assertNull(view.patternPaint.getShader());
        assertColor(view.patternPaint.getColor(), render().getPixel(x, y));
    }

    /**
     * A tap selects the photo under it and swaps the menu for the tools, and a second tap on it
     * gives the menu back.
     */
    @Test
    public void tappingAPhotoSelectsItAndShowsTheTools() {
        open(TestPhotos.install(9), new int[9], false);
        tap(shape(2).bounds.centerX(), shape(2).bounds.centerY());
        assertEquals(2, shapeIndex());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.itemTabsTools).getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.tabs).getVisibility());
        RectF bounds = shape(2).bounds;
        // 1 px inside the left edge, the selection border shows in the accent colour.
        assertColor(editor.getColor(R.color.colorAccent), drawnAt(render(), bounds.left + 1, bounds.centerY()));

        // A second tap on the selected photo clears the selection.
        tap(shape(2).bounds.centerX(), shape(2).bounds.centerY());
        assertEquals(-1, shapeIndex());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.itemTabsTools).getVisibility());

        // After the size slider, a tap selects the photo drawn under it.
        ((SeekBar) editor.findViewById(R.id.sb_size)).setProgress(100);
        for (int i = 0; i < 9; i++) {
            tap(shape(i).bounds.centerX(), shape(i).bounds.centerY());
            assertEquals(i, shapeIndex());
        }
    }

    /**
     * Delete asks first: cancel keeps the photo, OK rebuilds every layout for one less photo and
     * its style tabs. The last photo cannot be deleted.
     */
    @Test
    public void deleteAfterItsDialogRemovesThePhoto() {
        open(TestPhotos.install(3), new int[3], false);
        // The third photo's bitmap; after the delete it must be the same object at index 1.
        Bitmap kept = shape(2).getBitmap();
        tap(shape(1).bounds.centerX(), shape(1).bounds.centerY());
        tool(TOOL_DELETE);
        // Cancel closes the dialog and keeps all three photos.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_text_cancel).performClick();
        assertEquals(3, shapes().length);

        // No new tap is made, because the selection outlasts the cancelled dialog.
        tool(TOOL_DELETE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_text_ok).performClick();
        assertFalse(dialog.isShowing());
        // The layouts are rebuilt from the two-photo icon list.
        assertEquals(Collage.collageIconArray[1].length, view.shapeLayoutList.size());
        assertEquals(Collage.collageIconArray[1].length, tabs(R.id.tabsStyle).getTabCount());
        assertEquals(2, shapes().length);
        assertSame(kept, shape(1).getBitmap());

        tap(shape(1).bounds.centerX(), shape(1).bounds.centerY());
        tool(TOOL_DELETE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_text_ok).performClick();
        assertEquals(1, shapes().length);
        tap(shape(0).bounds.centerX(), shape(0).bounds.centerY());
        // With only one photo left, delete refuses with a toast.
        tool(TOOL_DELETE);
        assertEquals(editor.getString(R.string.strCanNotDel), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shapes().length);
    }

    /**
     * With two photos swap is at once; with nine it waits for a tap on a second photo, in every
     * layout, also for photo indexes past the number of layouts.
     */
    @Test
    public void swapTradesThePhotos() {
        List<Integer> ids = TestPhotos.install(9);
        open(ids.subList(0, 2), new int[2], false);
        Bitmap first = shape(0).getBitmap();
        int second = colour(1);
        tap(shape(0).bounds.centerX(), shape(0).bounds.centerY());
        // With two photos the other one is the only choice, so the swap is done at once.
        tool(TOOL_SWAP);
        // Checked by identity: the bitmaps themselves change places.
        assertSame(first, shape(1).getBitmap());
        assertColor(second, drawnAt(render(), shape(0).bounds.centerX(), shape(0).bounds.centerY()));

        open(ids, new int[9], false);
        Bitmap last = shape(8).getBitmap();
        first = shape(0).getBitmap();
        tap(shape(8).bounds.centerX(), shape(8).bounds.centerY());
        tool(TOOL_SWAP);
        // With nine photos swap waits for a second tap, so nothing has moved yet.
        assertSame(last, shape(8).getBitmap());
        tap(shape(0).bounds.centerX(), shape(0).bounds.centerY());
        // The swap reaches every layout, not only the one shown.
        for (ShapeLayout layout : view.shapeLayoutList) {
            assertSame(last, layout.shapeArr[0].getBitmap());
            assertSame(first, layout.shapeArr[8].getBitmap());
        }
        // The selection is cleared once the swap is done.
        assertEquals(-1, shapeIndex());
    }

    /**
     * Inside shows the whole photo in the shape, fill covers the shape; the turns, flips and zooms
     * act about the photo's centre.
     */
    @Test
    public void toolsFillInsideRotateFlipAndZoomChangeThePhoto() {
        open(TestPhotos.install(2), new int[2], false);
        Shape shape = shape(0);
        RectF bounds = shape.bounds;
        tap(bounds.centerX(), bounds.centerY());

        tool(TOOL_INSIDE);
        // Inside: the landscape photo fits the shape's width and lies within the shape.
        RectF photo = photoRect(shape);
        assertTrue(bounds.contains(photo));
        assertEquals(bounds.width(), photo.width(), 0.5f);
        tool(TOOL_FILL);
        // Fill: the photo matches the shape's height and covers the shape.
        photo = photoRect(shape);
        assertTrue(photo.contains(bounds));
        assertEquals(bounds.height(), photo.height(), 0.5f);

        // Taken before the turns, flips and zooms, and checked after all of them.
        float[] center = shape.getMappedCenter();
        tool(TOOL_RIGHT);
        assertEquals(90, angle(shape), 0.01f);
        tool(TOOL_LEFT);
        assertEquals(0, angle(shape), 0.01f);
        tool(TOOL_FLIP_H);
        // With the angle back at 0, a horizontal flip shows as a negative x scale.
        assertTrue(values(shape)[Matrix.MSCALE_X] < 0);
        tool(TOOL_FLIP_V);
        assertTrue(values(shape)[Matrix.MSCALE_Y] < 0);
        float scale = values(shape)[Matrix.MSCALE_Y];
        // Each zoom step is a factor of 1.1. In once and out twice leaves s x 1.1 / 1.1 / 1.1 = s
        // / 1.1.
        tool(TOOL_ZOOM_IN);
        assertEquals(scale * 1.1f, values(shape)[Matrix.MSCALE_Y], 0.0001f);
        tool(TOOL_ZOOM_OUT);
        tool(TOOL_ZOOM_OUT);
        assertEquals(scale / 1.1f, values(shape)[Matrix.MSCALE_Y], 0.0001f);
        assertEquals(center[0], shape.getMappedCenter()[0], 0.01f);
        assertEquals(center[1], shape.getMappedCenter()[1], 0.01f);
    }

    @Test
    public void draggingMovesThePhotoAndPinchingScalesIt() {
        open(TestPhotos.install(2), new int[2], false);
        Shape shape = shape(1);
        float x = shape.bounds.centerX();
        float y = shape.bounds.centerY();
        // The drawn photo follows the finger.
        float[] center = onScreen(shape.getMappedCenter());
        // Touches go where the point is drawn, through the size matrix.
        float[] from = onScreen(new float[]{x, y});
        view.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, from[0], from[1]));
        view.dispatchTouchEvent(event(50, MotionEvent.ACTION_MOVE, from[0] + 15, from[1] + 10));
        view.dispatchTouchEvent(event(100, MotionEvent.ACTION_MOVE, from[0] + 30, from[1] + 20));
        view.dispatchTouchEvent(event(150, MotionEvent.ACTION_UP, from[0] + 30, from[1] + 20));
        assertEquals(1, shapeIndex());
        // The photo centre moves on screen by exactly the finger's 30 and 20.
        assertEquals(center[0] + 30, onScreen(shape.getMappedCenter())[0], 0.01f);
        assertEquals(center[1] + 20, onScreen(shape.getMappedCenter())[1], 0.01f);

        // The first finger stays, the second moves away from it: the span grows from 180 to 540,
        // and the scaling starts after the first step.
        float scale = values(shape)[Matrix.MSCALE_X];
        pinch(x, y, 1000, 180, 540);
        // The first step takes the span from 180 to 180 + 360 / 8 = 225, so the scale grows by 540
        // / 225 = 2.4. The tolerance is 0.05 of the starting scale.
        assertEquals(scale * 540 / 225, values(shape)[Matrix.MSCALE_X], scale * 0.05f);
    }

    /**
     * Scrapbook photos are cards: a tap selects one and brings it on top, a drag moves it, two
     * fingers turn it, the handle turns and scales it, and the cross deletes it after the dialog.
     */
    @Test
    public void scrapbookCardsAreSelectedDraggedTurnedScaledAndDeleted() {
        open(TestPhotos.install(3), new int[3], true);
        // A scrapbook has one layout.
        assertEquals(1, view.shapeLayoutList.size());
        Shape card = shape(1);
        float[] center = card.getMappedCenter();
        tap(center[0], center[1]);
        // The tapped card moves to the last index, drawn on top, as the same object.
        assertEquals(2, shapeIndex());
        assertSame(card, shape(2));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.itemTabsTools).getVisibility());

        view.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, center[0], center[1]));
        view.dispatchTouchEvent(event(50, MotionEvent.ACTION_MOVE, center[0] + 10, center[1] + 20));
        view.dispatchTouchEvent(event(100, MotionEvent.ACTION_UP, center[0] + 10, center[1] + 20));
        assertEquals(center[0] + 10, card.getMappedCenter()[0], 0.01f);
        assertEquals(center[1] + 20, card.getMappedCenter()[1], 0.01f);
        // A drag keeps the selection.
        assertEquals(2, shapeIndex());
        center = card.getMappedCenter();

        // The second finger goes a quarter round the first at the same span.
        rotate(center[0], center[1], 60);
        // A quarter turn of the fingers turns the card 90 degrees about its own centre.
        assertEquals(90, angle(card), 0.5f);
        assertEquals(center[0], card.getMappedCenter()[0], 0.01f);

        // The handle, dragged twice as far from the centre and a quarter further round.
        float scale = card.getScale();
        // The handle sits at the bitmap's bottom-right corner, mapped to the screen.
        float[] handle = {card.getBitmap().getWidth(), card.getBitmap().getHeight()};
        card.bitmapMatrix.mapPoints(handle);
        assertTrue(card.isInCircle(handle[0], handle[1]));
        float dx = handle[0] - center[0];
        float dy = handle[1] - center[1];
        view.dispatchTouchEvent(event(200, MotionEvent.ACTION_DOWN, handle[0], handle[1]));
        // Centre plus twice (-dy, dx): the handle's offset turned a quarter clockwise on a y-down
        // screen and made twice as long. The scale therefore doubles and the angle reaches 180.
        view.dispatchTouchEvent(event(250, MotionEvent.ACTION_MOVE, center[0] - 2 * dy, center[1] + 2 * dx));
        view.dispatchTouchEvent(event(300, MotionEvent.ACTION_UP, center[0] - 2 * dy, center[1] + 2 * dx));
        assertEquals(2 * scale, card.getScale(), 0.01f);
        // abs, because atan2 gives either 180 or -180 here.
        assertEquals(180, Math.abs(angle(card)), 0.5f);

        // A copy of the other card's matrix, to show that the delete leaves it alone.
        Matrix other = new Matrix(shape(0).bitmapMatrix);
        // The cross sits at the bitmap's top-left corner.
        float[] cross = {0, 0};
        card.bitmapMatrix.mapPoints(cross);
        view.dispatchTouchEvent(event(400, MotionEvent.ACTION_DOWN, cross[0], cross[1]));
        view.dispatchTouchEvent(event(450, MotionEvent.ACTION_UP, cross[0], cross[1]));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_text_ok).performClick();
        assertEquals(2, shapes().length);
        // The deleted card's bitmap is gone from index 1.
        assertNotSame(card.getBitmap(), shape(1).getBitmap());
        assertEquals(other, shape(0).bitmapMatrix);
    }

    @Test
    public void saveWritesThePngIntoTheAlbumFolderAndOpensThePreview() {
        File album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + Utilities.PATH_FOLDER);
        open(TestPhotos.install(2), new int[2], false);
        // Without the album folder nothing is written: the editor says so and stays open.
        album.delete();
        editor.findViewById(R.id.btnSaveMain).performClick();
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertEquals(editor.getString(R.string.strSaveFail), ShadowToast.getTextOfLatestToast());
        // No preview is opened after a failed save.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());

        Intent preview = save();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra(Utilities.URI_BURFER));
        assertEquals(album, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // Square with the default ratio.
        assertEquals(picture.getWidth(), picture.getHeight());
        // The picture is a whole multiple of the area's width.
        assertEquals(0, picture.getWidth() % (int) view.drawingAreaRect.width());
        assertColor(colour(0), picture.getPixel(picture.getWidth() / 4, picture.getHeight() / 2));
        assertColor(colour(1), picture.getPixel(picture.getWidth() * 3 / 4, picture.getHeight() / 2));
        // A successful save closes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backAsksToSaveExitOrCancel() {
        open(TestPhotos.install(2), new int[2], false);
        editor.findViewById(R.id.btnbackMain).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnSave).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnNo).getVisibility());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        // The system back key opens the same dialog.
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        assertTrue(editor.isFinishing());
    }

    /** Starts the editor as the gallery does and waits for its photos to load. */
    private void open(List<Integer> ids, int[] orientations, boolean scrapBook) {
        // The gallery passes ids as long[] and orientations as int[].
        long[] photoIds = new long[ids.size()];
        for (int i = 0; i < photoIds.length; i++) {
            photoIds[i] = ids.get(i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCollageMainActivity.class)
                .putExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ID_LIST, photoIds)
                .putExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ORIENTATION_LIST, orientations)
                .putExtra(GalleryPhotoPicActivity.IS_SCRAP_BOOK, scrapBook);
        editor = Robolectric.buildActivity(PhotoCollageMainActivity.class, intent).setup().get();
        view = null;
        // collageView is set once the photos have loaded, so it is read by reflection each round.
        for (int i = 0; i < 500 && view == null; i++) {
            idle();
            view = ReflectionHelpers.getField(editor, "collageView");
        }
        assertNotNull(view);
        // One more round for work posted after the view was set.
        idle();
        // Drawing sets the drawing area.
        render();
    }

    private static int spinning(GridView grid) {
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A visible spinner marks a cell whose pattern is still loading.
            count += grid.getChildAt(i).findViewById(R.id.progressBar).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    /** Presses save into the album folder; returns the intent that opens the preview. */
    private Intent save() {
        // The album folder must exist for the save to succeed.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + Utilities.PATH_FOLDER).mkdirs();
        editor.findViewById(R.id.btnSaveMain).performClick();
        Intent preview = null;
        // null when no activity starts within 500 rounds.
        for (int i = 0; i < 500 && preview == null; i++) {
            idle();
            preview = shadowOf(editor).getNextStartedActivity();
        }
        return preview;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // Sleeping lets background loading move on between rounds.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private Shape[] shapes() {
        // The shapes of the layout shown now; they change with the style tab.
        return view.shapeLayoutList.get(view.currentCollageIndex).shapeArr;
    }

    private Shape shape(int index) {
        return shapes()[index];
    }

    private int shapeIndex() {
        // A private field, so it is read by reflection.
        return ReflectionHelpers.getField(editor, "shapeIndex");
    }

    /** Colour of the (solid) photo loaded for the index-th id. */
    private int colour(int index) {
        Bitmap[] photos = ReflectionHelpers.getField(editor, "mBitmapList");
        // The photos are solid, so the centre pixel gives the colour.
        return photos[index].getPixel(photos[index].getWidth() / 2, photos[index].getHeight() / 2);
    }

    private TabLayout tabs(int id) {
        return editor.findViewById(id);
    }

    private void tool(int position) {
        tabs(R.id.itemTabsTools).getTabAt(position).select();
        // Runs work the tool posts to the main loop.
        idle();
    }

    /**
     * Draws the view as its parent does, which restores the layer that onDraw leaves open.
     */
    private Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int saveCount = canvas.save();
        view.draw(canvas);
        canvas.restoreToCount(saveCount);
        return bitmap;
    }

    /** The drawn pixel of the collage point (x, y), which the size matrix scales. */
    private int drawnAt(Bitmap drawn, float x, float y) {
        float[] point = onScreen(new float[]{x, y});
        return drawn.getPixel((int) point[0], (int) point[1]);
    }

    /** Where the collage point is drawn: the size matrix scales collages (not scrapbooks). */
    private float[] onScreen(float[] point) {
        // mapPoints writes into the given array, which is then returned.
        view.sizeMatrix.mapPoints(point);
        return point;
    }

    /** Taps the collage point (x, y) where it is drawn. */
    private void tap(float x, float y) {
        float[] point = onScreen(new float[]{x, y});
        touch(view, MotionEvent.ACTION_DOWN, point[0], point[1]);
        touch(view, MotionEvent.ACTION_UP, point[0], point[1]);
        idle();
    }

    private static void touch(View target, int action, float x, float y) {
        // Down time and event time are both 0, since single taps need no timing.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }

    private static MotionEvent event(long time, int action, float x, float y) {
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    /** An event of two fingers, the first at (x0, y0), the second at (x1, y1). */
    private static MotionEvent event(long time, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] points = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Two pointers on the touchscreen, with precision 1 on both axes and no meta state.
        return MotionEvent.obtain(0, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Pinches with the first finger at (x, y) and the second moving right of it from span to span. */
    private void pinch(float x, float y, long time, float fromSpan, float toSpan) {
        // The action's index bits name pointer 1, the second finger.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(event(time, MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(time + 10, pointerDown, x, y, x + fromSpan, y));
        for (int step = 1; step <= 8; step++) {
            // Eight equal steps: step k puts the second finger at fromSpan + (toSpan - fromSpan) *
            // k / 8.
            view.dispatchTouchEvent(event(time + 10 + step * 20, MotionEvent.ACTION_MOVE, x, y, x + fromSpan + (toSpan - fromSpan) * step / 8, y));
        }
        view.dispatchTouchEvent(event(time + 200, pointerUp, x, y, x + toSpan, y));
        view.dispatchTouchEvent(event(time + 210, MotionEvent.ACTION_UP, x, y));
    }

    /** Turns the second finger a quarter clockwise round the first, at (x, y), at that span. */
    private void rotate(float x, float y, float span) {
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(event(1000, MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(1010, pointerDown, x, y, x + span, y));
        double angle = 0;
        for (int step = 1; step <= 9; step++) {
            // 10 degrees a step, reaching 90 at step 9. y grows downward, so a rising sine turns
            // the finger clockwise on screen.
            angle = Math.PI / 2 * step / 9;
            view.dispatchTouchEvent(event(1010 + step * 20, MotionEvent.ACTION_MOVE, x, y,
                    x + span * (float) Math.cos(angle), y + span * (float) Math.sin(angle)));
        }
        view.dispatchTouchEvent(event(1300, pointerUp, x, y, x + span * (float) Math.cos(angle), y + span * (float) Math.sin(angle)));
        view.dispatchTouchEvent(event(1310, MotionEvent.ACTION_UP, x, y));
    }

    private static float[] values(Shape shape) {
        float[] values = new float[9];
        shape.bitmapMatrix.getValues(values);
        return values;
    }

    /** Clockwise screen angle of the photo's x axis. */
    private static float angle(Shape shape) {
        float[] values = values(shape);
        // For a scaled turn the matrix holds s·cos and s·sin, and their atan2 is the angle.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    private static RectF photoRect(Shape shape) {
        RectF rect = new RectF(0, 0, shape.getBitmap().getWidth(), shape.getBitmap().getHeight());
        // mapRect gives the axis-aligned bounds of the mapped photo.
        shape.bitmapMatrix.mapRect(rect);
        return rect;
    }

    private static void assertColor(int expected, int actual) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Up to 8 per channel allows for JPEG and scaling; alpha is not compared.
        assertEquals(message, Color.red(expected), Color.red(actual), 8);
        assertEquals(message, Color.green(expected), Color.green(actual), 8);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 8);
    }
}
