package com.live.cricscore2.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.live.cricscore2.adsManage.AdDataManage;

/**
 * The launcher: loads the remote config, and opens the menu once the config broadcast arrives.
 */
public class PhotoLaunchActivity extends PhotoBaseActivity {

    private final BroadcastReceiver adLoadedReceiver = new AdLoadedReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the config load starts, so a broadcast sent while it runs is not
        // missed.
        registerReceiver(adLoadedReceiver, new IntentFilter(AdDataManage.str_Ad_loaded));
        GetConfigData();
    }

    /**
     * Opens the menu and closes the launcher, so back from the menu leaves the app.
     */
    public static void runPendingAction(PhotoLaunchActivity activity) {
        activity.startActivity(new Intent(activity, MenuSelectActivity.class));
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver must not outlive the activity.
        unregisterReceiver(adLoadedReceiver);
    }

    /**
     * Receives NextActivity's broadcast and leaves the launcher on the next turn of the main loop.
     */
    public class AdLoadedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mIHandlerHandler.post(new UiActionRunnable(PhotoLaunchActivity.this, 4));
        }
    }
}
