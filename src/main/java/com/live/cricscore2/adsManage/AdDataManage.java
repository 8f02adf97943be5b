package com.live.cricscore2.adsManage;

/**
 * Ad settings for the whole process. PhotoBaseActivity.setPreferenceData fills them from the
 * remote config; VERSION stays 0 until a fetch has been activated.
 */
public class AdDataManage {
    /**
     * This is true before any fetch, so ads count as active until the remote config says
     * otherwise.
     */
    public static boolean AdsActive = true;
    /**
     * Action of the broadcast that PhotoBaseActivity.NextActivity sends once the config is in.
     */
    public static String str_Ad_loaded = "com.live.cricscore2.AD_LOADED";

    public static long VERSION = 0;

    /**
     * The unit ids stay empty until setPreferenceData fills them.
     */
    public static String Facebook_Interstitial = "";
    public static String Facebook_Native = "";
    public static String Facebook_Banner = "";
    public static String Facebook_NativeBanner = "";
    public static String Admob_AppId = "";
    public static String Admob_Interstitial = "";
    public static String Admob_Banner = "";
    public static String Admob_Native = "";

    /**
     * The priorities and repeat counts are 0 until a fetch sets them.
     */
    public static long priority_banner_home_act;
    public static long priority_banner_my_creation_act;
    public static long priority_native_home;
    public static long banner_repeat_count;
    public static long native_repeat_count;
    public static long priority_interstitial;
    /**
     * Interstitial cooldown in ms after the first one; 15000 until a fetch sets it.
     */
    public static long IntervalDuration = 15000;

    /**
     * Both flags are false until set.
     */
    public static boolean is_load_admob;
    public static boolean is_load_fb;
}
