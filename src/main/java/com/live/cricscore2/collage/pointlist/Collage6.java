/*
 * Builds thirteen six-cell collage arrangements for a maxWidth by maxHeight area, each cell an
 * axis-aligned rectangle given as four PointF corners at fractions of the width and height. The
 * constructor fills one working list with six corner arrays, passes it with collageLayoutList to
 * LayoutListBuilder.startNewLayoutList, and carries on with the list that call returns, twelve
 * times in all. The thirteenth group skips that call and goes straight into a new CollageLayout
 * added to collageLayoutList. In every group the six rectangles cover the whole area from 0 to w
 * and 0 to h without overlapping, so moving one cell's edge means moving the matching edge of each
 * neighbour.
 */
package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;

// Layouts with six cells, each cell given by its four corner points.
public class Collage6 extends Collage {
    /**
     * Matches the number of corner arrays each group below adds. It is a mutable static shared by
     * every instance, not a per-layout value.
     */
    public static int shapeCount=6;
    /**
     * All coordinates are fixed here, so the cells suit only the size passed in; a different view
     * size needs a new Collage6.
     */
    public Collage6(int maxWidth, int maxHeight) {
        // Replaces any list the field held before, so each construction starts from an empty set
        // of layouts.
        collageLayoutList = new ArrayList<>();

        // Converting to float before any division keeps fractions exact enough: w*1/3f evaluates
        // as (w*1)/3f in float, so maxWidth 1000 gives 333.33 rather than the 333 integer division
        // would give.
        float w = maxWidth;
        float h = maxHeight;
        // Working list for the group being built; it holds one corner array per cell, and each
        // group adds exactly six.
        ArrayList<PointF[]> startList = new ArrayList<>();
        // First group: a left column split at 2h/3, a bottom band of three equal thirds, and the
        // right two thirds above that band split at h/3. With w = h = 900 this first cell spans x
        // 0..300 and y 0..600.
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(w*1/3f, h*2/3f),
                new PointF(w*1/3f, 0f),
                new PointF(0, 0)});
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w*1/3f, h*2/3f),
                new PointF(w*1/3f, h)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h),
                new PointF(w*2/3f, h),
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*2/3f, h*2/3f)});
        // The corner order differs between cells (this one begins at its upper-left corner, others
        // at a lower corner), so any code that reads the corners as a fixed order sees a different
        // starting point per cell.
        startList.add(new PointF[]{
                new PointF(w*1/3f, h*1/3f),
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w, h*1/3f),
                new PointF(w, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        // Each group is handed to startNewLayoutList together with collageLayoutList, and whatever
        // it returns becomes the list for the next group. The same sequence repeats for every group
        // below.
        startList = LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Second group: a band at 2h/3..h split at 2w/3, a middle band split in half, and a band
        // at 0..h/3 split at w/3. With w = 900 the splits fall at 600, 450 and 300.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*2/3f, h)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*2/3f, h*2/3f)});
        // Adjacent cells build their shared edge from the same expression, here w*1/2f, so the
        // float values match exactly and no gap or overlap appears between them.
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(0, h*1/3f),
                new PointF(w*1/2f, h*1/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h*1/3f),
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(0, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f),
                new PointF(w, h*1/3f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Third group: three horizontal bands of h/3, split at w/3 in the outer two bands and at
        // w/2 in the middle one.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w*1/3f, h*2/3f),
                new PointF(w*1/3f, h)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(0, h*1/3f),
                new PointF(w*1/2f, h*1/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h*1/3f),
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(0, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w, h*1/3f),
                new PointF(w, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Fourth group: three bands of h/3, each split at w/3 into a narrow left cell and a wide
        // right cell, giving two columns of unequal width.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w*1/3f, h*2/3f),
                new PointF(w*1/3f, h)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(0, h*1/3f),
                new PointF(w*1/3f, h*1/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h*1/3f),
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(0, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w, h*1/3f),
                new PointF(w, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Fifth group: a regular grid of two equal columns and three equal rows; with w = 900 and
        // h = 600 every cell is 450 by 200.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w*1/2f, h*2/3f),
                new PointF(w*1/2f, h)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(0, h*1/3f),
                new PointF(w*1/2f, h*1/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h*1/3f),
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(0, 0),
                new PointF(w*1/2f, 0),
                new PointF(w*1/2f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w, h*1/3f),
                new PointF(w, 0),
                new PointF(w*1/2f, 0),
                new PointF(w*1/2f, h*1/3f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Sixth group: three bands of h/3 whose split moves from 2w/3 in the bands at 2h/3..h and
        // 0..h/3 to w/3 in the middle, giving a staggered pattern.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*2/3f, h)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*2/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(0, h*1/3f),
                new PointF(w*1/3f, h*1/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h*1/3f),
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*1/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(0, 0),
                new PointF(w*2/3f, 0),
                new PointF(w*2/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w, h*1/3f),
                new PointF(w, 0),
                new PointF(w*2/3f, 0),
                new PointF(w*2/3f, h*1/3f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Seventh group: the cells interlock rather than forming bands. Two quarter-width cells
        // fill x 0..w/2 at y 0..h/3, a half-width cell fills x w/2..w at y 0..2h/3, and the other
        // three fill the remaining L shape.
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(w*1/4f, h*1/3f),
                new PointF(w*1/4f, 0),
                new PointF(0, 0)});
        startList.add(new PointF[]{
                new PointF(w*1/4f, h*1/3f),
                new PointF(w*1/2f, h*1/3f),
                new PointF(w*1/2f, 0),
                new PointF(w*1/4f, 0)});
        // This tall cell reaches y = 2h/3 while its left neighbour in the fourth cell starts at y
        // = h/3, so the two overlap vertically along x = w/2 but meet only on that line. With h =
        // 900 the shared stretch runs from 300 to 600.
        startList.add(new PointF[]{
                new PointF(w, 0),
                new PointF(w*1/2f, 0),
                new PointF(w*1/2f, h*2/3f),
                new PointF(w, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*1/3f),
                new PointF(w*1/2f, h*1/3f),
                new PointF(w*1/2f, h)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h),
                new PointF(w*3/4f, h),
                new PointF(w*3/4f, h*2/3f),
                new PointF(w*1/2f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w*3/4f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f),
                new PointF(w*3/4f, h*2/3f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Eighth group: a left column of three h/3 cells and a right part of width 2w/3 split at
        // 5h/12 into two cells at y 0..5h/12 and one large cell below.
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(w*1/3f, h*1/3f),
                new PointF(w*1/3f, 0),
                new PointF(0, 0)});
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(w*1/3f, h*2/3f),
                new PointF(w*1/3f, h*1/3f),
                new PointF(0, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(w*1/3f, h),
                new PointF(w*1/3f, h*2/3f),
                new PointF(0, h*2/3f)});
        // The 5h/12 split is not aligned with any left-column edge; with h = 1200 it lands at y =
        // 500, between the column edges at 400 and 800.
        startList.add(new PointF[]{
                new PointF(w*1/3f, 0),
                new PointF(w*2/3f, 0),
                new PointF(w*2/3f, h*5/12f),
                new PointF(w*1/3f, h*5/12f)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, 0),
                new PointF(w, 0),
                new PointF(w, h*5/12f),
                new PointF(w*2/3f, h*5/12f)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h),
                new PointF(w, h),
                new PointF(w, h*5/12f),
                new PointF(w*1/3f, h*5/12f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Ninth group: three equal columns, each split in half at h/2; the corners are listed in a
        // different order for each cell.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h/2f),
                new PointF(w*1/3f, h/2f),
                new PointF(w*1/3f, h)});
        startList.add(new PointF[]{
                new PointF(0, h/2f),
                new PointF(0, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h/2f)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, 0),
                new PointF(w*2/3f, 0),
                new PointF(w*2/3f, h/2f),
                new PointF(w*1/3f, h/2f)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, h),
                new PointF(w*2/3f, h),
                new PointF(w*2/3f, h/2f),
                new PointF(w*1/3f, h/2f)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, 0),
                new PointF(w, 0),
                new PointF(w, h/2f),
                new PointF(w*2/3f, h/2f)});
        startList.add(new PointF[]{
                new PointF(w, h/2f),
                new PointF(w, h),
                new PointF(w*2/3f, h),
                new PointF(w*2/3f, h/2f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Tenth group: a band of three equal cells at y 0..h/3, two stacked cells at x 2w/3..w
        // below it, and a large cell filling x 0..2w/3, y h/3..h.
        startList.add(new PointF[]{
                new PointF(0, h*1/3f),
                new PointF(0, 0),
                new PointF(w*1/3f, 0),
                new PointF(w*1/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w*1/3f, 0),
                new PointF(w*2/3f, 0),
                new PointF(w*2/3f, h*1/3f),
                new PointF(w*1/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, 0),
                new PointF(w, 0),
                new PointF(w, h*1/3f),
                new PointF(w*2/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w, h*1/3f),
                new PointF(w, h*2/3f),
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*2/3f, h*1/3f)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*2/3f, h),
                new PointF(w, h),
                new PointF(w, h*2/3f)});
        // This large cell is wider and taller than the others; with w = h = 900 it spans 600 by
        // 600 against 300 by 300 for each of the rest.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*1/3f),
                new PointF(w*2/3f, h*1/3f),
                new PointF(w*2/3f, h)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Eleventh group: the left 2w/3 holds four stacked quarter-height cells, while the right
        // third holds one quarter-height cell above a single cell spanning y h/4..h.
        startList.add(new PointF[]{
                new PointF(0, 0),
                new PointF(w*2/3f, 0),
                new PointF(w*2/3f, h/4f),
                new PointF(0, h/4f)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, 0),
                new PointF(w, 0),
                new PointF(w, h/4f),
                new PointF(w*2/3f, h/4f)});
        // This cell's height is three quarters of h, matching the combined height of the three
        // left cells beside it, so both columns end at y = h.
        startList.add(new PointF[]{
                new PointF(w*2/3f, h/4f),
                new PointF(w*2/3f, h),
                new PointF(w, h),
                new PointF(w, h/4f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/2f),
                new PointF(0, h*1/4f),
                new PointF(w*2/3f, h*1/4f),
                new PointF(w*2/3f, h*1/2f)});
        startList.add(new PointF[]{
                new PointF(0, h*3/4f),
                new PointF(0, h*1/2f),
                new PointF(w*2/3f, h*1/2f),
                new PointF(w*2/3f, h*3/4f)});
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*3/4f),
                new PointF(w*2/3f, h*3/4f),
                new PointF(w*2/3f, h)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Twelfth group: full-width bands at y 0..h/4 and 3h/4..h enclose a middle region split
        // into a two by two grid of cells, each w/2 wide and h/4 tall.
        startList.add(new PointF[]{
                new PointF(0, 0),
                new PointF(w, 0),
                new PointF(w, h/4f),
                new PointF(0, h/4f)});
        startList.add(new PointF[]{
                new PointF(0, h*1/2f),
                new PointF(0, h/4f),
                new PointF(w*1/2f, h/4f),
                new PointF(w*1/2f, h*1/2f)});
        // Full-width bottom band; the four cells between it and the top band fill y h/4..3h/4 in
        // two rows of two.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*3/4f),
                new PointF(w, h*3/4f),
                new PointF(w, h)});
        startList.add(new PointF[]{
                new PointF(0, h*3/4f),
                new PointF(0, h*1/2f),
                new PointF(w*1/2f, h*1/2f),
                new PointF(w*1/2f, h*3/4f)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h*1/2f),
                new PointF(w*1/2f, h/4f),
                new PointF(w, h/4f),
                new PointF(w, h*1/2f)});
        startList.add(new PointF[]{
                new PointF(w*1/2f, h*3/4f),
                new PointF(w*1/2f, h*1/2f),
                new PointF(w, h*1/2f),
                new PointF(w, h*3/4f)});
        startList=LayoutListBuilder.startNewLayoutList(startList,collageLayoutList);

        // Thirteenth group: a full-width band at y 0..h/4, then three equal-width cells down to
        // 2h/3, then two half-width cells at the bottom.
        startList.add(new PointF[]{
                new PointF(0, 0),
                new PointF(w, 0),
                new PointF(w, h/4f),
                new PointF(0, h/4f)});
        startList.add(new PointF[]{
                new PointF(0, h*2/3f),
                new PointF(0, h/4f),
                new PointF(w/3f, h/4f),
                new PointF(w/3f, h*2/3f)});
        startList.add(new PointF[]{
                new PointF(w/3f, h*2/3f),
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*2/3f, h/4f),
                new PointF(w/3f, h/4f)});
        // The bottom row splits at w/2 while the row above splits at w/3 and 2w/3, so the middle
        // upper cell touches both bottom cells; with w = 900 those edges are 450 against 300 and
        // 600.
        startList.add(new PointF[]{
                new PointF(0, h),
                new PointF(0, h*2/3f),
                new PointF(w/2f, h*2/3f),
                new PointF(w/2f, h)});
        startList.add(new PointF[]{
                new PointF(w*2/3f, h*2/3f),
                new PointF(w*2/3f, h/4f),
                new PointF(w, h/4f),
                new PointF(w, h*2/3f)});
        // These six cells reach collageLayoutList only through the CollageLayout created below; a
        // group added after this one has to take the same path, or go through startNewLayoutList
        // first, to be stored.
        startList.add(new PointF[]{
                new PointF(w/2f, h),
                new PointF(w/2f, h*2/3f),
                new PointF(w, h*2/3f),
                new PointF(w, h)});

        // The last group is not passed to startNewLayoutList. The six cells just added are wrapped
        // directly into a CollageLayout and appended.
        collageLayoutList.add(new CollageLayout(startList));
    }

}
