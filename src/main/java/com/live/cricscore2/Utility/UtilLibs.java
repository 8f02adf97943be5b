package com.live.cricscore2.Utility;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class UtilLibs {

    /**
     * Scales src down, keeping its aspect ratio, so its longer side is at most maxSize; a bitmap
     * that already fits is returned as it is.
     */
    public static Bitmap resampleImage(Bitmap src, int maxSize) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (width <= maxSize && height <= maxSize) {
            // The caller may get back the very bitmap it passed in, not a copy.
            return src;
        }
        // For example, 4000 x 3000 with maxSize 1000 gives a scale of 0.25 and a result of 1000 x
        // 750.
        float scale = (float) maxSize / Math.max(width, height);
        return Bitmap.createScaledBitmap(src, Math.round(width * scale), Math.round(height * scale), true);
    }

    /**
     * Note the order: height before width.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * The album folder, ending with a separator: the saved collages are written into it.
     */
    public static String getMyAlbum() {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS
                + Utilities.PATH_FOLDER;
    }
}
