// Stand-in for com.theartofdev.edmodo:android-image-cropper's CropImageView: a photo with a crop window the user drags.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the photo fitted in the view with a crop window over it, at first the whole photo. A drag
 * that starts near an edge of the window moves that edge (two edges at a corner); one that starts
 * inside moves the whole window.
 */
public class CropImageView extends ImageView {

    private final Paint windowPaint = new Paint();
    /**
     * The crop window in photo pixels.
     */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private boolean moveLeft, moveTop, moveRight, moveBottom, moveAll;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(3);
        windowPaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        // A null bitmap throws here, where the real view clears the image; the real window starts
        // inset 10% per side, not on the whole photo.
        window.set(0, 0, bm.getWidth(), bm.getHeight());
    }

    /**
     * The part of the photo inside the crop window.
     */
    public Bitmap getCroppedImage() {
        Rect r = new Rect();
        window.round(r);
        // Without a bitmap this throws; the real view returns null.
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /**
     * Maps photo pixels to view pixels: the fit of the drawable, whose size may differ from the
     * photo's by the density, and the padding.
     */
    private Matrix photoToView() {
        Matrix m = new Matrix(getImageMatrix());
        m.preScale((float) getDrawable().getIntrinsicWidth() / bitmap.getWidth(),
                (float) getDrawable().getIntrinsicHeight() / bitmap.getHeight());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shown = new RectF();
        photoToView().mapRect(shown, window);
        canvas.drawRect(shown, windowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix toPhoto = new Matrix();
        photoToView().invert(toPhoto);
        float[] p = {event.getX(), event.getY()};
        toPhoto.mapPoints(p);
        // An edge can be grabbed 24dp either side of it.
        float reach = toPhoto.mapRadius(24 * getResources().getDisplayMetrics().density);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF grab = new RectF(window);
                grab.inset(-reach, -reach);
                boolean in = grab.contains(p[0], p[1]);
                moveLeft = in && Math.abs(p[0] - window.left) < reach;
                moveRight = in && !moveLeft && Math.abs(p[0] - window.right) < reach;
                moveTop = in && Math.abs(p[1] - window.top) < reach;
                moveBottom = in && !moveTop && Math.abs(p[1] - window.bottom) < reach;
                moveAll = in && !(moveLeft || moveRight || moveTop || moveBottom);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = p[0] - lastX;
                float dy = p[1] - lastY;
                if (moveAll) {
                    // The window keeps its size and stays on the photo.
                    dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                    dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                    window.offset(dx, dy);
                }
                // Moved edges stay on the photo and at least one reach apart.
                if (moveLeft) {
                    window.left = Math.max(0, Math.min(window.left + dx, window.right - reach));
                }
                if (moveRight) {
                    window.right = Math.min(bitmap.getWidth(), Math.max(window.right + dx, window.left + reach));
                }
                if (moveTop) {
                    window.top = Math.max(0, Math.min(window.top + dy, window.bottom - reach));
                }
                if (moveBottom) {
                    window.bottom = Math.min(bitmap.getHeight(), Math.max(window.bottom + dy, window.top + reach));
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = p[0];
        lastY = p[1];
        return true;
    }
}
