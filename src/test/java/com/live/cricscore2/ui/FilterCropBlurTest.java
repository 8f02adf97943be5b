/*
 * Drives PhotoCollageMainActivity under Robolectric with native graphics through its filter tool,
 * crop tool and blurred background, and checks the results on bitmaps and on fields read by
 * reflection. Every test starts from openEditor. It writes a four-colour PNG into the sample
 * album, launches the editor with that photo's media id and one sample id, and polls the main
 * looper until the collage view exists. The DecodingMedia shadow makes MediaStore bitmap loads
 * return the real decoded file, so crops and blurs act on known pixels. The tool and menu helpers
 * select a tab and then idle the main looper, so assertions see the state after posted work has
 * run.
 */
package com.live.cricscore2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.live.cricscore2.R;
import com.live.cricscore2.TestPhotos;
import com.live.cricscore2.Utility.BaseFragmentActivity;
import com.live.cricscore2.collage.Shape;
import com.live.cricscore2.ideal.filter.echo.FilterHelper;
import com.live.cricscore2.ideal.filter.echo.libs.GPUImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The editor's filter dialog, crop tool and blurred background, through PhotoCollageMainActivity
 * started as the gallery starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FilterCropBlurTest.DecodingMedia.class)
public class FilterCropBlurTest {

    /** Collage tool tabs (addtabTools) and menu tabs (addTabLayoutMenu). */
    private static final int TOOL_FILTER = 4;
    private static final int TOOL_CROP = 5;
    /**
     * Indexes the menu TabLayout (R.id.tabs), which menu() selects, not the tools TabLayout that
     * TOOL_FILTER and TOOL_CROP index through tool().
     */
    private static final int MENU_BLUR = 3;

    /** The photo in four coloured quarters, as the media provider names it. */
    private Uri quarters;

