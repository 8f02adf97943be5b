// Stands in for the Google Mobile Ads SDK's start-up call.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: no ads are served in this build.
    }
}
