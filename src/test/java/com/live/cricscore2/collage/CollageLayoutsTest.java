/*
 * Builds the collage for each photo count from 1 to 9 on a 300x200 canvas and checks its layout
 * list. Each layout must have one polygon per photo, and there must be as many layouts as style
 * icons. For layouts without masks or a clear index, the polygons must cover the canvas exactly.
 * Coverage is tested with a Region union of the polygons, and overlap with the sum of their
 * shoelace areas.
 */
package com.live.cricscore2.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;

import com.live.cricscore2.collage.pointlist.Collage;
import com.live.cricscore2.collage.pointlist.CollageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The layouts that Collage.CreateCollage gives for 1 to 9 photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageLayoutsTest {

    /**
     * Every layout without masks or clear index tiles the canvas: its polygons cover it and their
     * areas add up to its area, so none overlap. A scrapbook gets the first layout only, and the
     * style icons match the layouts.
     */
    @Test
    public void everyPlainLayoutTilesTheCanvas() {
        // Width and height differ, so a layout that only fits a square canvas fails.
        int width = 300;
        int height = 200;
        for (int count = 1; count <= 9; count++) {
            Collage collage = Collage.CreateCollage(count, width, height, false);
            assertEquals(Collage.collageIconArray[count - 1].length, collage.collageLayoutList.size());
            assertTrue(collage.collageLayoutList.size() >= 2);
            for (int l = 0; l < collage.collageLayoutList.size(); l++) {
                CollageLayout layout = collage.collageLayoutList.get(l);
                assertEquals(count, layout.shapeList.size());
                if (!layout.maskPairList.isEmpty() || layout.getClearIndex() >= 0) {
                    continue;
                }
                Region union = new Region();
                float area = 0;
                for (PointF[] points : layout.shapeList) {
                    union.op(region(points, width, height), Region.Op.UNION);
                    area += area(points);
                }
                String where = count + " photos, layout " + l;
                // A rectangular union with the canvas bounds means there are no holes. The area
                // sum then rules out overlap: two halves of 150x200 give 30000 each, 60000 in all,
                // and any overlap would push the sum above that.
                assertTrue(where, union.isRect());
                assertEquals(where, new Rect(0, 0, width, height), union.getBounds());
                assertEquals(where, width * height, area, 1);
            }
            // With the scrapbook flag, the same count gives one layout.
            assertEquals(1, Collage.CreateCollage(count, width, height, true).collageLayoutList.size());
        }
    }

    /** Shoelace area of the polygon. */
    private static float area(PointF[] points) {
        // Twice the signed area. For the square (0,0),(1,0),(1,1),(0,1) the terms are 0, 1, 1, 0,
        // so twice is 2 and the area is 1. abs covers either winding.
        float twice = 0;
        for (int k = 0; k < points.length; k++) {
            PointF a = points[k];
            PointF b = points[(k + 1) % points.length];
            twice += a.x * b.y - b.x * a.y;
        }
        return Math.abs(twice) / 2;
    }

    private static Region region(PointF[] points, int width, int height) {
        Path path = new Path();
        path.moveTo(points[0].x, points[0].y);
        for (PointF point : points) {
            path.lineTo(point.x, point.y);
        }
        path.close();
        Region region = new Region();
        // Clipped to the canvas, so a polygon reaching outside loses that part here and only the
        // area sum catches it.
        region.setPath(path, new Region(0, 0, width, height));
        return region;
    }
}