    /**
     * Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap; this
     * decodes what the provider opens, as the platform does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            // Try-with-resources closes the provider's stream once decoding returns.
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Walks every filter tab. Each one must give the preview GPUImageView the same filter class
     * and fragment shader that FilterHelper.getFilter builds for that index, and no two tabs may
     * share a shader.
     */
    @Test
    public void filterDialogOpensWithEighteenTabsEachSettingItsOwnShader() {
        PhotoCollageMainActivity editor = openEditor();
        // GPUImage refuses devices without OpenGL ES 2.0, which every phone it runs on has.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 reads as version
        // 2.0.
        gles2.reqGlEsVersion = 0x20000;
        // This is set on the editor's own ActivityManager before the filter tool opens, so
        // anything that reads the configuration while the dialog is built sees ES 2.0.
        shadowOf((ActivityManager) editor.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        selectFirstPhoto(editor);
        tool(editor, TOOL_FILTER);

        // The most recently shown dialog, which here is the one the filter tab just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GPUImageView preview = dialog.findViewById(R.id.imageFilter);
        TabLayout tabs = dialog.findViewById(R.id.tabFilter);
        assertEquals(FilterHelper.FILTER_NUM, tabs.getTabCount());
        // The first tab is selected as it is added, so it is chosen last, after the others.
        Set<String> shaders = new HashSet<>();
        // n runs from 1 to the count, and n % count turns the last pass into 0. With 18 tabs this
        // visits 1 through 17 and then 0, so every tab, including the first, gets a real selection
        // change.
        for (int n = 1; n <= tabs.getTabCount(); n++) {
            int i = n % tabs.getTabCount();
            tabs.getTabAt(i).select();
            // Builds a fresh expected filter for the same index to compare with the one the
            // preview now holds.
            Object expected = FilterHelper.getFilter(editor, i);
            assertSame(expected.getClass(), preview.getFilter().getClass());
            // The shader text is read by reflection, so two tabs that share a filter class but
            // differ in shader are still told apart.
            String shader = ReflectionHelpers.getField(preview.getFilter(), "fragmentShader");
            assertEquals(ReflectionHelpers.getField(expected, "fragmentShader"), shader);
            shaders.add(shader);
        }
        // A set as large as FILTER_NUM proves the shaders are pairwise distinct, not merely each
        // equal to its expected one.
        assertEquals(FilterHelper.FILTER_NUM, shaders.size());
    }

    /**
     * Drags the crop window's lower-right corner to the middle of the shown image. Pressing OK
     * must replace shape 0's bitmap with the top-left region of the original photo.
     */
    @Test
    public void cropOkReplacesThePhotoWithTheWindowsPart() {
        PhotoCollageMainActivity editor = openEditor();
        int index = selectFirstPhoto(editor);
        // Captures the photo as loaded, before the crop tool runs, so the crop can be compared
        // against the full picture.
        Bitmap photo = ReflectionHelpers.<Bitmap[]>getField(editor, "mBitmapList")[index];
        tool(editor, TOOL_CROP);

        Dialog dialog = ShadowDialog.getLatestDialog();
        CropImageView crop = dialog.findViewById(R.id.cropImageView2);
        // Lets the CropImageView finish layout and set its image matrix before any coordinates are
        // read from it.
        shadowOf(Looper.getMainLooper()).idle();
        // The drawable's bounds mapped through the image matrix give where the photo lies in view
        // coordinates. The touches below aim at these points.
        RectF shown = new RectF(crop.getDrawable().getBounds());
        crop.getImageMatrix().mapRect(shown);
        // The window starts on the whole photo: its lower right corner is dragged to the middle.
        touch(crop, MotionEvent.ACTION_DOWN, shown.right, shown.bottom);
        touch(crop, MotionEvent.ACTION_MOVE, shown.centerX(), shown.centerY());
        touch(crop, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY());
        // OK applies the crop window and dismisses the dialog.
        dialog.findViewById(R.id.tv_text_ok).performClick();

        assertFalse(dialog.isShowing());
        Bitmap cropped = shape(editor, index).getBitmap();
        // Half the loaded photo's width and height, give or take one pixel for rounding of the
        // window edge.
        assertEquals(photo.getWidth() / 2f, cropped.getWidth(), 1);
        assertEquals(photo.getHeight() / 2f, cropped.getHeight(), 1);
        // Compares pixels, not just size: the result must equal the same-sized top-left region of
        // the original, which is the part the dragged corner keeps.
        assertTrue(cropped.sameAs(Bitmap.createBitmap(photo, 0, 0, cropped.getWidth(), cropped.getHeight())));
    }

    /**
     * Picks the quarters photo for the blur background and checks how sharp its edge is at the
     * starting level, at the seekbar maximum and at zero.
     */
    @Test
    public void blurTabPicksAPhotoAndDrawsItBlurredAtTheSeekbarsLevel() {
        PhotoCollageMainActivity editor = openEditor();
        // Granted first, because with the permission denied the blur tab asks for it instead of
        // opening the picker, as deniedStoragePermissionShowsTheErrorDialog shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PhotoCollageMainActivity.CollageView collage = collageView(editor);

        menu(editor, MENU_BLUR);
        // Answers the picker with RESULT_OK and the quarters Uri.
        pick(editor, Activity.RESULT_OK);
        assertEquals(PhotoCollageMainActivity.CollageView.BACKGROUND_BLUR, collage.backgroundMode);
        // The unblurred reference. At level zero the blur bitmap must equal it.
        Bitmap sharp = editor.getScaleBitmap(editor.getNewBitmapBackground());
        // The seekbar starts at 10, so an edge spreads over 21 pixels.
        int atTen = sharpestStep(collage.blurBitmap);
        // A full 255 jump in green, spread evenly over 21 pixels, becomes steps of about 12.
        // Requiring a step five times smaller than the sharp one leaves room for filtering.
        assertTrue(atTen * 5 < sharpestStep(sharp));

        SeekBar level = editor.findViewById(R.id.seekbarBlur);
        // Touching at the bar's right end sets the progress to its maximum.
        slide(level, level.getWidth());
        assertEquals(level.getMax(), level.getProgress());
        // A higher level spreads the edge wider, so the largest step shrinks below the level-10
        // value.
        assertTrue(sharpestStep(collage.blurBitmap) < atTen);

        // At zero the background stays in blur mode, but its bitmap equals the sharp reference.
        slide(level, 0);
        assertEquals(PhotoCollageMainActivity.CollageView.BACKGROUND_BLUR, collage.backgroundMode);
        assertTrue(collage.blurBitmap.sameAs(sharp));
    }

    /**
     * With storage permission denied, the blur tab requests it. A denied result must then show
     * BaseFragmentActivity's ErrorDialog with the storage message.
     */
    @Test
    public void deniedStoragePermissionShowsTheErrorDialog() {
        PhotoCollageMainActivity editor = openEditor();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        menu(editor, MENU_BLUR);
        // The blur tab requested READ_EXTERNAL_STORAGE from the activity, and this request's code
        // is reused below.
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Only the system's permission prompt opens, not the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(editor).getNextStartedActivity().getAction());
        // Nothing else was started after the permission prompt, so the picker never opened.
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Robolectric does not answer permission requests itself, so the denial is delivered by
        // hand with the request's own code and names.
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Lets posted work, such as the fragment transaction that shows the dialog, run before the
        // lookups.
        shadowOf(Looper.getMainLooper()).idle();

        // The error fragment sits under the tag "dialog" in the framework FragmentManager from
        // getFragmentManager.
        assertTrue(editor.getFragmentManager().findFragmentByTag("dialog") instanceof BaseFragmentActivity.ErrorDialog);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals(editor.getString(R.string.request_permission_storage), shadowOf(error).getMessage().toString());
    }

    /**
     * A cancelled pick must leave both the blur bitmap and the background mode unchanged. Once a
     * photo has been picked, selecting the blur tab again must start no picker.
     */
    @Test
    public void blurTabOpensThePickerOnlyWhileNoPhotoIsPicked() {
        PhotoCollageMainActivity editor = openEditor();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PhotoCollageMainActivity.CollageView collage = collageView(editor);
        // The starting background mode, to compare with after the cancelled pick.
        int mode = collage.backgroundMode;

        // The seekbar has nothing to blur yet, and a cancelled pick leaves the background.
        slide((SeekBar) editor.findViewById(R.id.seekbarBlur), 0);
        // The seekbar touch above happens before any blur photo exists, and the tab still opens
        // the picker afterwards.
        menu(editor, MENU_BLUR);
        pick(editor, Activity.RESULT_CANCELED);
        // RESULT_CANCELED is sent with the quarters Uri attached, and the editor still makes no
        // blur bitmap from it.
        assertNull(collage.blurBitmap);
        assertEquals(mode, collage.backgroundMode);

        // The tab is selected again while no blur photo exists, and pick() asserts that the picker
        // opens once more.
        menu(editor, MENU_BLUR);
        pick(editor, Activity.RESULT_OK);
        assertNotNull(collage.blurBitmap);
        menu(editor, MENU_BLUR);
        // With a blur bitmap present, selecting the tab starts nothing for result.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    /**
     * Opens the editor as the gallery does, on a photo in four coloured quarters and a sample
     * photo, and waits for its photos to load.
     */
    private PhotoCollageMainActivity openEditor() {
        // The PNG is written into the sample album first, and its media id is looked up only after
        // TestPhotos.install has run.
        File file = quartersPhoto();
        long sample = TestPhotos.install(1).get(0);
        long id = mediaId(file);
        // Kept in the field so pick() can hand this same photo to the blur tab.
        quarters = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        // The ids of the two photos, in order. new int[2] holds two zeros, which gives each photo
        // orientation 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCollageMainActivity.class)
                .putExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ID_LIST, new long[]{id, sample})
                .putExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ORIENTATION_LIST, new int[2])
                .putExtra(GalleryPhotoPicActivity.IS_SCRAP_BOOK, false);
        // setup() takes the activity through create, start and resume.
        PhotoCollageMainActivity editor = Robolectric.buildActivity(PhotoCollageMainActivity.class, intent).setup().get();
        // Polls up to 500 times with 20 ms sleeps, about 10 seconds. The collage view appears only
        // once photo loading has finished, and the sleep gives work off the main thread time to
        // progress between idles.
        for (int i = 0; i < 500 && collageView(editor) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked, so the helper need not declare it.
                throw new IllegalStateException(e);
            }
        }
        // Fails the test if the view never appeared within the polling limit.
        assertNotNull(collageView(editor));
        // Runs whatever was posted while the collage view was being created.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** A 300x240 PNG beside the sample photos: red, green, blue and white quarters. */
    private static File quartersPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE};
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 300; x++) {
                // (y / 120) * 2 + x / 150 chooses a quarter from 0 to 3. For example, pixel (200,
                // 50) gives 0*2 + 1 = 1, which is green, and pixel (10, 200) gives 1*2 + 0 = 2,
                // which is blue.
                bitmap.setPixel(x, y, colors[(y / 120) * 2 + x / 150]);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM + "/" + TestPhotos.ALBUM + "/quarters.png");
        // Makes the album folder if needed. Its false result when the folder already exists is
        // ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the four colours survive
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /**
     * Reads the first row whose DATA column equals the file's path and returns its _ID.
     */
    private static long mediaId(File file) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " = ?", new String[]{file.getPath()}, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Reads the editor's private collageView field by reflection. It is null until the photos have
     * loaded, which is what openEditor polls for.
     */
    private static PhotoCollageMainActivity.CollageView collageView(PhotoCollageMainActivity editor) {
        return ReflectionHelpers.getField(editor, "collageView");
    }

    /**
     * The shape at index in the current collage layout. Its bitmap is what the crop replaces, and
     * its bounds are what taps aim at.
     */
    private static Shape shape(PhotoCollageMainActivity editor, int index) {
        PhotoCollageMainActivity.CollageView collage = collageView(editor);
        return collage.shapeLayoutList.get(collage.currentCollageIndex).shapeArr[index];
    }

    /** Taps the middle of the first photo; returns the selected index. */
    private static int selectFirstPhoto(PhotoCollageMainActivity editor) {
        // Sends DOWN and then UP at the shape's centre on the collage view.
        RectF bounds = shape(editor, 0).bounds;
        touch(collageView(editor), MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        touch(collageView(editor), MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY());
        // The editor's private selected index, read back to confirm the tap hit shape 0.
        int index = ReflectionHelpers.getField(editor, "shapeIndex");
        assertEquals(0, index);
        return index;
    }

    /**
     * Selects a tab of itemTabsTools and idles, so the dialog the tab opens is showing before the
     * caller looks for it.
     */
    private static void tool(PhotoCollageMainActivity editor, int position) {
        ((TabLayout) editor.findViewById(R.id.itemTabsTools)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same as tool(), but for the menu TabLayout R.id.tabs.
     */
    private static void menu(PhotoCollageMainActivity editor, int position) {
        ((TabLayout) editor.findViewById(R.id.tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the photo picker that the blur tab opened with the quarters photo. */
    private void pick(PhotoCollageMainActivity editor, int resultCode) {
        // The next activity started for result must be an ACTION_PICK with request code 200.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(200, picker.requestCode);
        // The data Uri is attached whatever the result code. The cancel test shows the editor
        // makes no blur from it on RESULT_CANCELED.
        shadowOf(editor).receiveResult(picker.intent, resultCode, new Intent().setData(quarters));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the seekbar at x and lifts the finger there. */
    private static void slide(SeekBar seekBar, float x) {
        // y at half the bar's height keeps the touch on the bar, so only x decides the progress.
        touch(seekBar, MotionEvent.ACTION_DOWN, x, seekBar.getHeight() / 2f);
        touch(seekBar, MotionEvent.ACTION_UP, x, seekBar.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both down time and event time are 0. recycle() returns the event to the pool after dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The largest step in green between neighbours across the picture's rows: a blur of radius r
     * spreads the quarters' sharp edge over 2r + 1 pixels.
     */
    private static int sharpestStep(Bitmap bitmap) {
        // Only horizontal neighbours are compared, so only the vertical edge at mid-width counts.
        // Green marks that edge: red and blue on the left have green 0, while green and white on
        // the right have 255, so a sharp edge gives a step of 255.
        int step = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 1; x < bitmap.getWidth(); x++) {
                step = Math.max(step, Math.abs(Color.green(bitmap.getPixel(x, y)) - Color.green(bitmap.getPixel(x - 1, y))));
            }
        }
        return step;
    }
}
