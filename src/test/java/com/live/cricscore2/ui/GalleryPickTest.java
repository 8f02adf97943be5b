/*
 * Tests GalleryPhotoPicActivity under Robolectric: the album grid, the photo grid, the footer of
 * picks, the pick limits, back navigation and the intent sent to PhotoCollageMainActivity.
 * openGallery builds the activity and caches its grid. tapCell idles the main looper before
 * clicking, so the adapter's cells exist. TestPhotos installs photos into one album. The grid
 * first lists albums, and tapping one switches the same grid to that album's photos.
 */
package com.live.cricscore2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.cricscore2.R;
import com.live.cricscore2.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickTest {

    /**
     * Both fields are set by openGallery, which each test calls before the helpers.
     */
    private GalleryPhotoPicActivity gallery;
    private GridView grid;

    private GalleryPhotoPicActivity openGallery(boolean scrapbook) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryPhotoPicActivity.class)
                .putExtra(MenuSelectActivity.IS_SCRAPBOOK, scrapbook);
        gallery = Robolectric.buildActivity(GalleryPhotoPicActivity.class, intent).setup().get();
        grid = gallery.findViewById(R.id.gridView);
        return gallery;
    }

    private void tapCell(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Only visible positions have child views, so the child index is offset by the first
        // visible position. The position is passed as the item id too.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, position, position);
    }

    private String text(int id) {
        return ((TextView) gallery.findViewById(id)).getText().toString();
    }

    @Test
    public void picksPhotosOfAnAlbumForTheCollage() {
        // The three photos have orientations 0, 90 and 0, and the ids come back in that order.
        List<Integer> ids = TestPhotos.installRotated(0, 90, 0);
        openGallery(true);
        shadowOf(Looper.getMainLooper()).idle();
        View album = grid.getChildAt(0);
        assertEquals(1, grid.getCount());
        assertEquals(TestPhotos.ALBUM, ((TextView) album.findViewById(R.id.tvPath)).getText().toString());
        // One album holding all three installed photos.
        assertEquals("3", ((TextView) album.findViewById(R.id.tvCount)).getText().toString());

        tapCell(0);
        assertEquals(TestPhotos.ALBUM, text(R.id.tv_folder_name));
        assertEquals(3, grid.getCount());
        // Picks photos 2, 1 and 0, in that order.
        tapCell(2);
        tapCell(1);
        tapCell(0);
        LinearLayout footer = gallery.findViewById(R.id.llListImageSelect);
        assertEquals(3, footer.getChildCount());
        assertEquals("(3/9)", text(R.id.txtCount));
        // The badge counts how often that photo is picked. Photo 1 was picked once, so it reads 1
        // and not its pick order of 2.
        assertEquals("1", ((TextView) grid.getChildAt(1).findViewById(R.id.tvSelectedItemCount)).getText().toString());

        // Delete the first pick (photo 2) from the footer.
        footer.getChildAt(0).findViewById(R.id.imgeDel).performClick();
        assertEquals(2, footer.getChildCount());
        assertEquals("(2/9)", text(R.id.txtCount));

        gallery.findViewById(R.id.llBtnNext).performClick();
        Intent collage = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoCollageMainActivity.class.getName(), collage.getComponent().getClassName());
        // With photo 2 deleted, the remaining picks are photo 1 and then photo 0. Ids and
        // orientations (90, then 0) follow that pick order.
        assertArrayEquals(new long[]{ids.get(1), ids.get(0)}, collage.getLongArrayExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ID_LIST));
        assertArrayEquals(new int[]{90, 0}, collage.getIntArrayExtra(GalleryPhotoPicActivity.GALLERY_PHOTO_ORIENTATION_LIST));
        // The IS_SCRAPBOOK extra the gallery received is passed on as IS_SCRAP_BOOK.
        assertTrue(collage.getBooleanExtra(GalleryPhotoPicActivity.IS_SCRAP_BOOK, false));
        assertTrue(gallery.isFinishing());
    }

    /**
     * A single pick is below the minimum. Nine picks reach the limit of 9, a tenth shows the
     * maximum toast and adds nothing, and back steps out of the album before it finishes the
     * activity.
     */
    @Test
    public void pickLimitsAndBackFromAnAlbum() {
        TestPhotos.install(2);
        openGallery(false);
        // Opens the only album and picks nothing yet.
        tapCell(0);
        gallery.findViewById(R.id.llBtnNext).performClick();
        assertEquals(gallery.getString(R.string.strMinPhotoCount), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());

        for (int i = 0; i < 9; i++) {
            // i % 2 alternates between photos 0 and 1, so the same photo counts several times
            // toward the 9.
            tapCell(i % 2);
        }
        assertEquals("(9/9)", text(R.id.txtCount));
        tapCell(0);
        assertEquals(String.format(gallery.getString(R.string.strMaxPhotoCount), 9), ShadowToast.getTextOfLatestToast());
        // The refused tenth pick left the footer at 9 entries.
        assertEquals(9, ((LinearLayout) gallery.findViewById(R.id.llListImageSelect)).getChildCount());

        // The first back returns to the album list instead of finishing, and the second back
        // finishes.
        gallery.onBackPressed();
        assertFalse(gallery.isFinishing());
        assertEquals(gallery.getString(R.string.strAlbumSelect), text(R.id.tv_folder_name));
        assertEquals(1, grid.getCount());
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void albumGridShowsTurnedPhotosUpright() {
        // AsyncTask work runs inline on the calling thread, so thumbnails are ready once the
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestPhotos.installRotated(90, 180);
        openGallery(false);
        tapCell(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Upright, the band along the photo's top lies on the right after a quarter turn, at the bottom after a half.
        Bitmap quarter = thumbnail(0), half = thumbnail(1);
        // The half turn shows the stored photo is landscape. A quarter turn swaps its sides, so
        // the upright thumbnail is taller than it is wide.
        assertTrue(quarter.getHeight() > quarter.getWidth());
        assertTrue(dark(quarter, 0.97f, 0.5f) && !dark(quarter, 0.03f, 0.5f) && !dark(quarter, 0.5f, 0.03f));
        assertTrue(half.getWidth() > half.getHeight());
        assertTrue(dark(half, 0.5f, 0.97f) && !dark(half, 0.5f, 0.03f));
    }

    private Bitmap thumbnail(int position) {
        return ((BitmapDrawable) ((ImageView) grid.getChildAt(position).findViewById(R.id.imgThumb)).getDrawable()).getBitmap();
    }

    /**
     * Samples at fractions of the size: 0.97 of a 100-pixel width reads x = 97. A channel sum
     * below 150, out of 765, counts as dark.
     */
    private static boolean dark(Bitmap bitmap, float x, float y) {
        int pixel = bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight()));
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 150;
    }
}
