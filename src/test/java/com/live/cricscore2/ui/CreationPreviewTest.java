/*
 * Robolectric tests that write solid-colour PNGs into the album folder and then drive
 * MyCreationActivity and PhotoPreviewActivity through views, clicks and menu items. saveCreation
 * builds each file and fixes its modification time, so the creations list has a known order.
 * Started activities are recorded by the activity shadow and never launched, so each test reads
 * them back with getNextStartedActivity in the same order as the clicks.
 */
package com.live.cricscore2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricscore2.R;
import com.live.cricscore2.TestPhotos;
import com.live.cricscore2.Utility.ConfigLibs;
import com.live.cricscore2.Utility.UtilLibs;
import com.live.cricscore2.Utility.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Native graphics mode makes Bitmap compress, decode and getPixel work on real pixels, so colour
 * and size checks on saved and shared images can pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationPreviewTest {

    /**
     * Writes a 200x100 PNG of one colour into the album folder, as a saved collage.
     */
    private static File saveCreation(String name, int color, long modified) throws IOException {
        File file = new File(UtilLibs.getMyAlbum(), name);
        // The album folder may not exist in a fresh test environment, so it is created first; the
        // return value is ignored because it is false when the folder already exists.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The timestamp is set explicitly because files written one after the other may share a
        // write time, which would make a newest-first order unreliable.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void myCreationsListsSavedImagesNewestFirstAndOpensThePreview() throws IOException {
        // The timestamps 1,000,000 and 2,000,000 ms make Photo2 the newest; the text file is not
        // an image, so the expected item count of 2 checks that it is skipped.
        saveCreation("Collage_Photo1.png", Color.RED, 1_000_000L);
        File newest = saveCreation("Collage_Photo2.png", Color.BLUE, 2_000_000L);
        new File(UtilLibs.getMyAlbum(), "notes.txt").createNewFile();
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Runs work still queued on the main looper, so the list has its rows before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = creations.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 is the top row, which must be Photo2, the file with the larger timestamp.
        assertEquals(newest.getName(), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        list.getChildAt(0).performClick();
        Intent preview = shadowOf(creations).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the plain file path as a string extra, not a URI.
        assertEquals(newest.getPath(), preview.getStringExtra(Utilities.URI_BURFER));

        creations.findViewById(R.id.btn_back_creation).performClick();
        assertTrue(creations.isFinishing());
    }

    @Test
    public void previewShowsTheImageSharesItAndRunsItsMenu() throws IOException {
        TestPhotos.install(1);
        File saved = saveCreation("Collage_Photo3.png", Color.GREEN, 3_000_000L);
        // Instagram is installed, Facebook is not.
        ResolveInfo insta = new ResolveInfo();
        insta.activityInfo = new ActivityInfo();
        insta.activityInfo.packageName = "com.instagram.android";
        insta.activityInfo.name = "Main";
        // Only Instagram's launcher intent resolves, so the package manager reports Instagram
        // installed and Facebook absent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android"), insta);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra(Utilities.URI_BURFER, saved.getPath());
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(preview);

        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.imPreview)).getDrawable()).getBitmap();
        // The 200x100 image has its centre at (100, 50), which must be the green written by
        // saveCreation.
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        preview.findViewById(R.id.btnShareInsta).performClick();
        // Each getNextStartedActivity call takes one recorded intent, so the reads must follow the
        // click order.
        Intent sent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.instagram.android", sent.getPackage());
        // The image goes through the media store; its copy there is what is sent.
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("media", stream.getAuthority());
        try (InputStream in = preview.getContentResolver().openInputStream(stream)) {
            // A width of 200 shows the media store copy keeps the full image size.
            assertEquals(200, BitmapFactory.decodeStream(in).getWidth());
        }

        preview.findViewById(R.id.btnShareFace).performClick();
        // With Facebook not installed, its share button opens the store page instead.
        assertEquals("market://details?id=com.facebook.katana", shadow.getNextStartedActivity().getDataString());

        preview.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The file itself is lent through the app's file provider, as a content URI.
        stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = preview.getContentResolver().openInputStream(stream)) {
            assertEquals(Color.GREEN, BitmapFactory.decodeStream(in).getPixel(100, 50));
        }
        assertEquals("image/png", shared.getType());

        shadow.clickMenuItem(R.id.action_rate);
        // clickMenuItem passes the item to the activity's menu handling, as a tap would.
        assertEquals("market://details?id=" + preview.getPackageName(), shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.action_share);
        Intent link = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is ConfigLibs.linkApp followed directly by the package name.
        assertEquals(ConfigLibs.linkApp + preview.getPackageName(), link.getStringExtra(Intent.EXTRA_TEXT));
        shadow.clickMenuItem(R.id.action_about);
        // Returns the dialog shown most recently, here the one opened by the about item.
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals(ConfigLibs.NAME_STORE, ((TextView) about.findViewById(R.id.nameStore)).getText().toString());
        about.findViewById(R.id.tv_text_ok).performClick();
        assertFalse(about.isShowing());
    }
}
