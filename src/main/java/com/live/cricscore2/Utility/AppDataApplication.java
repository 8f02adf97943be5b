/*
 * Sets up process-wide services when the app process starts. Multidex is installed first, then the
 * universal image loader singleton is configured and the Audience Network and Mobile Ads SDKs are
 * initialised. After that a private SharedPreferences file and one shared editor are opened into
 * static fields. setDate and getDate store and read a long under "TodayDate" through those static
 * fields, so they only work after onCreate has run. The ad list and the checkLocal flag are plain
 * in-memory state with chainable setters, and they are lost when the process ends.
 */
package com.live.cricscore2.Utility;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.live.cricscore2.ideal.mylibs.json.AdsObject;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class AppDataApplication extends Application {
    private List<AdsObject> adsList;
    /**
     * Stays false until setCheckLocal is called.
     */
    private boolean checkLocal = false;
    /**
     * Static so other classes can reach the preferences without the Application instance; these
     * stay null until onCreate assigns them.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before onCreate so classes in secondary dex files can be loaded by the SDK
        // initialisations that follow.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ImageLoader must be initialised before any display call, so it is configured here before
        // any screen can request images.
        initImageLoader(getApplicationContext());
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);

        preferences = getSharedPreferences("CricScore_Photo_Maker", MODE_PRIVATE);
        editor = preferences.edit();

    }

    public void setDate(long date) {
        editor.putLong("TodayDate", date);
        // apply queues the write to disk asynchronously; the in-memory value is visible to getDate
        // at once.
        editor.apply(); // Save data
    }

    public static void initImageLoader(Context context) {
        // Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2), only one size of each image
        // is kept in memory, and disk cache files get MD5 names. LIFO means the most recently
        // requested image loads first. By default images are cached in memory and on disk, decoded
        // as RGB_565 (2 bytes per pixel, no alpha), scaled exactly to the target, and faded in
        // over 300 ms.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .displayer(new FadeInBitmapDisplayer(300))
                        .build())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    //get date
    public long getDate() {
        // Returns 0 when no date has been saved yet.
        return preferences.getLong("TodayDate", 0);
    }

    public List<AdsObject> getAdsList() {
        return adsList;
    }

    public boolean isCheckLocal() {
        return checkLocal;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public AppDataApplication setAdsList(List<AdsObject> adsList) {
        this.adsList = adsList;
        return this;
    }

    public AppDataApplication setCheckLocal(boolean checkLocal) {
        this.checkLocal = checkLocal;
        return this;
    }
}
