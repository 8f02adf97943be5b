/*
 * Exercises three public entry points: longToFormate's time formatting and its main,
 * AppDataApplication's stored date, and ImageSlideAdapter's pages. The adapter's pages load their
 * image asynchronously, and a tap starts a view intent for a store page or a web link. Robolectric
 * supplies the application, its preferences and the record of started activities.
 */
package com.live.cricscore2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.cricscore2.Utility.AppDataApplication;
import com.live.cricscore2.ideal.mylibs.json.AdsObject;
import com.live.cricscore2.pagerView.ImageSlideAdapter;
import com.live.cricscore2.ui.PhotoBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void longToFormateFormatsItsInputAndMainPrintsItsLine() {
        // The default time zone and System.out are shared by the whole JVM, so both are saved here
        // and restored in finally even when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // UTC+05:30, so the conversion shows.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            assertEquals("Wed, 15 Nov 2023 3:43 AM", longToFormate.getDate(1700000000L));
            // 14:30 plus the zone's 5:30 offset is 20:00, shown as 8:00 PM.
            assertEquals("8:00 PM", new longToFormate().gmtTolocal("14:30"));

            // Autoflush makes the captured bytes complete when read, and trim at the end drops the
            // line separator.
            System.setOut(new PrintStream(printed, true));
            longToFormate.main(new String[0]);
        } finally {
            System.setOut(out);
            TimeZone.setDefault(zone);
        }
        assertEquals("a length => 2", printed.toString().trim());
    }

    @Test
    public void setDateKeepsTheDateInThePreferences() {
        AppDataApplication app = (AppDataApplication) RuntimeEnvironment.getApplication();
        // Before any setDate, a fresh application reports 0.
        assertEquals(0, app.getDate());
        app.setDate(1700000000000L);
        assertEquals(1700000000000L, app.getDate());
        assertEquals(1700000000000L, app.getSharedPreferences("CricScore_Photo_Maker", Context.MODE_PRIVATE)
                .getLong("TodayDate", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageSlidePageShowsItsAdAndATapOpensTheStoreOrTheLink() throws Exception {
        PhotoBaseActivity activity = Robolectric.buildActivity(PhotoBaseActivity.class).setup().get();
        File image = new File(activity.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An uncommon 40x30 size, so the width and height checks prove that this file is the
            // one drawn.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageSlideAdapter adapter = new ImageSlideAdapter(activity, Arrays.asList(
                new AdsObject(true, "com.example.app", Uri.fromFile(image).toString()), new AdsObject(false, "example.com/page", "")), true);
        FrameLayout pager = new FrameLayout(activity);

        ImageView appAd = adapter.instantiateItem(pager, 0).findViewById(R.id.image_display);
        // The image loader decodes on its own thread and posts the result to the main looper.
        for (int i = 0; i < 500 && appAd.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) appAd.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        appAd.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // second tap.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app", store.getDataString());

        adapter.instantiateItem(pager, 1).findViewById(R.id.image_display).performClick();
        assertEquals("http://example.com/page", shadowOf(activity).getNextStartedActivity().getDataString());
        // Each instantiateItem call adds its page to the container.
        assertEquals(2, pager.getChildCount());
    }
}
