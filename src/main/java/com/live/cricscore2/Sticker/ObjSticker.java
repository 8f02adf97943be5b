/*
 * Serializable sticker entry: asset file name, optional bitmap and selection flag.
 */
package com.live.cricscore2.Sticker;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ObjSticker implements Serializable {
    public String emojiname;

    public Bitmap bitmap;

    public boolean Check = false;
}
