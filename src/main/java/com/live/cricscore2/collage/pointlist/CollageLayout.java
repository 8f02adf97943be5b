package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One layout of a collage: its polygons in canvas pixels, the masks of some of them and the index
 * of the polygon that clears what lies under it before it is drawn (-1 for none).
 */
public class CollageLayout {
    /**
     * Each array is one polygon with its points in drawing order. The list is stored as given, not
     * copied.
     */
    public List<PointF[]> shapeList;
    public List<MaskPair> maskPairList = new ArrayList<>();
    private int clearIndex = -1;

    public CollageLayout(List<PointF[]> shapeList) {
        this.shapeList = shapeList;
    }

    public int getClearIndex() {
        return clearIndex;
    }

    public void setClearIndex(int clearIndex) {
        this.clearIndex = clearIndex;
    }

    /**
     * Edges of polygon i that lie on the outer border of the layout, edge k running from point k
     * to point k + 1. Padding leaves them in place, so it opens gaps only between the photos; the
     * size setting makes the outer margin.
     */
    public int[] getexceptionIndex(int i) {
        // This is the bounding box of every point of every polygon. An edge counts as border only
        // when both its ends lie exactly on the same side of the box.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (PointF[] points : shapeList) {
            for (PointF point : points) {
                left = Math.min(left, point.x);
                top = Math.min(top, point.y);
                right = Math.max(right, point.x);
                bottom = Math.max(bottom, point.y);
            }
        }
        // Example: a 0..100 square split at x = 50. The left polygon (0,0),(50,0),(50,100),(0,100)
        // gives edges 0, 2 and 3. Edge 1 is the inner cut.
        PointF[] points = shapeList.get(i);
        int[] edges = new int[points.length];
        int count = 0;
        for (int k = 0; k < points.length; k++) {
            PointF a = points[k];
            // The last edge closes the polygon back to point 0.
            PointF b = points[(k + 1) % points.length];
            if ((a.x == left && b.x == left) || (a.x == right && b.x == right)
                    || (a.y == top && b.y == top) || (a.y == bottom && b.y == bottom)) {
                edges[count++] = k;
            }
        }
        return Arrays.copyOf(edges, count);
    }
}
