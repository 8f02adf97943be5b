package com.live.cricscore2.Sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.live.cricscore2.R;
import com.live.cricscore2.Sticker.core.Sticker;
import com.live.cricscore2.Sticker.util.StickerStateCallback;
import com.live.cricscore2.collage.UtilityBitmap;

import java.util.ArrayList;

/**
 * Draws its stickers in the order they were added and lets the user select one, drag it with one
 * finger and scale and turn it with two. The selected sticker shows a frame and an edit button on
 * its top left corner.
 */
public class StickerCanvasView extends View {
    /**
     * This list is the drawing order: later entries draw over earlier ones and are hit first.
     */
    private ArrayList<Sticker> stickers = new ArrayList<>();
    private Sticker curSticker;
    private StickerStateCallback callback;
    private Bitmap btnEdit;
    private Paint framePaint = new Paint();
    private GestureDetector gestureDetector;
    /**
     * Set when the touch began on the edit button; the button works on the finger lifting there.
     */
    private boolean isOnEditButton;
    private float lastX, lastY;
    private float lastDistance, lastAngle;

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setAntiAlias(true);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
        // The detector sees every event before the switch below, including a down that the view
        // then declines.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                callback.onDoubleClicked();
                return true;
            }
        });
    }

    /**
     * Loads the edit button and draws the stickers; called once before stickers are added.
     */
    public void startRender() {
        // onDraw and the edit button hit test read this bitmap's size, so it has to be loaded
        // before any sticker is selected.
        btnEdit = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        invalidate();
    }

    public void setStickerCallBack(StickerStateCallback callback) {
        this.callback = callback;
    }

    /**
     * The sticker is placed by matrix, then scaled by scaleMatrix about the top left corner, then
     * moved by translateMatrix.
     */
    public void addSticker(Sticker sticker, Matrix matrix, Matrix translateMatrix, Matrix scaleMatrix) {
        // postConcat applies each matrix after the ones before it. The scale acts on the placed
        // sticker, and the move comes last in screen pixels.
        sticker.transform.set(matrix);
        sticker.transform.postConcat(scaleMatrix);
        sticker.transform.postConcat(translateMatrix);
        stickers.add(sticker);
    }

    /**
     * Shows the stickers with the last added one selected.
     */
    public void onShow() {
        curSticker = stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
        invalidate();
    }

    /**
     * The selected sticker, or null when none is selected.
     */
    public Sticker getCurRemoveSticker() {
        return curSticker;
    }

    /**
     * Leaves no sticker selected, so no frame or edit button is drawn.
     */
    public void clearSelection() {
        curSticker = null;
        invalidate();
    }

    public void removeCurSelectedSticker() {
        // With nothing selected, this removes nothing, because the list never holds null.
        stickers.remove(curSticker);
        clearSelection();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.drawInCanvas(canvas);
        }
        if (curSticker != null) {
            float[] pts = corners(curSticker);
            // i takes the values 0, 2, 4 and 6, and the modulo joins the bottom left corner back
            // to the top left to close the frame.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(pts[i], pts[i + 1], pts[(i + 2) % 8], pts[(i + 3) % 8], framePaint);
            }
            // The button is centred on the top left corner, matching the circle that
            // isOnEditButton tests.
            canvas.drawBitmap(btnEdit, pts[0] - btnEdit.getWidth() / 2f, pts[1] - btnEdit.getHeight() / 2f, null);
        }
    }

    /**
     * Only a touch that starts on a sticker or on the edit button is taken; any other touch clears
     * the selection and passes on to the views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The edit button is tested before the stickers, so it wins even when a sticker
                // lies under it.
                isOnEditButton = curSticker != null && isOnEditButton(x, y);
                if (isOnEditButton) {
                    return true;
                }
                Sticker touched = findSticker(x, y);
                if (touched == null) {
                    clearSelection();
                    callback.noStickerSelected();
                    // Declining the down means the rest of this gesture is not delivered, so the
                    // move handling never runs without a current sticker.
                    return false;
                }
                callback.onImageDown(touched);
                // The selected sticker moves to the end of the list so it draws on top.
                stickers.remove(touched);
                stickers.add(touched);
                curSticker = touched;
                callback.stickerSelected(touched);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // This sets the baseline when the second finger lands, so that the first pinch
                // move compares against this spread and not an old one.
                lastDistance = distance(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isOnEditButton) {
                    break;
                }
                // Only pointers 0 and 1 are read, so a third finger has no effect.
                if (event.getPointerCount() > 1) {
                    // Scales by the change in finger distance and turns by the change in their
                    // angle, both about the point between the fingers.
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    // For example, fingers going from 100 to 150 px apart scale the sticker by
                    // 1.5.
                    curSticker.transform.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                    curSticker.transform.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    // One finger moves the sticker by the change since the last event, not since
                    // the down.
                    curSticker.transform.postTranslate(x - lastX, y - lastY);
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
                // The button acts only when the finger both went down and lifted inside it, so
                // sliding off cancels the tap.
                if (isOnEditButton && isOnEditButton(x, y)) {
                    callback.editButtonClicked();
                }
                break;
            default:
                break;
        }
        // Once the down is accepted, every later event of the gesture is consumed.
        return true;
    }

    /**
     * The topmost sticker whose bitmap holds the point, or null.
     */
    private Sticker findSticker(float x, float y) {
        // This walks from the end, so the topmost sticker by drawing order is found first.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            Matrix inverse = new Matrix();
            // The point is mapped back into the sticker's own pixels, so the box test holds for
            // any turn or scale.
            sticker.transform.invert(inverse);
            float[] pt = {x, y};
            inverse.mapPoints(pt);
            if (pt[0] >= 0 && pt[1] >= 0 && pt[0] <= sticker.getWidth() && pt[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    private boolean isOnEditButton(float x, float y) {
        float[] pts = corners(curSticker);
        // The hit area is a circle with a radius of half the button's width.
        return Math.hypot(x - pts[0], y - pts[1]) <= btnEdit.getWidth() / 2f;
    }

    /**
     * Screen positions of the top left, top right, bottom right and bottom left corners.
     */
    private float[] corners(Sticker sticker) {
        float[] pts = {0, 0, sticker.getWidth(), 0, sticker.getWidth(), sticker.getHeight(), 0, sticker.getHeight()};
        sticker.transform.mapPoints(pts);
        return pts;
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private float angle(MotionEvent event) {
        // Only differences between two values of this are used, so any fixed offset in the angle
        // cancels out.
        return UtilityBitmap.pointToAngle(event.getX(1), event.getY(1), event.getX(0), event.getY(0));
    }
}
