/*
 * Runs the home menu: four buttons open the photo picker for a collage or a scrapbook, the
 * creations screen, or nextApplicationOther. On creation it either calls getpermission or makes
 * the app folder, depending on checkPermission, and then calls newUpdateVerCheck and
 * AdsFbInterstitialHandle from the base activity. A native banner is loaded into the banner
 * container only when AdDataManage.AdsActive is set; otherwise the container is hidden and the
 * banner field stays null. The banner's listener posts a UiActionRunnable to the container on
 * either answer, and onDestroy releases the banner.
 */
package com.live.cricscore2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.live.cricscore2.R;
import com.live.cricscore2.Utility.Utilities;
import com.live.cricscore2.adsManage.AdDataManage;

/**
 * The menu: collage, scrapbook, my creations and more apps.
 */
public class MenuSelectActivity extends PhotoBaseActivity implements View.OnClickListener {

    /**
     * Intent extra for GalleryPhotoPicActivity: true opens it for a scrapbook, false for a collage.
     */
    public static final String IS_SCRAPBOOK = "is_scrapbook";

    private NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnCollage).setOnClickListener(this);
        findViewById(R.id.btnScrapbook).setOnClickListener(this);
        findViewById(R.id.btnAlbum).setOnClickListener(this);
        findViewById(R.id.btnMore).setOnClickListener(this);

        // Without the storage permissions the folder is made once they are granted, in
        // onRequestPermissionsResult.
        if (checkPermission()) {
            getpermission();
        } else {
            createFolderLoadData(Utilities.PATH_FOLDER);
        }
        newUpdateVerCheck();
        AdsFbInterstitialHandle();

        LinearLayout adContainer = findViewById(R.id.bannerContainer_is);
        if (AdDataManage.AdsActive) {
            nativeBannerAd = new NativeBannerAd(getApplicationContext(), AdDataManage.Facebook_NativeBanner);
            // Kind 0 is posted on load and kind 1 on error; AdContainerActions gives kinds 2 and 3
            // to my creations, so these two numbers must stay distinct from that screen's.
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new AdContainerListener(adContainer, 0, 1))
                    .build());
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four buttons fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.btnCollage:
                startGallery(false);
                break;
            case R.id.btnScrapbook:
                startGallery(true);
                break;
            case R.id.btnAlbum:
                startActivity(new Intent(this, MyCreationActivity.class));
                break;
            case R.id.btnMore:
                nextApplicationOther();
                break;
            default:
                break;
        }
    }

    private void startGallery(boolean isScrapbook) {
        Intent intent = new Intent(this, GalleryPhotoPicActivity.class);
        // The picker reads this extra to choose its mode, so the key must match the one it looks
        // up.
        intent.putExtra(IS_SCRAPBOOK, isScrapbook);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad exists only when ads were active at creation.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
    }

    /**
     * Clears the ad container's placeholder once the native ad has answered, either way, by
     * posting the UiActionRunnable kind given for a load or for an error.
     */
    public static class AdContainerListener implements NativeAdListener {
        private final LinearLayout container;
        private final int loadedKind;
        private final int errorKind;

        /**
         * The two kinds are chosen by the caller, so one listener class serves both the menu's
         * container and my creations' container.
         */
        AdContainerListener(LinearLayout container, int loadedKind, int errorKind) {
            this.container = container;
            this.loadedKind = loadedKind;
            this.errorKind = errorKind;
        }

        /**
         * Media downloads, clicks and impressions leave the container untouched; only a load or an
         * error changes it.
         */
        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // View.post runs the action on the UI thread, whichever thread the ad library calls
            // back on, so the container is never changed off that thread.
            container.post(new UiActionRunnable(container, errorKind));
        }

        @Override
        public void onAdLoaded(Ad ad) {
            container.post(new UiActionRunnable(container, loadedKind));
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
