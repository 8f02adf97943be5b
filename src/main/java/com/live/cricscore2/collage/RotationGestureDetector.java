package com.live.cricscore2.collage;

import android.view.MotionEvent;

/**
 * Follows two fingers and reports how far the line between them has turned since the second
 * finger went down.
 */
public class RotationGestureDetector {
    private static final int INVALID_POINTER_ID = -1;
    private final OnRotationGestureListener listener;
    private int firstPointerId = INVALID_POINTER_ID;
    private int secondPointerId = INVALID_POINTER_ID;
    private float startLineAngle;
    /**
     * This keeps its last value after the fingers lift, until the next second finger resets it to
     * 0.
     */
    private float angle;

    public RotationGestureDetector(OnRotationGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Degrees the finger line has turned since the second finger went down, counter-clockwise on
     * the screen positive, between -180 and 180.
     */
    public float getAngle() {
        return angle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstPointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger taking this branch replaces the second one as the tracked
                // pointer.
                secondPointerId = event.getPointerId(event.getActionIndex());
                // This is the baseline, so the angle reads 0 at the moment the second finger
                // lands.
                startLineAngle = lineAngle(event);
                angle = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (firstPointerId != INVALID_POINTER_ID && secondPointerId != INVALID_POINTER_ID) {
                    // For example, a start of 170 and a current angle of -170 give 340, which the
                    // wrap below turns into -20.
                    angle = startLineAngle - lineAngle(event);
                    // Keep the turn between -180 and 180 when the line crosses the horizontal.
                    if (angle > 180) {
                        angle -= 360;
                    } else if (angle < -180) {
                        angle += 360;
                    }
                    // The listener is called on every two-finger move, even when the angle has not
                    // changed.
                    listener.OnRotation(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left down becomes the first one.
                if (event.getPointerId(event.getActionIndex()) == firstPointerId) {
                    firstPointerId = secondPointerId;
                }
                // With one finger left, moves are ignored until a new second finger lands.
                secondPointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                firstPointerId = INVALID_POINTER_ID;
                secondPointerId = INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Screen angle in degrees of the line from the second finger to the first.
     */
    private float lineAngle(MotionEvent event) {
        int first = event.findPointerIndex(firstPointerId);
        int second = event.findPointerIndex(secondPointerId);
        return UtilityBitmap.pointToAngle(event.getX(first), event.getY(first), event.getX(second), event.getY(second));
    }

    public interface OnRotationGestureListener {
        void OnRotation(RotationGestureDetector rotationDetector);
    }
}
