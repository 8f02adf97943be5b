package com.live.cricscore2.ideal.mylibs.util;

import android.content.Context;

/**
 * The activities' preference helper; they only create it.
 */
public class SharePref {

    /**
     * The context is not kept, and the helper holds no state.
     */
    public SharePref(Context context) {
    }
}
