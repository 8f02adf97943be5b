/*
 * An activity that holds shared helpers: it loads remote config into static AdDataManage fields,
 * paces a full-screen interstitial ad, shares images and links through other apps, asks for
 * storage permissions and offers store updates. Config flows from FetchfromServer through its
 * completion callback into setPreferenceData and then GetConfigData, which refetches while
 * AdDataManage.VERSION stays 0 and otherwise broadcasts AdDataManage.str_Ad_loaded. The
 * interstitial state lives in static fields, so all instances in the process share one ad object,
 * one listener, one retry counter and one interval gate. loadFbAd and ShowFbAds use
 * fb_interstitialAd, which only fbInterstitialAdLoad creates, so AdsFbInterstitialHandle must run
 * first.
 */
package com.live.cricscore2.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.live.cricscore2.R;
import com.live.cricscore2.Utility.ConfigLibs;
import com.live.cricscore2.Utility.Utilities;
import com.live.cricscore2.adsManage.AdDataManage;
import com.live.cricscore2.ideal.mylibs.asyntask.AsyncTaskLoader;
import com.live.cricscore2.ideal.mylibs.asyntask.IHandler;
import com.live.cricscore2.ideal.mylibs.util.SharePref;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;

public class PhotoBaseActivity extends AppCompatActivity {

    /**
     * Banner height in pixels, set once in onCreate from 55 dp, so it reads 0 before onCreate.
     */
    public int heightBanner;
    private static final String TAG = PhotoBaseActivity.class.getSimpleName();
    private SharePref sharePref;
    public FirebaseAnalytics mFirebaseAnalytics;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    public Dialog dialog_updt;
    public Dialog dialog_permission;
    public AppUpdateManager appUpdateManager;
    /**
     * Created while the activity is constructed, so it is bound to the looper of that thread;
     * messages sent through handlerDoWork land in MessageHandler.handleMessage.
     */
    public final Handler mIHandlerHandler = new MessageHandler();
    public AsyncTaskLoader asyncTaskLoader;


