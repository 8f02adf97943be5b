package com.live.cricscore2.Sticker;

import android.content.Context;

public class ScreenInfoUtil {
    /**
     * Screen width in pixels for the current orientation.
     */
    public static int screenWidth(Context context) {
        // These are raw pixels, not density-independent units, and they follow the current
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
