/*
 * Draws a bitmap through a transform matrix, either as a puzzle piece with a filled frame behind
 * it or as a sticker whose opaque area can be filled with a tiled background image or a solid
 * color. setBitmap stores the image and, outside puzzle mode, shrinks it to fit the screen bounds
 * and recycles the original. setBgImage and setColor switch between the image and color fills, and
 * drawInCanvas picks its drawing path from that state and the puzzle flag. transform, mPaint and
 * the margins must be set before drawing. getWidth and getHeight report the fixed sticker size
 * when isNoDrag is set, and otherwise the bitmap's size.
 */
package com.live.cricscore2.Sticker.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

public class Sticker {
    public Bitmap bitmap;
    public int alpha = 255;
    public int borderColor;
    private Bitmap bgBitmap;
    /**
     * Zero means no color fill; drawInCanvas checks this only after finding no usable bgBitmap.
     */
    private int bgColor = 0x00000000;
    private boolean isFreePuzzleBitmap = false;
    public boolean isNoDrag = false;
    private boolean photoSticker;
    private boolean isShowBorder = true;
    /**
     * Used only in puzzle mode, together with the margins, to build the frame rectangle in bitmap
     * space.
     */
    public float width, height;
    public float marginLeft, marginRight, marginTop, marginBottom;

    /**
     * Paint for the final draw in every mode; setAlpha writes through to it.
     */
    public Paint mPaint = new Paint();
    /**
     * Maps bitmap coordinates to canvas coordinates, and is applied to both the frame path and the
     * bitmap so they stay aligned.
     */
    public Matrix transform = new Matrix();

    /**
     * Size limit that setBitmap scales non-puzzle bitmaps down to.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Returned by getWidth and getHeight only while isNoDrag is true.
     */
    public int stickerWidth;
    public int stickerHeight;
    private int keyIndex;


