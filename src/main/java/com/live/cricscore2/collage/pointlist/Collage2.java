/*
 * Builds, for a canvas of the given pixel size, the list of two-region collage layouts, each a
 * list of polygons stored as PointF vertex arrays in pixel coordinates. The constructor fills one
 * shape list at a time and passes it to LayoutListBuilder, and the list that call returns is where
 * the next layout's shapes go. startNewLayoutListFrom takes a CollageLayout that has already been
 * given mask pairs and a clear index. Every layout here holds two polygons, the count kept in
 * shapeCount. Split lines are fractions of width and height such as 0.5, 0.6 or 0.13, so the same
 * layouts scale to any canvas size.
 */
package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import com.live.cricscore2.R;

import java.util.ArrayList;

public class Collage2 extends Collage {

    /**
     * Polygon count per layout; every shape list filled in this constructor receives exactly two
     * arrays.
     */
    public static int shapeCount = 2;

    /**
     * Coordinates come straight from width and height, so a 1000x800 canvas gives halfWidth 500
     * and a vertical split at x = 500; the sizes are not checked, and with zero width every x
     * coordinate is 0.
     */
    public Collage2(int width, int height) {
        float widthF = width;
        float heightF = height;
        // A new list is assigned here, so each construction starts with no layouts before the
        // builder calls below add to it.
        this.collageLayoutList = new ArrayList<>();
        ArrayList<PointF[]> firstShapeList = new ArrayList();
        float halfWidth = widthF * 0.5f;
        // Left half, traced from the bottom-left corner to the split line and back along y = 0;
        // the right half on the next line shares the x = halfWidth edge, so the two polygons meet
        // with no gap.
        firstShapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, 0.0f), new PointF(0.0f, 0.0f)});
        firstShapeList.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF), new PointF(halfWidth, heightF)});
        // The returned list, not firstShapeList, receives the next layout's polygons; this pattern
        // repeats down the constructor, with shapeList, shapeList2 and shapeList3 simply
        // reassigned in turn.
        ArrayList shapeList = LayoutListBuilder.startNewLayoutList(firstShapeList, this.collageLayoutList);
        float halfHeight = heightF * 0.5f;
        // Split at halfHeight, with the region from halfHeight to heightF added first.
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, heightF)});
        shapeList.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, halfHeight)});
        ArrayList shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        // These two regions overlap: on a 1000-wide canvas the first spans x 0 to 600 and the
        // second x 400 to 1000, leaving a 200-pixel band inside both.
        float sixTenthsWidth = widthF * 0.6f;
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(sixTenthsWidth, heightF), new PointF(sixTenthsWidth, 0.0f), new PointF(0.0f, 0.0f)});
        float fourTenthsWidth = widthF * 0.4f;
        shapeList2.add(new PointF[]{new PointF(fourTenthsWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF), new PointF(fourTenthsWidth, heightF)});
        CollageLayout collageLayout = new CollageLayout(shapeList2);
        // The indices 0 and 1 follow the order in which the two polygons were added, so both
        // regions get the heart mask; setClearIndex then names the second.
        collageLayout.maskPairList.add(new MaskPair(0, R.mipmap.ahihi_mask_heart));
        collageLayout.maskPairList.add(new MaskPair(1, R.mipmap.ahihi_mask_heart));
        collageLayout.setClearIndex(1);
        // Because this layout carries masks and a clear index, it is built here and passed in
        // through startNewLayoutListFrom instead of being taken from the bare shape list.
        shapeList2 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout);
        // Full-canvas rectangle at index 0; the inset rectangle added next sits at index 1, the
        // index the mask and clear index below name.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF)});
        // Insets of 0.13 and 0.87 leave a 13 percent margin on each side; for 1000x800 the inner
        // rectangle spans x 130 to 870 and y 104 to 696. Later layouts reuse these four values.
        float insetLeft = widthF * 0.13f;
        float insetTop = heightF * 0.13f;
        float insetBottom = heightF * 0.87f;
        float insetRight = widthF * 0.87f;
        shapeList2.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        collageLayout = new CollageLayout(shapeList2);
        collageLayout.maskPairList.add(new MaskPair(1, R.mipmap.ahihi_mask_heart));
        collageLayout.setClearIndex(1);
        shapeList2 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout);
        float thirdHeight = heightF * 0.33333334f;
        // Split at one third of the height; the larger region, from thirdHeight to heightF, is
        // added first.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, thirdHeight), new PointF(widthF, thirdHeight), new PointF(widthF, heightF)});
        shapeList2.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, thirdHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        // Same full-plus-inset pair as the heart layout, with the same 0.13 and 0.87 insets but
        // the cloud mask.
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF)});
        shapeList.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        collageLayout = new CollageLayout(shapeList);
        collageLayout.maskPairList.add(new MaskPair(1, R.mipmap.ahihi_mask_cloud));
        collageLayout.setClearIndex(1);
        shapeList2 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout);
        // zigzag split: low and high points alternate across the width
        float zigzagLow = heightF * 0.5833f;
        float zigzagX1 = widthF * 0.1667f;
        float zigzagHigh = heightF * 0.41667f;
        float zigzagX2 = widthF * 0.333f;
        float zigzagX4 = widthF * 0.6667f;
        float zigzagX5 = widthF * 0.8333f;
        // zigzagRight and the height * 1 below are computed from the int arguments and equal
        // widthF and heightF; zigzagLeft and zigzagTop are likewise 0.
        float zigzagRight = width * 1;
        // First region: up the left edge to zigzagLow, then along teeth at x = 0, 1/6, 1/3, 1/2,
        // 2/3, 5/6 and 1 of the width, alternating between about 0.583 and 0.417 of the height,
        // then down the right edge; for height 1200 the teeth sit at about y 700 and 500.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, zigzagLow), new PointF(zigzagX1, zigzagHigh), new PointF(zigzagX2, zigzagLow), new PointF(halfWidth, zigzagHigh), new PointF(zigzagX4, zigzagLow), new PointF(zigzagX5, zigzagHigh), new PointF(zigzagRight, zigzagLow), new PointF(zigzagRight, height * 1)});
        float zigzagLeft = width * 0;
        float zigzagTop = height * 0;
        // The second region walks the same zigzag vertices in reverse order, right to left, so the
        // two polygons share that edge exactly.
        shapeList2.add(new PointF[]{new PointF(zigzagLeft, zigzagLow), new PointF(zigzagLeft, zigzagTop), new PointF(zigzagRight, zigzagTop), new PointF(zigzagRight, zigzagLow), new PointF(zigzagX5, zigzagHigh), new PointF(zigzagX4, zigzagLow), new PointF(halfWidth, zigzagHigh), new PointF(zigzagX2, zigzagLow), new PointF(zigzagX1, zigzagHigh)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF)});
        shapeList.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        collageLayout = new CollageLayout(shapeList);
        // Third full-plus-inset layout, this time with the hexagon mask.
        collageLayout.maskPairList.add(new MaskPair(1, R.mipmap.ahihi_mask_hexagon));
        collageLayout.setClearIndex(1);
        shapeList2 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout);
        // Slanted split: the dividing line runs from halfHeight on the left edge to thirdHeight on
        // the right, so for height 900 it falls from y 450 to y 300.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, halfHeight), new PointF(widthF, thirdHeight), new PointF(widthF, heightF)});
        shapeList2.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, thirdHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        float twoThirdsHeight = heightF * 0.6666667f;
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, twoThirdsHeight), new PointF(widthF, twoThirdsHeight), new PointF(widthF, heightF)});
        shapeList.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, twoThirdsHeight)});
        ArrayList shapeList3 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        // Slant in the other direction, from thirdHeight on the left edge to twoThirdsHeight on
        // the right.
        shapeList3.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, thirdHeight), new PointF(widthF, twoThirdsHeight), new PointF(widthF, heightF)});
        shapeList3.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, twoThirdsHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList3, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF)});
        // Small frame near the far corner: for 1000x800 it spans x 600 to about 933 and y 480 to
        // about 747. It gets clear index 1 but no mask pair.
        float frameTop = heightF * 0.6f;
        float frameBottom = heightF * 0.9333333f;
        float frameRight = widthF * 0.9333333f;
        shapeList.add(new PointF[]{new PointF(sixTenthsWidth, frameTop), new PointF(sixTenthsWidth, frameBottom), new PointF(frameRight, frameBottom), new PointF(frameRight, frameTop)});
        collageLayout = new CollageLayout(shapeList);
        collageLayout.setClearIndex(1);
        shapeList3 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout);
        float thirdWidth = widthF * 0.33333334f;
        // Vertical splits follow: at a third, slanted from a third at y = 0 to two thirds at y =
        // heightF, at two thirds, then slanted back; in each pair both polygons share the dividing
        // edge.
        shapeList3.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(thirdWidth, 0.0f), new PointF(thirdWidth, heightF)});
        shapeList3.add(new PointF[]{new PointF(thirdWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF), new PointF(thirdWidth, heightF)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList3, this.collageLayoutList);
        float twoThirdsWidth = widthF * 0.6666667f;
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(thirdWidth, 0.0f), new PointF(twoThirdsWidth, heightF)});
        shapeList.add(new PointF[]{new PointF(thirdWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF), new PointF(twoThirdsWidth, heightF)});
        shapeList3 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        shapeList3.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(twoThirdsWidth, 0.0f), new PointF(twoThirdsWidth, heightF)});
        shapeList3.add(new PointF[]{new PointF(twoThirdsWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF), new PointF(twoThirdsWidth, heightF)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList3, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, 0.0f), new PointF(twoThirdsWidth, 0.0f), new PointF(thirdWidth, heightF)});
        shapeList.add(new PointF[]{new PointF(twoThirdsWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, heightF), new PointF(thirdWidth, heightF)});
        // The last layout is appended to collageLayoutList directly, and no further list is
        // requested from LayoutListBuilder.
        CollageLayout collageLayout2 = new CollageLayout(shapeList);
        this.collageLayoutList.add(collageLayout2);
    }

}
