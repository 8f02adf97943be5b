package com.live.cricscore2.stickey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.live.cricscore2.R;

/**
 * One sticker on the sticker layer: its bitmap starts centered in the view and is dragged with
 * one finger and scaled with two. While in edit it shows a frame and a delete control on its top
 * left corner. Touches outside the bitmap pass on to the views below.
 */
public class StickerViewEdit extends View {
    private Bitmap mBitmap;
    /**
     * Decoded once per sticker and always drawn at its own size, whatever the sticker's scale.
     */
    private Bitmap deleteBitmap;
    /**
     * Maps bitmap pixels to view pixels. Drag and pinch both post onto it, so their effects
     * compound.
     */
    private Matrix matrix = new Matrix();
    private Paint framePaint = new Paint();
    private boolean isInEdit;
    private OperationListener operationListener;
    /**
     * Set when the touch began on the delete control; it works on the finger lifting there.
     */
    private boolean isOnDelete;
    /**
     * Last position of the first finger, used as the base of the next drag step.
     */
    private float lastX, lastY;
    /**
     * Finger spacing at the last scale step. Each step scales by the ratio of the new spacing to
     * this one.
     */
    private float lastDistance;

    public StickerViewEdit(Context context) {
        // A sticker made this way starts in edit.
        this(context, true);
    }

    public StickerViewEdit(Context context, boolean isInEdit) {
        super(context);
        this.isInEdit = isInEdit;
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        framePaint.setAntiAlias(true);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // This drops any drag and scale. Centering happens only in the first onSizeChanged, so a
        // bitmap set after that starts at the top left.
        matrix.reset();
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The first layout centers the bitmap in the view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldw and oldh are 0 only on the first layout, so later resizes leave the sticker where
        // the user put it.
        if (mBitmap != null && oldw == 0 && oldh == 0) {
            matrix.postTranslate((w - mBitmap.getWidth()) / 2f, (h - mBitmap.getHeight()) / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, matrix, null);
        if (isInEdit) {
            // pts holds x, y pairs. i steps over the four corners, and (i + 2) % 8 wraps the last
            // side back to the top left.
            float[] pts = corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(pts[i], pts[i + 1], pts[(i + 2) % 8], pts[(i + 3) % 8], framePaint);
            }
            // The control is centered on the top left corner.
            canvas.drawBitmap(deleteBitmap, pts[0] - deleteBitmap.getWidth() / 2f, pts[1] - deleteBitmap.getHeight() / 2f, null);
        }
    }

    /**
     * A touch on the bitmap makes this the sticker in edit and, once the finger lifts, brings it to
     * the top.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete control is tested before the bitmap, so it answers even where it
                // hangs outside the bitmap.
                isOnDelete = isInEdit && isOnDelete(x, y);
                if (isOnDelete) {
                    return true;
                }
                if (!isInBitmap(x, y)) {
                    // Returning false on the down event hands the whole gesture to the views
                    // below.
                    return false;
                }
                operationListener.onEdit(this);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Base spacing for the pinch that follows.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isOnDelete) {
                    break;
                }
                // Only the first two fingers count. Example: a spacing of 100 growing to 120
                // scales by 1.2 about their midpoint.
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float scale = distance / lastDistance;
                    matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastDistance = distance;
                } else {
                    // getX() is the first finger, so a one-finger drag follows that finger.
                    matrix.postTranslate(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from the finger that stays down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_UP:
                if (isOnDelete) {
                    // The sticker is deleted only if the finger lifts while still on the control;
                    // sliding off cancels.
                    if (isOnDelete(x, y)) {
                        operationListener.onDeleteClick();
                    }
                } else {
                    // Posted so the listener can move this view within its parent after the
                    // touch has been dispatched.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            operationListener.onTop(StickerViewEdit.this);
                        }
                    });
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isInBitmap(float x, float y) {
        // Maps the touch back into bitmap pixels, so the test holds at any position and scale.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= mBitmap.getWidth() && pt[1] <= mBitmap.getHeight();
    }

    private boolean isOnDelete(float x, float y) {
        float[] pts = corners();
        // A circle of half the icon width around the top left corner; a 48 px icon answers within
        // 24 px.
        return Math.hypot(x - pts[0], y - pts[1]) <= deleteBitmap.getWidth() / 2f;
    }

    /**
     * Screen positions of the top left, top right, bottom right and bottom left corners.
     */
    private float[] corners() {
        // The order matters: onDraw joins the corners in turn, and pts[0], pts[1] anchor the
        // delete control.
        float[] pts = {0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    private float distance(MotionEvent event) {
        // Called only while at least two fingers are down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public interface OperationListener {
        /**
         * The sticker was touched and asks to be the one in edit.
         */
        void onEdit(StickerViewEdit editableImage);

        /**
         * A touch on the sticker ended; the listener brings it to the top of the layer.
         */
        void onTop(StickerViewEdit editableImage);

        /**
         * Called when a touch began and ended on the delete control.
         */
        void onDeleteClick();
    }
}
