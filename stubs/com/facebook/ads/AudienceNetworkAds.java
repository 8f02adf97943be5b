// Stands in for the Audience Network SDK's start-up call.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: this stand-in serves no ads, it answers every load with no fill.
    }
}
