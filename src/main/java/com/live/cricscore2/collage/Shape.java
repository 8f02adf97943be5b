package com.live.cricscore2.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;

/**
 * One photo in one polygon of a layout, in view coordinates (the polygon moved by the offsets of
 * the drawing area). bitmapMatrix maps the photo's pixels onto the view. In a collage the photo is
 * clipped to the polygon, inset by the padding and with rounded corners, or to the alpha of its
 * mask; in a scrapbook it is a free card with a shadow.
 */
public class Shape {
    /**
     * A scrapbook card starts this much smaller than the largest size that fits its cell, so that
     * the cards stand apart.
     */
    private static final float CARD_SCALE = 0.8f;
    /**
     * Scale step of the zoom in and zoom out tools.
     */
    private static final float ZOOM_STEP = 1.1f;

    /**
     * Area of the padded path, for hit tests.
     */
    public Region region = new Region();
    /**
     * Bounds of the padded path.
     */
    public RectF bounds = new RectF();
    /**
     * The tools below post-multiply it, so their pivots and steps are in view coordinates.
     */
    public Matrix bitmapMatrix = new Matrix();

    private PointF[] points;
    /**
     * Edge k runs from points[k] to points[k + 1], and the last edge wraps back to points[0].
     */
    private int[] exceptionIndex;
    private int offsetX;
    private int offsetY;
    private float padding;
    private Bitmap bitmap;
    private Bitmap maskBitmap;
    private boolean isScrapBook;
    private Bitmap btmDelete;
    private Bitmap btmScale;
    private int screenWidth;
    private NinePatchDrawable shadow;
    /**
     * The polygon without padding: the area that the layout's clear index shape clears.
     */
    private Path outlinePath = new Path();
    private RectF outlineBounds = new RectF();
    private Path path = new Path();
    /**
     * Holds the corner effect that rounds the path.
     */
    private Paint cornerPaint = new Paint();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * A shape drawn through its path.
     */
    public Shape(PointF[] points, Bitmap bitmap, int[] exceptionIndex, int offsetX, int offsetY, boolean isScrapBook, int index, boolean isTouch, Bitmap btmDelete, Bitmap btmScale, int screenWidth) {
        this(points, bitmap, exceptionIndex, offsetX, offsetY, null, isScrapBook, index, isTouch, btmDelete, btmScale, screenWidth);
    }

    /**
     * A shape drawn through the alpha of maskBitmap, stretched over its bounds, or through its
     * path when maskBitmap is null.
     *
     * @param exceptionIndex edges that the padding leaves in place (see
     *                       CollageLayout.getexceptionIndex), or null
     * @param btmDelete      scrapbook delete cross, drawn on the card's first corner
     * @param btmScale       scrapbook resize-and-rotate handle, drawn on the opposite corner
     * @param screenWidth    the measure of getScale
     */
    public Shape(PointF[] points, Bitmap bitmap, int[] exceptionIndex, int offsetX, int offsetY, Bitmap maskBitmap, boolean isScrapBook, int index, boolean isTouch, Bitmap btmDelete, Bitmap btmScale, int screenWidth) {
        this.bitmap = bitmap;
        this.exceptionIndex = exceptionIndex;
        this.maskBitmap = maskBitmap;
        this.isScrapBook = isScrapBook;
        this.btmDelete = btmDelete;
        this.btmScale = btmScale;
        this.screenWidth = screenWidth;
        // DST_OUT erases the destination wherever the path or mask is opaque.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // SRC_IN keeps the photo only where the layer already holds the mask's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        setPoints(points, offsetX, offsetY);
    }

    /**
     * Gives the scrapbook card its shadow.
     */
    public void initScrapBook(NinePatchDrawable npd) {
        shadow = npd;
    }

    /**
     * Rebuilds the shape on the same layout's polygon for another canvas size, and fits the photo
     * to it again.
     *
     * @param exceptionIndex the edges that the padding leaves in place, or null to keep those it
     *                       has: the polygon keeps its corner order at every size
     */
    public void changeRatio(PointF[] points, int[] exceptionIndex, int offsetX, int offsetY, boolean isScrapBook, int index, int width, int height) {
        // When this is null, the exception edges set before are kept.
        if (exceptionIndex != null) {
            this.exceptionIndex = exceptionIndex;
        }
        // setPoints refits the photo, so any pan, zoom or turn the user made is dropped.
        setPoints(points, offsetX, offsetY);
    }

