package com.live.cricscore2.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.provider.MediaStore;

public class GalleryUtility {

    /**
     * Loads the MINI_KIND thumbnail, rotating it below API 29, where the platform hands it
     * unturned. Any exception yields null, so callers must handle a missing bitmap.
     */
    public static Bitmap getThumbnailBitmap(Context context, int imageId,
                                            int orientation) {
        Bitmap bitmap = null;
        Bitmap rotateBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        try {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId, MediaStore.Images.Thumbnails.MINI_KIND, options);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                rotateBitmap = rotateImage(bitmap, orientation);
            if (rotateBitmap != null)
                return rotateBitmap;
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns the bitmap by orientation degrees (90, 180 or 270). Orientation 0 returns null, and
     * the caller then uses the unrotated bitmap.
     */
    private static Bitmap rotateImage(Bitmap src, int orientation) {
        Matrix matrix = new Matrix();
        if (orientation == 90) {
            matrix.postRotate(90);
        } else if (orientation == 180) {
            matrix.postRotate(180);
        } else if (orientation == 270) {
            matrix.postRotate(270);
        }
        if (orientation == 0)
            return null;
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true); // rotating bitmap
    }
}
