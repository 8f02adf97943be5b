/*
 * Reports a small screen when ScreenInfoUtil's width is at most 480.
 */
package com.live.cricscore2.Sticker;

import android.content.Context;

public class SysConfig {
    public static boolean isMinScreen(Context context) {
        return ScreenInfoUtil.screenWidth(context) <= 480;
    }
}