    /**
     * Collage drawing: the layout's clear index shape first clears its whole unpadded area, so
     * that what was drawn under it gives way to the background; then the photo is drawn inside the
     * padded path or the mask.
     */
    public void drawShape(Canvas canvas, int width, int height, int saveCount, boolean isCleared) {
        if (isCleared) {
            if (maskBitmap != null) {
                canvas.drawBitmap(maskBitmap, null, outlineBounds, clearPaint);
            } else {
                canvas.drawPath(outlinePath, clearPaint);
            }
        }
        if (maskBitmap != null) {
            // The separate layer lets SRC_IN combine the photo with the mask alone. Without it,
            // the photo would show wherever the canvas below already has alpha.
            int layer = canvas.saveLayer(bounds, null);
            canvas.drawBitmap(maskBitmap, null, bounds, paint);
            canvas.drawBitmap(bitmap, bitmapMatrix, maskPaint);
            canvas.restoreToCount(layer);
        } else {
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, bitmapMatrix, paint);
            canvas.restore();
        }
    }

    /**
     * Scrapbook drawing: the card through its matrix over its shadow, and while selected the
     * delete cross and the resize-and-rotate handle on two opposite corners.
     */
    public void drawShapeForScrapBook(Canvas canvas, int width, int height, boolean isSelected) {
        if (shadow != null) {
            // The shadow turns with the card but keeps its width in screen pixels.
            float scale = matrixScale();
            Rect shadowPadding = new Rect();
            shadow.getPadding(shadowPadding);
            canvas.save();
            canvas.concat(bitmapMatrix);
            canvas.scale(1 / scale, 1 / scale);
            // The bounds reach beyond the card by the nine-patch padding, so the shadow shows
            // around its edges.
            shadow.setBounds(-shadowPadding.left, -shadowPadding.top,
                    Math.round(bitmap.getWidth() * scale) + shadowPadding.right,
                    Math.round(bitmap.getHeight() * scale) + shadowPadding.bottom);
            shadow.draw(canvas);
            canvas.restore();
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isSelected) {
            float[] corners = mappedCorners();
            // Both buttons are centred on their corners, matching the circles that isOnCross and
            // isInCircle test.
            canvas.drawBitmap(btmDelete, corners[0] - btmDelete.getWidth() / 2f, corners[1] - btmDelete.getHeight() / 2f, null);
            canvas.drawBitmap(btmScale, corners[2] - btmScale.getWidth() / 2f, corners[3] - btmScale.getHeight() / 2f, null);
        }
    }

    /**
     * Sets the padding: every edge of the polygon but the exception edges moves inwards by
     * distance.
     */
    public void scalePath(float distance, int width, int height) {
        padding = distance;
        // Only the path changes here; the photo keeps its matrix.
        buildPath();
    }

    /**
     * Rounds the corners of the path with the effect.
     */
    public void setRadius(CornerPathEffect cornerPathEffect) {
        cornerPaint.setPathEffect(cornerPathEffect);
        buildPath();
    }

    /**
     * The tool actions: 0 the whole photo inside the shape, 1 the photo filling it, 2 and 3 a
     * quarter turn right and left, 4 and 5 a horizontal and vertical flip, 8 and 9 zoom in and
     * out. Turns and zooms keep the photo's centre, flips keep the photo in place.
     */
    public void setScaleMatrix(int action) {
        // The centre is taken before any change, so turns and zooms pivot on where the photo is
        // now.
        float[] center = getMappedCenter();
        float halfWidth = bitmap.getWidth() / 2f;
        float halfHeight = bitmap.getHeight() / 2f;
        switch (action) {
            case 0:
                fitBitmap(scaleToBounds(false));
                break;
            case 1:
                fitBitmap(scaleToBounds(true));
                break;
            case 2:
                bitmapMatrix.postRotate(90, center[0], center[1]);
                break;
            case 3:
                bitmapMatrix.postRotate(-90, center[0], center[1]);
                break;
            case 4:
                // preScale about the photo's own centre flips it within its frame: it stays in
                // place, and under a turn the flip follows the photo's own axes.
                bitmapMatrix.preScale(-1, 1, halfWidth, halfHeight);
                break;
            case 5:
                bitmapMatrix.preScale(1, -1, halfWidth, halfHeight);
                break;
            case 8:
                // Zoom out divides by the same step, so one zoom in and one zoom out cancel.
                bitmapMatrix.postScale(ZOOM_STEP, ZOOM_STEP, center[0], center[1]);
                break;
            case 9:
                bitmapMatrix.postScale(1 / ZOOM_STEP, 1 / ZOOM_STEP, center[0], center[1]);
                break;
            default:
                break;
        }
    }

    public void bitmapMatrixTranslate(float dx, float dy) {
        bitmapMatrix.postTranslate(dx, dy);
    }

    public void bitmapMatrixScale(float sx, float sy, float px, float py) {
        bitmapMatrix.postScale(sx, sy, px, py);
    }

    /**
     * Scales the card about its centre.
     */
    public void bitmapMatrixScaleScrapBook(float sx, float sy) {
        float[] center = getMappedCenter();
        bitmapMatrix.postScale(sx, sy, center[0], center[1]);
    }

    /**
     * Turns the photo about its centre by degrees, clockwise on the screen.
     */
    public void bitmapMatrixRotate(float degrees) {
        float[] center = getMappedCenter();
        bitmapMatrix.postRotate(degrees, center[0], center[1]);
    }

    public void bitmapMatrixgGetValues(float[] values) {
        bitmapMatrix.getValues(values);
    }

    /**
     * Puts the photo in the old one's place, turned and flipped as that was, scaled about its
     * centre to cover the old photo's area (so a collage shape stays filled) or, for a scrapbook
     * card, to fit inside it.
     */
    public void setBitmap(Bitmap bitmap, boolean isScrapBook) {
        // For example, replacing a 1000 x 500 photo with a 500 x 500 one gives scaleX 2 and scaleY
        // 1. A collage takes 2, giving 1000 x 1000 that covers the old area; a scrapbook takes 1,
        // giving 500 x 500 inside it.
        float scaleX = (float) this.bitmap.getWidth() / bitmap.getWidth();
        float scaleY = (float) this.bitmap.getHeight() / bitmap.getHeight();
        float scale = isScrapBook ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        Matrix place = new Matrix();
        place.setScale(scale, scale);
        // This centres the new photo on the old one's area. In the example above, the offset is
        // (0, -250).
        place.postTranslate((this.bitmap.getWidth() - bitmap.getWidth() * scale) / 2, (this.bitmap.getHeight() - bitmap.getHeight() * scale) / 2);
        // preConcat applies the placement first, in the old photo's pixels, so the old turn, flip
        // and position carry over.
        bitmapMatrix.preConcat(place);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The shorter side of the unpadded polygon's bounds; the editor scales the padding by the
     * smallest of a layout.
     */
    public float smallestDistance() {
        // This uses the bounds without padding, so it does not shrink as the padding grows.
        return Math.min(outlineBounds.width(), outlineBounds.height());
    }

    /**
     * Whether the point lies on the scrapbook card.
     */
    public boolean isScrapBookSelected(float x, float y) {
        Matrix inverse = new Matrix();
        bitmapMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= bitmap.getWidth() && point[1] >= 0 && point[1] <= bitmap.getHeight();
    }

    /**
     * Whether the point lies on the delete cross.
     */
    public boolean isOnCross(float x, float y) {
        float[] corners = mappedCorners();
        return Math.hypot(x - corners[0], y - corners[1]) <= btmDelete.getWidth() / 2f;
    }

    /**
     * Whether the point lies on the resize-and-rotate handle.
     */
    public boolean isInCircle(float x, float y) {
        float[] corners = mappedCorners();
        return Math.hypot(x - corners[2], y - corners[3]) <= btmScale.getWidth() / 2f;
    }

    /**
     * Centre of the photo in view coordinates, as {x, y}.
     */
    public float[] getMappedCenter() {
        float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        bitmapMatrix.mapPoints(center);
        return center;
    }

    /**
     * Width of the card on the screen as a share of the screen width.
     */
    public float getScale() {
        return bitmap.getWidth() * matrixScale() / screenWidth;
    }

    private void setPoints(PointF[] points, int offsetX, int offsetY) {
        this.points = points;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        outlinePath.reset();
        // The offsets go into the paths only; points stays in layout coordinates for later
        // rebuilds.
        outlinePath.moveTo(points[0].x + offsetX, points[0].y + offsetY);
        for (int k = 1; k < points.length; k++) {
            outlinePath.lineTo(points[k].x + offsetX, points[k].y + offsetY);
        }
        outlinePath.close();
        outlinePath.computeBounds(outlineBounds, true);
        // The path is rebuilt before the fit, because the fit reads the padded bounds.
        buildPath();
        // A collage photo covers its shape; a scrapbook card fits inside its cell.
        fitBitmap(isScrapBook ? CARD_SCALE * scaleToBounds(false) : scaleToBounds(true));
    }

    /**
     * Moves each edge inwards by the padding (the exception edges stay), puts each corner where
     * its two moved edges meet, rounds the corners and updates bounds and region.
     */
    private void buildPath() {
        int count = points.length;
        // The sign of the polygon's area tells on which side of its edges the inside lies.
        float area = 0;
        for (int k = 0; k < count; k++) {
            PointF a = points[k];
            PointF b = points[(k + 1) % count];
            area += a.x * b.y - b.x * a.y;
        }
        float side = Math.signum(area);
        // Edge k moved inwards is the line normalX * x + normalY * y = distance.
        float[] normalX = new float[count];
        float[] normalY = new float[count];
        float[] distance = new float[count];
        for (int k = 0; k < count; k++) {
            PointF a = points[k];
            PointF b = points[(k + 1) % count];
            float length = (float) Math.hypot(b.x - a.x, b.y - a.y);
            // Multiplying by side makes this unit normal point inwards for either winding.
            normalX[k] = -(b.y - a.y) / length * side;
            normalY[k] = (b.x - a.x) / length * side;
            // An exception edge keeps its line, so the photo meets the canvas edge there.
            distance[k] = normalX[k] * a.x + normalY[k] * a.y + (isException(k) ? 0 : padding);
        }
        Path insetPath = new Path();
        for (int k = 0; k < count; k++) {
            int previous = (k + count - 1) % count;
            // This is zero when the two edges are parallel; the corner is where the lines of edges
            // previous and k cross.
            float determinant = normalX[previous] * normalY[k] - normalY[previous] * normalX[k];
            float x;
            float y;
            if (Math.abs(determinant) < 1e-6f) {
                // Both edges lie on one line: the corner moves straight across it.
                float shift = distance[k] - (normalX[k] * points[k].x + normalY[k] * points[k].y);
                x = points[k].x + normalX[k] * shift;
                y = points[k].y + normalY[k] * shift;
            } else {
                // Cramer's rule on the two edge lines. For a 10 x 10 square with padding 5, corner
                // 0 solves x = 5 and y = 5, giving (5, 5).
                x = (distance[previous] * normalY[k] - normalY[previous] * distance[k]) / determinant;
                y = (normalX[previous] * distance[k] - distance[previous] * normalX[k]) / determinant;
            }
            if (k == 0) {
                insetPath.moveTo(x + offsetX, y + offsetY);
            } else {
                insetPath.lineTo(x + offsetX, y + offsetY);
            }
        }
        insetPath.close();
        // This applies the corner effect to the inset polygon, and path receives the rounded
        // outline.
        cornerPaint.getFillPath(insetPath, path);
        path.computeBounds(bounds, true);
        Rect clip = new Rect();
        bounds.roundOut(clip);
        // The clip region is the bounds rounded outwards, so the region covers the whole path.
        region.setPath(path, new Region(clip));
    }

    private boolean isException(int edge) {
        if (exceptionIndex != null) {
            for (int index : exceptionIndex) {
                if (index == edge) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scale that fits the photo inside the bounds, or that makes it cover them.
     */
    private float scaleToBounds(boolean cover) {
        float scaleX = bounds.width() / bitmap.getWidth();
        float scaleY = bounds.height() / bitmap.getHeight();
        return cover ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
    }

    /**
     * Shows the photo upright at that scale, centred on the bounds.
     */
    private void fitBitmap(float scale) {
        bitmapMatrix.setScale(scale, scale);
        // For example, with 1000 x 500 bounds, a 500 x 500 photo at a scale of 2 sits at (0,
        // -250).
        bitmapMatrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2, bounds.centerY() - bitmap.getHeight() * scale / 2);
    }

    /**
     * The photo's first corner and the opposite one in view coordinates, as {x0, y0, x1, y1}.
     */
    private float[] mappedCorners() {
        float[] corners = {0, 0, bitmap.getWidth(), bitmap.getHeight()};
        bitmapMatrix.mapPoints(corners);
        return corners;
    }

    /**
     * How many view pixels one photo pixel spans.
     */
    private float matrixScale() {
        float[] values = new float[9];
        bitmapMatrix.getValues(values);
        // This is the length of the photo's mapped x axis, so it stays right under rotation. A
        // scale of 2 turned 90 degrees gives MSCALE_X 0 and MSKEW_Y 2, so the result is 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }
}
