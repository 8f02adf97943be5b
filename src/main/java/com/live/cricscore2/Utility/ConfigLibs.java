package com.live.cricscore2.Utility;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size and store links shared by the screens. SCREENWIDTH and SCREENHEIGHT are 0 until
 * init has run, so activities call init before they read them.
 */
public class ConfigLibs {
    public static int SCREENWIDTH;
    public static int SCREENHEIGHT;

    /**
     * Store page prefix; callers append a package name.
     */
    public static String linkApp = "https://play.google.com/store/apps/details?id=";
    /**
     * Developer name on the store, appended to its developer page link.
     */
    public static String DEV_STORE = "Collage+Photo";
    /**
     * Developer name shown in the about dialog.
     */
    public static String NAME_STORE = "Collage Photo";
    /**
     * Prefix of the ad images' relative paths; this build has no ad image server.
     */
    public static String urlImage = "";

    /**
     * This takes a snapshot at call time. The fields do not follow a later rotation until init
     * runs again.
     */
    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        SCREENWIDTH = metrics.widthPixels;
        SCREENHEIGHT = metrics.heightPixels;
    }
}