    public void drawInCanvas(Canvas canvas) {

        if (isFreePuzzleBitmap) {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Path path = new Path();
            // With width 100 and every margin 5, the frame runs from (-5,-5) to (105,105), so a
            // 5-unit border shows around the image once the bitmap is drawn over it.
            path.moveTo(0 - marginLeft, 0 - marginTop);
            path.lineTo(width + marginRight, 0 - marginTop);
            path.lineTo(width + marginRight, height + marginBottom);
            path.lineTo(0 - marginLeft, height + marginBottom);
            path.close();
            // Moves the frame into canvas space so it rotates and scales with the bitmap.
            path.transform(transform);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(borderColor);
            if (isShowBorder) {
                canvas.drawPath(path, paint);
            }
            if (bitmap != null) {
                synchronized (bitmap) {
                    // Checked again inside the lock so the recycled test and the draw happen
                    // together for any code that locks the same bitmap.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        canvas.drawBitmap(bitmap, transform, mPaint);
                    }
                }
            }
        } else {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // This branch and the color branch read bitmap's size without a null check, so a
            // bitmap must be set before a fill is used.
            if (bgBitmap != null && !bgBitmap.isRecycled()) {
                Bitmap recolored = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Canvas bitmapCanvas = new Canvas(recolored);
                bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                Paint temPaint = new Paint();
                temPaint.setAntiAlias(true);
                // A default Paint fills the offscreen bitmap with opaque black, which gives the
                // SRC_IN draws below a full destination alpha to work against.
                bitmapCanvas.drawPaint(temPaint);
                // SRC_IN keeps source pixels only where the destination has alpha. The sticker is
                // copied as is onto the black, and the next draw is clipped to the sticker's
                // shape.
                temPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                bitmapCanvas.drawBitmap(bitmap, rect, rect, temPaint);
                if (bgBitmap != null) {
                    try {
                        // REPEAT tiles a background smaller than the sticker over the whole area.
                        Shader shader = new BitmapShader(bgBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        temPaint.setShader(shader);
                        bitmapCanvas.translate(0, 0);
                        bitmapCanvas.drawRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), temPaint);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A new offscreen bitmap is allocated on every call in this branch.
                canvas.drawBitmap(recolored, transform, mPaint);
            } else if (bgColor != 0x00000000) {
                Bitmap recolored = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                try {
                    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    Canvas bitmapCanvas = new Canvas(recolored);
                    bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    Paint temPaint = new Paint();
                    temPaint.setAntiAlias(true);
                    bitmapCanvas.drawPaint(temPaint);
                    temPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    bitmapCanvas.drawBitmap(bitmap, rect, rect, temPaint);
                    // The SRC_IN mode is still set, so the color covers only the sticker's
                    // non-transparent pixels.
                    temPaint.setColor(bgColor);
                    bitmapCanvas.translate(0, 0);
                    bitmapCanvas.drawRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), temPaint);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                canvas.drawBitmap(recolored, transform, mPaint);
            } else if (bitmap != null) {
                canvas.drawBitmap(bitmap, transform, mPaint);
            }
        }
    }

    /**
     * Returns 0 when no bitmap is set and isNoDrag is false.
     */
    public int getHeight() {
        int bitmapHeight = 0;
        if (bitmap != null) {
            bitmapHeight = bitmap.getHeight();
        }
        return isNoDrag==true?stickerHeight: bitmapHeight;
    }


    public int getWidth() {
        int bitmapWidth = 0;
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
        }
        return isNoDrag==true?stickerWidth:bitmapWidth;
    }

    /**
     * screenHeight is set to screenWidth, so setBitmap fits the image into a square bound.
     */
    public Sticker(int screenWidth) {
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        this.screenWidth = screenWidth;
        this.screenHeight = screenWidth;
    }

    public Sticker(int screenWidth,int stickerWidth,int stickerHeight) {
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        this.screenWidth = screenWidth;
        this.screenHeight = screenWidth;
        this.stickerWidth = stickerWidth;
        this.stickerHeight = stickerHeight;
    }

    public Sticker(int screenWidth, int screenHeight, boolean isFreePuzzleBitmap, int keyIndex) {
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.isFreePuzzleBitmap = isFreePuzzleBitmap;
        this.isShowBorder = true;
        this.keyIndex = keyIndex;
    }

    /**
     * Leaves mPaint without dither or filtering and both screen sizes at 0. setBitmap skips
     * scaling only when isFreePuzzleBitmap is true.
     */
    public Sticker(boolean isFreePuzzleBitmap, int keyIndex) {
        this.isFreePuzzleBitmap = isFreePuzzleBitmap;
        this.isShowBorder = true;
        this.keyIndex = keyIndex;
    }

    public int getAlpha() {
        return alpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getColor() {
        return bgColor;
    }

    public boolean getIsFreePuzzleBitmap() {
        return isFreePuzzleBitmap;
    }

    public boolean getIsShowBorder() {
        return isShowBorder;
    }

    public boolean getisNoDrag() {
        return isNoDrag;
    }

    public boolean isPhotoSticker() {
        return photoSticker;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        mPaint.setAlpha(alpha);
    }

    /**
     * Clearing bgColor is not needed for the image to win, because drawInCanvas checks bgBitmap
     * first.
     */
    public void setBgImage(Bitmap bitmap) {
        bgColor = 0x00000000;
        bgBitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {

        // Null or recycled input is ignored and the previous bitmap is kept.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (isFreePuzzleBitmap) {
                this.bitmap = bitmap;
            } else {
                // Kept as is only when strictly smaller in both dimensions. Otherwise the larger
                // ratio is at least 1, so the image is only ever shrunk.
                if (bitmap.getWidth() < screenWidth && bitmap.getHeight() < screenHeight) {
                    this.bitmap = bitmap;
                } else {
                    // For a 2000x1000 bitmap and a 1000x1000 screen, widthScale is 2 and
                    // heightScale is 1, so scale is 2 and the result is 1000x500.
                    float widthScale = (float) bitmap.getWidth() / screenWidth;
                    float heightScale = (float) bitmap.getHeight() / screenHeight;
                    float scale = (widthScale > heightScale ? widthScale : heightScale);


                    int width = (int) (bitmap.getWidth() / scale);//缩小图片
                    int height = (int) (bitmap.getHeight() / scale);
                    /* 产生reSize后的Bitmap对象 */
                    Bitmap resizeBmp = Bitmap.createScaledBitmap(bitmap, width, height, false);

                    // createScaledBitmap may return the same instance when the size is unchanged.
                    // Recycling happens only for a new bitmap, and after that the caller's bitmap
                    // can no longer be drawn.
                    if (bitmap != resizeBmp) {
                        bitmap.recycle();
                    }
                    this.bitmap = resizeBmp;
                }
            }

        }

    }

    /**
     * Recycles the current background image, so a bitmap passed to setBgImage must not be used
     * elsewhere after this call.
     */
    public void setColor(int color) {
        try {
            if (bgBitmap != null && !bgBitmap.isRecycled()) {
                bgBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bgBitmap = null;
        bgColor = color;
    }

    public void setIsShowBorder(boolean showBorder) {
        isShowBorder = showBorder;
    }

    public void setPhotoSticker(boolean photoSticker) {
        this.photoSticker = photoSticker;
    }
}
