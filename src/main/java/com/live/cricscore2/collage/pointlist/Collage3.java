/*
 * Builds the three-region collage layouts for a canvas of the given pixel size, each a list of
 * three polygons stored as PointF vertex arrays. Shapes go into the list returned by the previous
 * LayoutListBuilder call: plain splits go through startNewLayoutList, while layouts that need a
 * mask or clear index are first wrapped in a CollageLayout and passed to startNewLayoutListFrom.
 * Two kinds of layout are mixed: tilings in which the three polygons share edges and cover the
 * canvas, and two halves with a smaller rectangle or diamond at index 2 lying within them. All
 * coordinates are fractions of width and height, so the layouts scale with the canvas.
 */
package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import com.live.cricscore2.R;

import java.util.ArrayList;

public class Collage3 extends Collage{

    /**
     * Polygon count per layout; every shape list filled below receives exactly three arrays.
     */
    public static int shapeCount = 3;

    public Collage3(int width, int height) {
        float widthF = width;
        float heightF = height;
        // A new list is assigned here, so each instance starts with no layouts before the builder
        // calls add to it.
        this.collageLayoutList = new ArrayList<>();
        ArrayList<PointF[]> firstShapeList = new ArrayList();
        // For width 900, thirdWidth is 300 and twoThirdsWidth 600, giving three 300-pixel columns.
        float thirdWidth = 0.33333334f * widthF;
        float twoThirdsWidth = 0.6666667f * widthF;
        // The middle column is added first, so index 0 is the centre strip and the left and right
        // columns are indices 1 and 2.
        firstShapeList.add(new PointF[]{new PointF(thirdWidth, heightF), new PointF(thirdWidth, 0.0f), new PointF(twoThirdsWidth, 0.0f), new PointF(twoThirdsWidth, heightF)});
        firstShapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(thirdWidth, heightF), new PointF(thirdWidth, 0.0f), new PointF(0.0f, 0.0f)});
        firstShapeList.add(new PointF[]{new PointF(twoThirdsWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f), new PointF(twoThirdsWidth, 0.0f)});
        ArrayList shapeList = LayoutListBuilder.startNewLayoutList(firstShapeList, this.collageLayoutList);
        float halfHeight = 0.5f * heightF;
        shapeList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, 0.0f)});
        shapeList.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight)});
        // Insets of 0.2 and 0.8 leave a 20 percent margin: on 1000x800 the inset rectangle spans x
        // 200 to 800 and y 160 to 640. Later layouts reuse these values.
        float insetLeft = widthF * 0.2f;
        float insetTop = heightF * 0.2f;
        float insetRight = widthF * 0.8f;
        float insetBottom = heightF * 0.8f;
        shapeList.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        CollageLayout collageLayout = new CollageLayout(shapeList);
        // The circle mask and the clear index both name index 2, the inset rectangle added last.
        collageLayout.maskPairList.add(new MaskPair(2, R.mipmap.ahihi_mask_circle));
        collageLayout.setClearIndex(2);
        shapeList = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout);
        // The two stacked blocks reach to 0.58 of the width while the third block starts at 0.42,
        // so for width 1000 they overlap between x 420 and 580. The third block also spans only
        // 0.25 to 0.75 of the height.
        float leftBlockRight = widthF * 0.58f;
        shapeList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfHeight), new PointF(leftBlockRight, halfHeight), new PointF(leftBlockRight, 0.0f)});
        shapeList.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, heightF), new PointF(leftBlockRight, heightF), new PointF(leftBlockRight, halfHeight)});
        float rightBlockLeft = 0.42f * widthF;
        float quarterHeight = 0.25f * heightF;
        float threeQuartersHeight = heightF * 0.75f;
        shapeList.add(new PointF[]{new PointF(rightBlockLeft, quarterHeight), new PointF(rightBlockLeft, threeQuartersHeight), new PointF(widthF, threeQuartersHeight), new PointF(widthF, quarterHeight)});
        CollageLayout collageLayout2 = new CollageLayout(shapeList);
        // Here the hexagon mask goes on index 0, the block at y 0 to halfHeight, and no clear
        // index is set.
        collageLayout2.maskPairList.add(new MaskPair(0, R.mipmap.ahihi_mask_hexagon));
        shapeList = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout2);
        float halfWidth = widthF * 0.5f;
        shapeList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, 0.0f)});
        shapeList.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f)});
        // A diamond centred on the canvas, with vertices given left, then at y = 0.75 height, then
        // right, then at y = 0.25 height; for 800x800 they are (200,400), (400,600), (600,400) and
        // (400,200). It gets a clear index but no mask.
        shapeList.add(new PointF[]{new PointF(widthF * 0.25f, halfHeight), new PointF(halfWidth, threeQuartersHeight), new PointF(widthF * 0.75f, halfHeight), new PointF(halfWidth, quarterHeight)});
        collageLayout2 = new CollageLayout(shapeList);
        collageLayout2.setClearIndex(2);
        shapeList = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout2);
        shapeList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, 0.0f)});
        shapeList.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight)});
        // Horizontal halves again with the 0.2 to 0.8 inset at index 2, here masked with the
        // heart.
        shapeList.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        CollageLayout collageLayout3 = new CollageLayout(shapeList);
        collageLayout3.maskPairList.add(new MaskPair(2, R.mipmap.ahihi_mask_heart));
        collageLayout3.setClearIndex(2);
        ArrayList shapeList2 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout3);
        // Right half as one region and the left half cut at halfHeight into two cells; all three
        // share the x = halfWidth edge and together cover the canvas.
        shapeList2.add(new PointF[]{new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f), new PointF(halfWidth, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, halfHeight), new PointF(0.0f, halfHeight)});
        shapeList2.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, 0.0f), new PointF(halfWidth, 0.0f), new PointF(halfWidth, halfHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, 0.0f)});
        shapeList.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f)});
        // Vertical halves this time, with the inset rectangle masked by the hexagon.
        shapeList.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        CollageLayout collageLayout4 = new CollageLayout(shapeList);
        collageLayout4.maskPairList.add(new MaskPair(2, R.mipmap.ahihi_mask_hexagon));
        collageLayout4.setClearIndex(2);
        shapeList = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout4);
        // Same pattern with the divider at a third: a wide region from thirdWidth to widthF, and
        // the left third cut in two.
        shapeList.add(new PointF[]{new PointF(thirdWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f), new PointF(thirdWidth, 0.0f)});
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(thirdWidth, heightF), new PointF(thirdWidth, halfHeight), new PointF(0.0f, halfHeight)});
        shapeList.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, 0.0f), new PointF(thirdWidth, 0.0f), new PointF(thirdWidth, halfHeight)});
        shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        shapeList2.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(insetLeft, insetTop), new PointF(insetLeft, insetBottom), new PointF(insetRight, insetBottom), new PointF(insetRight, insetTop)});
        // Circle-masked inset over vertical halves.
        CollageLayout collageLayout5 = new CollageLayout(shapeList2);
        collageLayout5.maskPairList.add(new MaskPair(2, R.mipmap.ahihi_mask_circle));
        collageLayout5.setClearIndex(2);
        shapeList = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout5);
        shapeList.add(new PointF[]{new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f), new PointF(halfWidth, 0.0f)});
        float twoThirdsHeight = 0.6666667f * heightF;
        // The left column is cut at two thirds of the height instead of at half; for height 900
        // one cell spans y 600 to 900 and the other y 0 to 600.
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, twoThirdsHeight), new PointF(0.0f, twoThirdsHeight)});
        shapeList.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, 0.0f), new PointF(halfWidth, 0.0f), new PointF(halfWidth, twoThirdsHeight)});
        shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        shapeList2.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight)});
        // This index-2 rectangle spans x 0.2 to 0.8 but only y 0.25 to 0.75 of the canvas; it gets
        // a clear index and no mask.
        shapeList2.add(new PointF[]{new PointF(insetLeft, quarterHeight), new PointF(insetLeft, threeQuartersHeight), new PointF(insetRight, threeQuartersHeight), new PointF(insetRight, quarterHeight)});
        CollageLayout collageLayout6 = new CollageLayout(shapeList2);
        collageLayout6.setClearIndex(2);
        shapeList = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout6);
        // Narrow column from twoThirdsWidth to widthF as one region, with the remaining two thirds
        // split at halfHeight.
        shapeList.add(new PointF[]{new PointF(twoThirdsWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f), new PointF(twoThirdsWidth, 0.0f)});
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(twoThirdsWidth, heightF), new PointF(twoThirdsWidth, halfHeight), new PointF(0.0f, halfHeight)});
        shapeList.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, 0.0f), new PointF(twoThirdsWidth, 0.0f), new PointF(twoThirdsWidth, halfHeight)});
        shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        // Mirror of the earlier half layout: the left half is one region and the right half is
        // split at halfHeight.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, 0.0f), new PointF(0.0f, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(halfWidth, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, 0.0f)});
        shapeList.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, 0.0f)});
        // The same 0.2 to 0.8 by 0.25 to 0.75 rectangle, now over vertical halves.
        shapeList.add(new PointF[]{new PointF(insetLeft, quarterHeight), new PointF(insetLeft, threeQuartersHeight), new PointF(insetRight, threeQuartersHeight), new PointF(insetRight, quarterHeight)});
        CollageLayout collageLayout7 = new CollageLayout(shapeList);
        collageLayout7.setClearIndex(2);
        shapeList2 = LayoutListBuilder.startNewLayoutListFrom(this.collageLayoutList, collageLayout7);
        // Left third as one region and the other two thirds split into two rows; the next layout
        // does the same with the column boundary at two thirds.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(thirdWidth, heightF), new PointF(thirdWidth, 0.0f), new PointF(0.0f, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(thirdWidth, 0.0f), new PointF(thirdWidth, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(thirdWidth, halfHeight), new PointF(thirdWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(twoThirdsWidth, heightF), new PointF(twoThirdsWidth, 0.0f), new PointF(0.0f, 0.0f)});
        shapeList.add(new PointF[]{new PointF(twoThirdsWidth, 0.0f), new PointF(twoThirdsWidth, halfHeight), new PointF(widthF, halfHeight), new PointF(widthF, 0.0f)});
        shapeList.add(new PointF[]{new PointF(twoThirdsWidth, halfHeight), new PointF(twoThirdsWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight)});
        shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        // Three bands of equal height: for height 900 they span y 0 to 300, 300 to 600 and 600 to
        // 900, added in that order.
        float thirdHeight = 0.33333334f * heightF;
        shapeList2.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(widthF, thirdHeight), new PointF(widthF, 0.0f), new PointF(0.0f, 0.0f)});
        shapeList2.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, thirdHeight), new PointF(widthF, thirdHeight), new PointF(widthF, twoThirdsHeight)});
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, twoThirdsHeight), new PointF(widthF, twoThirdsHeight), new PointF(widthF, heightF)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        shapeList.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(widthF, thirdHeight), new PointF(widthF, 0.0f), new PointF(0.0f, 0.0f)});
        // The band from y 0 to thirdHeight stays whole while the rest is split in two at
        // halfWidth.
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(halfWidth, heightF), new PointF(halfWidth, thirdHeight), new PointF(0.0f, thirdHeight)});
        shapeList.add(new PointF[]{new PointF(halfWidth, heightF), new PointF(widthF, heightF), new PointF(widthF, thirdHeight), new PointF(halfWidth, thirdHeight)});
        shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        // The band from halfHeight to heightF stays whole while the rest is cut at halfWidth.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(widthF, heightF), new PointF(widthF, halfHeight), new PointF(0.0f, halfHeight)});
        shapeList2.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, 0.0f), new PointF(halfWidth, 0.0f), new PointF(halfWidth, halfHeight)});
        shapeList2.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, halfHeight), new PointF(halfWidth, halfHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        // Bands at quarter heights, a quarter, a half and a quarter of the canvas; for height 800
        // the cuts fall at y 200 and 600.
        shapeList.add(new PointF[]{new PointF(0.0f, quarterHeight), new PointF(widthF, quarterHeight), new PointF(widthF, 0.0f), new PointF(0.0f, 0.0f)});
        shapeList.add(new PointF[]{new PointF(0.0f, threeQuartersHeight), new PointF(0.0f, quarterHeight), new PointF(widthF, quarterHeight), new PointF(widthF, threeQuartersHeight)});
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(0.0f, threeQuartersHeight), new PointF(widthF, threeQuartersHeight), new PointF(widthF, heightF)});
        shapeList2 = LayoutListBuilder.startNewLayoutList(shapeList, this.collageLayoutList);
        // The band from twoThirdsHeight to heightF stays whole while the other two thirds are
        // split into two columns.
        shapeList2.add(new PointF[]{new PointF(0.0f, heightF), new PointF(widthF, heightF), new PointF(widthF, twoThirdsHeight), new PointF(0.0f, twoThirdsHeight)});
        shapeList2.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, 0.0f), new PointF(halfWidth, 0.0f), new PointF(halfWidth, twoThirdsHeight)});
        shapeList2.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, twoThirdsHeight), new PointF(halfWidth, twoThirdsHeight)});
        shapeList = LayoutListBuilder.startNewLayoutList(shapeList2, this.collageLayoutList);
        // The band from thirdHeight to heightF stays whole while the remaining third is split into
        // two columns.
        shapeList.add(new PointF[]{new PointF(0.0f, heightF), new PointF(widthF, heightF), new PointF(widthF, thirdHeight), new PointF(0.0f, thirdHeight)});
        shapeList.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(halfWidth, 0.0f), new PointF(halfWidth, thirdHeight)});
        shapeList.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(widthF, 0.0f), new PointF(widthF, thirdHeight), new PointF(halfWidth, thirdHeight)});
        // The final layout is added to collageLayoutList directly, with no further list requested
        // from LayoutListBuilder.
        CollageLayout collageLayout8 = new CollageLayout(shapeList);
        this.collageLayoutList.add(collageLayout8);
    }

}
