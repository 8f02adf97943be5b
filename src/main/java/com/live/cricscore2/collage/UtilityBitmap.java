package com.live.cricscore2.collage;

import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sizes, decodes and turns the editor's photos.
 */
public class UtilityBitmap {

    /**
     * Pixel size to decode each of count photos to: the collage is as wide as the screen, so a
     * photo's share of it is the width over the square root of count; twice that leaves room to
     * zoom in. Never above upperSize.
     */
    public static int maxSizeForDimension(Context context, int count, float upperSize) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Float division keeps the fraction. A 1080-pixel-wide screen with 4 photos gives 2 * 1080
        // / 2 = 1080; with 9 photos it gives 720.
        float size = 2 * metrics.widthPixels / (float) Math.sqrt(count);
        return (int) Math.min(size, upperSize);
    }

    /**
     * Longest side of the saved picture: twice upperSize, unless a bitmap that big would take
     * more than a quarter of the app's heap (four bytes a pixel).
     */
    public static int maxSizeForSave(Context context, float upperSize) {
        int heapMegabytes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // A quarter of the heap at four bytes a pixel is heap / 16 pixels. A 256 MB heap gives
        // sqrt(16777216) = 4096.
        double sideForHeap = Math.sqrt(heapMegabytes * 1024.0 * 1024.0 / 16);
        return (int) Math.min(upperSize * 2, sideForHeap);
    }

    /**
     * Decodes the file at path to size (see fitToSize); null when it cannot be read.
     */
    public static Bitmap decodeFile(String path, int size, boolean isScrapBook) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so the full image is not allocated just to
        // pick inSampleSize.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, size, isScrapBook);
        // This must be reset before the second pass, or that pass would again return no pixels.
        options.inJustDecodeBounds = false;
        return fitToSize(BitmapFactory.decodeFile(path, options), size, isScrapBook);
    }

    /**
     * Reads the photo with that media id through the media provider, decodes it to size (see
     * fitToSize) and turns it clockwise by orientation degrees; null when it cannot be read.
     */
    public static Bitmap getScaledBitmapFromId(Context context, long id, int orientation, int size, boolean isScrapBook) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
            is.close();
            options.inSampleSize = sampleSize(options, size, isScrapBook);
            options.inJustDecodeBounds = false;
            is = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = fitToSize(BitmapFactory.decodeStream(is, null, options), size, isScrapBook);
            is.close();
            // Orientation 0 needs no turn, so the decoded bitmap is returned as it is.
            if (bitmap == null || orientation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Screen angle in degrees, clockwise from the x axis, of the point (x, y) around the centre.
     */
    public static float pointToAngle(float x, float y, float centerX, float centerY) {
        // atan2 gives -180 to 180 degrees. Because y grows downward, a point straight below the
        // centre gives 90.
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    /**
     * The side that size bounds: a collage photo is cropped to its cell, so its shorter side
     * counts; a scrapbook card is shown whole, so its longer side counts.
     */
    private static int measuredSide(int width, int height, boolean isScrapBook) {
        return isScrapBook ? Math.max(width, height) : Math.min(width, height);
    }

    /**
     * Largest power of two that keeps the measured side at size or more.
     */
    private static int sampleSize(BitmapFactory.Options options, int size, boolean isScrapBook) {
        int side = measuredSide(options.outWidth, options.outHeight, isScrapBook);
        int sampleSize = 1;
        // Integer halving: side 4000 with size 1000 stops at 4 and decodes to 1000; side 3000
        // stops at 2 and decodes to 1500.
        while (side / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Scales the bitmap down so its measured side is size; smaller bitmaps stay as they are.
     */
    private static Bitmap fitToSize(Bitmap bitmap, int size, boolean isScrapBook) {
        if (bitmap == null) {
            return null;
        }
        int side = measuredSide(bitmap.getWidth(), bitmap.getHeight(), isScrapBook);
        if (side <= size) {
            return bitmap;
        }
        // A 1500x2000 collage photo with size 1000 scales by 2/3, to 1000x1333.
        float scale = size / (float) side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
