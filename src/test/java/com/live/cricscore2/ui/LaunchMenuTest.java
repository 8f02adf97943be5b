/*
 * Tests the launcher, the menu screen and the interstitial ad timing of PhotoBaseActivity under
 * Robolectric. Ad and config state lives in static fields of AdDataManage and PhotoBaseActivity,
 * which resetProcessState sets back before each test; otherwise one test's fetched config or
 * failure count would carry into the next. Timed behaviour is checked by moving the paused main
 * looper forward with idleFor.
 */
package com.live.cricscore2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAdListener;
import com.live.cricscore2.R;
import com.live.cricscore2.Utility.UtilLibs;
import com.live.cricscore2.adsManage.AdDataManage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchMenuTest {

    /**
     * Granted up front so the menu does not ask for them. The denied-permission test leaves them
     * ungranted and answers the three results itself.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};

    @Before
    public void resetProcessState() {
        // The launcher test expects these to change, from 0 to 1 and from 15000 to 20000, once the
        // config is fetched.
        AdDataManage.VERSION = 0;
        AdDataManage.IntervalDuration = 15000;
        PhotoBaseActivity.Is_firstTime = true;
        PhotoBaseActivity.fb_fail_count = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherFetchesConfigAndOpensMenu() {
        PhotoLaunchActivity launch = Robolectric.buildActivity(PhotoLaunchActivity.class).setup().get();
        // Runs the launcher's posted work. After it, the menu has been started and the fetched
        // values are in AdDataManage.
        idle();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MenuSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertEquals(1, AdDataManage.VERSION);
        assertEquals(20000, AdDataManage.IntervalDuration);
        assertEquals("placeholder-facebook-native-banner", AdDataManage.Facebook_NativeBanner);
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MenuSelectActivity menu = Robolectric.buildActivity(MenuSelectActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        // With the permissions granted, creating the menu makes the album folder.
        assertTrue(new File(UtilLibs.getMyAlbum()).isDirectory());

        menu.findViewById(R.id.btnCollage).performClick();
        Intent collage = shadow.getNextStartedActivity();
        assertEquals(GalleryPhotoPicActivity.class.getName(), collage.getComponent().getClassName());
        // The default passed is true, so this passes only if false was sent explicitly. The
        // scrapbook check below does the reverse.
        assertFalse(collage.getBooleanExtra(MenuSelectActivity.IS_SCRAPBOOK, true));

        menu.findViewById(R.id.btnScrapbook).performClick();
        Intent scrapbook = shadow.getNextStartedActivity();
        assertEquals(GalleryPhotoPicActivity.class.getName(), scrapbook.getComponent().getClassName());
        assertTrue(scrapbook.getBooleanExtra(MenuSelectActivity.IS_SCRAPBOOK, false));

        menu.findViewById(R.id.btnAlbum).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.btnMore).performClick();
        Intent more = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void deniedStoragePermissionShowsDialogWhoseAllowAsksAgain() {
        MenuSelectActivity menu = Robolectric.buildActivity(MenuSelectActivity.class).setup().get();
        // Nothing was granted, so the menu asked with request code 1011 and made no album folder.
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        assertEquals(1011, asked.requestCode);
        assertFalse(new File(UtilLibs.getMyAlbum()).exists());

        // Only the first of the three results is denied, and that is enough to bring up the
        // permission dialog.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        menu.onRequestPermissionsResult(1011, asked.requestedPermissions, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_permission_allow).performClick();
        assertFalse(dialog.isShowing());
        // Allow dismisses the dialog and asks again, which records a new request object.
        assertNotSame(asked, shadowOf(menu).getLastRequestedPermission());

        // All granted (PERMISSION_GRANTED is 0): the album folder is made.
        menu.onRequestPermissionsResult(1011, asked.requestedPermissions, new int[3]);
        assertTrue(new File(UtilLibs.getMyAlbum()).isDirectory());
    }

    @Test
    public void interstitialRetriesOnceAndKeepsItsCooldown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MenuSelectActivity menu = Robolectric.buildActivity(MenuSelectActivity.class).setup().get();
        // Count the interstitial errors that reach the app's listener from the retry on.
        InterstitialAdListener listener = PhotoBaseActivity.adListener_fb;
        int[] errors = {0};
        // The proxy wraps the app's own listener. It counts onError calls and forwards every call,
        // so the app's handling still runs.
        PhotoBaseActivity.adListener_fb = (InterstitialAdListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{InterstitialAdListener.class}, (proxy, method, args) -> {
                    errors[0] += method.getName().equals("onError") ? 1 : 0;
                    return method.invoke(listener, args);
                });
        idle();
        // The native ad's no fill clears the ad container's placeholder.
        assertEquals(0, ((LinearLayout) menu.findViewById(R.id.bannerContainer_is)).getChildCount());
        // The first failure is counted in fb_fail_count, but it did not pass through the wrapped
        // listener.
        assertEquals(1, PhotoBaseActivity.fb_fail_count);
        assertEquals(0, errors[0]);

        // First cooldown 10 s; the retry comes after 3 s and is not retried again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        // The retry's error arrives before 9.9 s, while the first 10 s cooldown is still running.
        assertEquals(1, errors[0]);
        assertFalse(PhotoBaseActivity.Show_Ads_Interval);
        // A further minute brings no new error, so the retry was not retried. The cooldown has
        // also ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(1, errors[0]);
        assertTrue(PhotoBaseActivity.Show_Ads_Interval);

        // Nothing loaded: showing reloads and restarts the cooldown, now the fetched interval.
        AdDataManage.IntervalDuration = 20000;
        menu.ShowFbAds();
        assertFalse(PhotoBaseActivity.Show_Ads_Interval);
        // At 19.9 s into the 20 s cooldown the flag is still false. The next 200 ms passes 20 s
        // and sets it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900));
        assertFalse(PhotoBaseActivity.Show_Ads_Interval);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(PhotoBaseActivity.Show_Ads_Interval);
        // The reload started by ShowFbAds failed too, bringing the count to two.
        assertEquals(2, errors[0]);
    }
}