    //fb default ads
    public static boolean isFirstTime = true;
    /**
     * False from the moment the interstitial is displayed until it is dismissed; ShowFbAds will
     * not show another ad while this is false.
     */
    public static boolean isAdsDismiss = true;
    /**
     * Interval gate: StartTimer closes it and its delayed runnable reopens it, and ShowFbAds only
     * shows or reloads while it is true.
     */
    public static boolean Show_Ads_Interval = false;
    public static InterstitialAdListener adListener_fb;
    public static com.facebook.ads.InterstitialAd fb_interstitialAd;
    /**
     * Counts load errors for the static ad; this class never resets it, so onError schedules at
     * most one retry per process from here.
     */
    public static int fb_fail_count = 0;
    /**
     * Picks the shorter first delay in StartTimer; cleared on the first call and never set back
     * here.
     */
    public static boolean Is_firstTime = true;
    /**
     * Generation number for StartTimer; each call bumps it, and only the runnable holding the
     * current number may open the gate.
     */
    public static int timer_count = 0;
    /**
     * Per-instance count of fetch attempts; GetConfigData stops scheduling new fetches once it
     * reaches 3.
     */
    public int fetch_count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asyncTaskLoader = new AsyncTaskLoader();
        sharePref = new SharePref(this);
        // applyDimension multiplies by the screen density, for example 55 dp at density 2.0 gives
        // 110 px, truncated by the int cast.
        heightBanner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void fbInterstitialAdLoad() {
        // The placement id is read from AdDataManage at build time, so setPreferenceData must
        // already have filled it for the fetched id to be used.
        fb_interstitialAd = new com.facebook.ads.InterstitialAd(this, AdDataManage.Facebook_Interstitial);
        // Create listeners for the Interstitial Ad
        adListener_fb = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                isAdsDismiss = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                isAdsDismiss = true;
                // Reloading right after dismissal leaves a fresh ad ready, and restarting the
                // timer makes the next show wait a full interval.
                loadFbAd();
                StartTimer();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: retry once after a delay
                if (fb_fail_count < 1) {
                    fb_fail_count++;
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadFbAd();
                        }
                    }, 3000);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        loadFbAd();

    }

    /**
     * Builds a load config that attaches adListener_fb, so the listener created in
     * fbInterstitialAdLoad must exist before any load; fb_interstitialAd must not be null here.
     */
    public void loadFbAd() {
        // Loading ads
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fb_interstitialAd.buildLoadAdConfig()
                .withAdListener(adListener_fb)
                .build();
        fb_interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Entry point for the interstitial: it marks no ad as showing, builds and loads the ad, and
     * starts the first interval, which is 10 s when it is the process's first StartTimer call.
     */
    public void AdsFbInterstitialHandle() {
        isAdsDismiss = true;
        if (AdDataManage.AdsActive) {
            fbInterstitialAdLoad();
            StartTimer();
        }
    }

    public void ShowFbAds() {
        // All three must hold: ads switched on, the interval elapsed, and no interstitial
        // currently on screen.
        if (AdDataManage.AdsActive && Show_Ads_Interval && isAdsDismiss) {
            if (fb_interstitialAd != null && fb_interstitialAd.isAdLoaded()) {
                fb_interstitialAd.show();
            } else {
                // When the ad is not ready, it asks for a new load and closes the gate again, so
                // the next show attempt waits another full interval instead of retrying at once.
                loadFbAd();
                StartTimer();
            }
        }
    }

    /**
     * The first call in a process waits 10000 ms; later calls wait AdDataManage.IntervalDuration,
     * the fetched interval, 15000 ms by default.
     */
    public void StartTimer() {
        long timer = 0;
        if (Is_firstTime) {
            timer = 10 * 1000;
            Is_firstTime = false;
        } else {
            timer = AdDataManage.IntervalDuration;
        }
        // Close the gate before posting, so ShowFbAds is blocked for the whole delay; only the
        // latest timer opens it again.
        Show_Ads_Interval = false;
        // For example, two quick calls give timer_count 1 then 2; when the first runnable fires, 1
        // does not equal 2 so nothing happens, and only the second runnable sets the gate to true.
        final int timerCount = ++timer_count;

        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (timerCount == timer_count) Show_Ads_Interval = true;
                    }
                },
                timer);
    }

    public int dp(float value) {
        // Rounds up after scaling by density, for example 10.3 at density 1.5 gives 15.45 and
        // returns 16.
        return (int) Math.ceil(value * getResources().getDisplayMetrics().density);
    }

    public void handlerDoWork(IHandler iHandler) {
        // Wraps the IHandler as the message object with what set to 0 and queues it on
        // mIHandlerHandler rather than running it directly.
        mIHandlerHandler.sendMessage(mIHandlerHandler.obtainMessage(0, iHandler));
    }

    public void FetchfromServer() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @SuppressLint("InvalidAnalyticsName")
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // A successful task only means the fetch finished; setPreferenceData then
                        // copies whatever values are active into AdDataManage.
                        if (task.isSuccessful()) {
                            FetchActivated();

                            if (mFirebaseAnalytics != null) {
                                mFirebaseAnalytics.logEvent("firebase_Update", null);
                            }
                        }
                        // Runs for both success and failure, so GetConfigData decides on the retry
                        // either way; the failure listener below only logs an analytics event.
                        GetConfigData();
                    }
                }).addOnFailureListener(this, new OnFailureListener() {
                    @SuppressLint("InvalidAnalyticsName")
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (mFirebaseAnalytics != null) {
                            mFirebaseAnalytics.logEvent("firebase_Failure", null);
                        }
                    }
                });
        // Incremented right after the async call is queued, before its callbacks run, so the
        // completion handler always sees a count of at least 1.
        fetch_count++;
    }

    public void GetConfigData() {
        // Trace: a first call with count 0 fetches at once (count 1); if VERSION stays 0 the
        // callback waits 2000 ms and fetches again (count 2), then once more (count 3), after
        // which nothing further is scheduled and no broadcast is sent.
        if (AdDataManage.VERSION == 0) {
            if (fetch_count < 3) {
                if (fetch_count == 0) {
                    FetchfromServer();
                } else {
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            FetchfromServer();
                        }
                    }, 2000);
                }

            }
        } else {
            // A non-zero VERSION means config is in place; this also fires at once if VERSION was
            // already set before the fetch.
            NextActivity();
        }
    }

    public void FetchActivated() {
        setPreferenceData();

    }

    public void NextActivity() {
        // Receivers registered for AdDataManage.str_Ad_loaded learn that config is ready; this
        // class itself does not navigate.
        sendBroadcast(new Intent(AdDataManage.str_Ad_loaded));

    }


    public void setPreferenceData() {

        // Remote Config returns 0 for a key with no value, and 0 keeps GetConfigData in its retry
        // loop.
        AdDataManage.VERSION = mFirebaseRemoteConfig.getLong("VERSION");

        AdDataManage.Facebook_Interstitial = mFirebaseRemoteConfig.getString("FacebookInterstitial");
        AdDataManage.Facebook_Native = mFirebaseRemoteConfig.getString("FacebookNative");
        AdDataManage.Facebook_Banner = mFirebaseRemoteConfig.getString("FacebookBanner");
        AdDataManage.Facebook_NativeBanner = mFirebaseRemoteConfig.getString("FacebookNativeBanner");
        AdDataManage.Admob_AppId = mFirebaseRemoteConfig.getString("AdmobAd");
        AdDataManage.Admob_Interstitial = mFirebaseRemoteConfig.getString("AdmobInterstitial");
        AdDataManage.Admob_Banner = mFirebaseRemoteConfig.getString("AdmobBanner");
        AdDataManage.Admob_Native = mFirebaseRemoteConfig.getString("AdmobNative");


        // The remote key names differ from the field names they fill, so a change to either side
        // must keep this mapping aligned.
        AdDataManage.priority_banner_home_act = mFirebaseRemoteConfig.getLong("priority_banner_cricStart_act");
        AdDataManage.priority_banner_my_creation_act = mFirebaseRemoteConfig.getLong("priority_banner_seriesList_act");
        AdDataManage.priority_native_home = mFirebaseRemoteConfig.getLong("priority_native_central_home");

        AdDataManage.banner_repeat_count = mFirebaseRemoteConfig.getLong("banner_repeat_count");
        AdDataManage.native_repeat_count = mFirebaseRemoteConfig.getLong("native_repeat_count");

        AdDataManage.priority_interstitial = mFirebaseRemoteConfig.getLong("priority_interstitial");
        // Passed straight to postDelayed in StartTimer, so the remote value is read as
        // milliseconds.
        AdDataManage.IntervalDuration = mFirebaseRemoteConfig.getLong("IntervalDuration");

        AdDataManage.is_load_admob = mFirebaseRemoteConfig.getBoolean("is_load_admob");
        AdDataManage.is_load_fb = mFirebaseRemoteConfig.getBoolean("is_load_fb");
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void sentToFaceShare(String ImagePath, String Description) {
        // A non-null launch intent means the target app is installed; otherwise the else branch
        // opens its store page.
        if (getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.facebook.katana");
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_namea));
            share.putExtra(Intent.EXTRA_TEXT, ConfigLibs.linkApp + getPackageName());
            try {
                // insertImage copies the file into the shared media store and returns a content
                // URI string that the receiving app can read.
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), ImagePath, "", Description);
                // insertImage answers null when the media store takes no copy.
                if (url != null) share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            } catch (FileNotFoundException e) {
                // On a missing file the exception is printed and the share still starts, only
                // without an attached image.
                e.printStackTrace();
            }
            share.setType("image/jpeg");
            startActivity(share);
        } else {
            // The store page opens through the market scheme; there is no fallback if no app
            // handles it.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse("market://details?id=com.facebook.katana"));
            startActivity(i);
        }
    }

    /**
     * Same flow as sentToFaceShare but without subject or text extras, so only the image is sent.
     */
    public void sentToInstaShare(String ImagePath, String Description) {
        if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.instagram.android");
            try {
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), ImagePath, "", Description);
                if (url != null) share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            share.setType("image/jpeg");
            startActivity(share);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse("market://details?id=com.instagram.android"));
            startActivity(i);
        }
    }

    public void sentToWhtsAppShare(String ImagePath, String Description) {
        if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.whatsapp");
            try {
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), ImagePath, "", Description);
                if (url != null) share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            share.setType("image/jpeg");
            startActivity(share);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse("market://details?id=com.whatsapp"));
            startActivity(i);
        }
    }


    /**
     * Opens the developer's store listing in a browser or store app; a missing handler is caught
     * and logged.
     */
    public void nextApplicationOther() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + ConfigLibs.DEV_STORE)));
        } catch (Exception e) {
            Log.e(TAG, "nextApplicationOther : " + e.getMessage());
        }
    }

    public void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + link)));
    }

    public void showDetailApp(String packagename) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any of the three permissions is not granted, so true means a request is
     * still needed, as used by the allow button below.
     */
    public boolean checkPermission() {
        if ((ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void createFolderLoadData(String str_folder) {
        // The folder name is appended with no separator, so str_folder needs its own leading
        // separator, for example "/Foo" gives ".../Download/Foo".
        File fileNew = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + str_folder);
        if (!fileNew.isDirectory()) {
            fileNew.mkdirs();
        }

    }

    public void getpermission() {
        // Request code 1011 is the only one onRequestPermissionsResult handles itself; other codes
        // go to the superclass.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET}, 1011);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case 1011:
                // An empty grantResults array, as when the request is interrupted, leaves
                // deniedCount at 0 and still creates the folder.
                int deniedCount = 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        deniedCount++;
                    }
                }
                if (deniedCount == 0) {
                    //create folder for saved files
                    createFolderLoadData(Utilities.PATH_FOLDER);
                } else {
                    // Any single denial among the requested permissions brings up the explanation
                    // dialog.
                    showPermissionDialog(this);
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public void showPermissionDialog(final Activity activity) {
        // The dialog is stored in a field so its click handlers dismiss the current instance; each
        // call replaces the previous reference.
        dialog_permission = new Dialog(activity, R.style.Theme_AppCompat_Dialog_Alert);
        dialog_permission.setContentView(R.layout.dailog_pemission);
        try {
            // A null window makes requireNonNull throw, which is caught so the dialog still shows
            // with its default background.
            Objects.requireNonNull(dialog_permission.getWindow()).
                    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog_permission.setCancelable(false);

        TextView dialog_permission_cancle = dialog_permission.findViewById(R.id.dialog_permission_cancle);
        TextView dialog_permission_allow = dialog_permission.findViewById(R.id.dialog_permission_allow);

        dialog_permission_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_permission != null) {
                    dialog_permission.dismiss();
                }
                isFirstTime = true;
            }
        });
        dialog_permission_allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then asks again only if something is still missing; another
                // denial comes back here through onRequestPermissionsResult.
                isFirstTime = true;
                if (dialog_permission != null) {
                    dialog_permission.dismiss();
                }
                if (checkPermission()) {
                    getpermission();
                }

            }
        });

        // Guards against showing the same dialog twice.
        if (dialog_permission != null && !dialog_permission.isShowing()) {
            dialog_permission.show();
        }
    }


    /**
     * Non-cancelable prompt whose update button opens the store listing through launchMarket and
     * whose other button only closes it.
     */
    private void showUpdateDialog(final Activity activity) {

        dialog_updt = new Dialog(activity, R.style.Theme_AppCompat_Dialog_Alert);
        dialog_updt.setContentView(R.layout.view_layout_update_dialog);

        try {
            Objects.requireNonNull(dialog_updt.getWindow()).
                    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog_updt.setCancelable(false);

        TextView mBtn_no_thanks = dialog_updt.findViewById(R.id.dialog_btn_no_thanks);
        TextView mBtn_update = dialog_updt.findViewById(R.id.dialog_btn_update);

        mBtn_no_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_updt != null) {
                    dialog_updt.dismiss();
                }

            }
        });
        mBtn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog_updt != null) {
                    dialog_updt.dismiss();
                }
                launchMarket(activity);

            }
        });

        // Posting to the UI thread and checking isFinishing keeps show from running on a closing
        // activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog_updt != null && !dialog_updt.isShowing() && !isFinishing()) {
                    dialog_updt.show();
                }
            }
        });

    }

    public void launchMarket(Activity activity) {

        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The new-task and multiple-task flags open the store outside this activity's task, and
        // no-history keeps it off the back stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Used when no app handles the market scheme; this fallback start is not itself
            // guarded.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }

    public void newUpdateVerCheck() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Only UPDATE_AVAILABLE shows the prompt; other states, including an update already in
            // progress, do nothing.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                showUpdateDialog(this);
            }
        });
    }

    public void shareTextLink(String text, String link) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, text);
        // The link is appended to ConfigLibs.linkApp, so callers pass only the suffix, such as a
        // package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, ConfigLibs.linkApp + link);
        startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }

    public void shareImageAndText(String imagePath, String subject, String text) {
        try {
            File file = new File(imagePath);

            // Takes the text after the last dot, for example "a.b.png" gives "png"; a name with no
            // dot yields the whole name, and an unknown extension leaves mime null.
            String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType(mime);
            // The authority is the package name plus ".provider", so it must match the provider
            // declared for the app, and the file must sit under one of its configured paths.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Share using"));
        } catch (Exception e) {
            // Any failure, including a file outside the provider's paths, is only logged and no
            // chooser appears.
            Log.e("", "shareImageAndText error = " + e.toString());
        }
    }

    public void updateMedia(String imagePath) {
        // Asks the media scanner to index the file so galleries can list it; no MIME types or
        // callback are given.
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[]{imagePath}, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Defers to Handler.handleMessage, which does nothing, so messages queued by
            // handlerDoWork are received but not acted on here.
            super.handleMessage(msg);
        }
    }

}
