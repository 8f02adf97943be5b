package com.live.cricscore2.colorpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of equal color cells. The selected cell fills the whole height, the others leave a
 * quarter of it free above and below.
 */
public class LineColorPicker extends View {
    private int[] colors = new int[0];
    /**
     * -1 when no cell is marked, in which case every cell is drawn inset.
     */
    private int selectedIndex = -1;
    private OnColorChangedListener onColorChangedListener;
    private Paint paint = new Paint();

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    /**
     * Marks the first cell of that color; the listener is not called.
     */
    public void setSelectedColor(int color) {
        // A color that is not in the list leaves the mark where it was.
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                selectedIndex = i;
                invalidate();
                return;
            }
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        onColorChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 300 with 6 colors gives 50 px cells. A height of 40 gives an inset
        // of 10, so unmarked cells span 10 to 30.
        float cellWidth = (float) getWidth() / colors.length;
        float inset = getHeight() / 4f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            float top = i == selectedIndex ? 0 : inset;
            canvas.drawRect(i * cellWidth, top, (i + 1) * cellWidth, getHeight() - top, paint);
        }
    }

    /**
     * The cell under the finger is marked while it moves and chosen when it lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A finger that slides off either end picks the end cell.
        int index = (int) (event.getX() * colors.length / getWidth());
        // Example: x = 125 on a 300 px row of 6 colors gives 125 * 6 / 300 = 2.
        selectedIndex = Math.max(0, Math.min(colors.length - 1, index));
        invalidate();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onColorChangedListener.onColorChanged(colors[selectedIndex]);
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
