/*
 * Builds the four layouts for eight photos, matching the four style icons Collage.collageIconArray
 * lists for eight. Each layout is a list of eight rectangles in canvas pixels, each given
 * clockwise from its top-left corner. The list returned by LayoutListBuilder.startNewLayoutList
 * receives the next layout's polygons. None of these layouts has a mask or a clear index, so the
 * last one goes in as a plain CollageLayout.
 */
package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Layouts for eight photos, each polygon four corners in canvas pixels. A polygon's position in
 * its list is the index that MaskPair and setClearIndex refer to.
 */
public class Collage8 extends Collage {

    public Collage8(int width, int height) {
        // Width and height are kept as floats so w / 4f and h / 3f keep their fractions: a
        // 1000-pixel height gives thirds at 333.33 and 666.67, where int division would give 333
        // and 666.
        float w = width;
        float h = height;
        // Layouts are added in style-tab order, so a layout's position here matches its icon. For
        // a scrapbook, CreateCollage keeps only the first.
        collageLayoutList = new ArrayList<>();
        ArrayList<PointF[]> list = new ArrayList<>();
        // Four columns of two rows.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 4f, 0), new PointF(w / 4f, h / 2f), new PointF(0, h / 2f)});
        // Cells run row by row, the top four first; on a 1200x900 canvas each cell is 300 by 450.
        list.add(new PointF[]{new PointF(w / 4f, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h / 2f), new PointF(w / 4f, h / 2f)});
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w * 3 / 4f, 0), new PointF(w * 3 / 4f, h / 2f), new PointF(w / 2f, h / 2f)});
        list.add(new PointF[]{new PointF(w * 3 / 4f, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(w * 3 / 4f, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 4f, h / 2f), new PointF(w / 4f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 4f, h / 2f), new PointF(w / 2f, h / 2f), new PointF(w / 2f, h), new PointF(w / 4f, h)});
        list.add(new PointF[]{new PointF(w / 2f, h / 2f), new PointF(w * 3 / 4f, h / 2f), new PointF(w * 3 / 4f, h), new PointF(w / 2f, h)});
        list.add(new PointF[]{new PointF(w * 3 / 4f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w * 3 / 4f, h)});
        // The next layout's polygons go into the list this call returns, not into the old one.
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Two columns of four rows.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h / 4f), new PointF(0, h / 4f)});
        // Cells are listed row by row, left then right, so indexes 0 and 1 are the top row; each
        // cell is half the width and a quarter of the height.
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w, 0), new PointF(w, h / 4f), new PointF(w / 2f, h / 4f)});
        list.add(new PointF[]{new PointF(0, h / 4f), new PointF(w / 2f, h / 4f), new PointF(w / 2f, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(w / 2f, h / 4f), new PointF(w, h / 4f), new PointF(w, h / 2f), new PointF(w / 2f, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 2f, h / 2f), new PointF(w / 2f, h * 3 / 4f), new PointF(0, h * 3 / 4f)});
        list.add(new PointF[]{new PointF(w / 2f, h / 2f), new PointF(w, h / 2f), new PointF(w, h * 3 / 4f), new PointF(w / 2f, h * 3 / 4f)});
        list.add(new PointF[]{new PointF(0, h * 3 / 4f), new PointF(w / 2f, h * 3 / 4f), new PointF(w / 2f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 2f, h * 3 / 4f), new PointF(w, h * 3 / 4f), new PointF(w, h), new PointF(w / 2f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Rows in thirds of the height holding three, two and three cells.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 3f, 0), new PointF(w / 3f, h / 3f), new PointF(0, h / 3f)});
        list.add(new PointF[]{new PointF(w / 3f, 0), new PointF(w * 2 / 3f, 0), new PointF(w * 2 / 3f, h / 3f), new PointF(w / 3f, h / 3f)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, 0), new PointF(w, 0), new PointF(w, h / 3f), new PointF(w * 2 / 3f, h / 3f)});
        // The middle row holds two half-width cells, indexes 3 and 4. Its split at w / 2f falls
        // mid-way along the centre cells of the rows above and below: on a 1200-wide canvas it is
        // at 600, between 400 and 800.
        list.add(new PointF[]{new PointF(0, h / 3f), new PointF(w / 2f, h / 3f), new PointF(w / 2f, h * 2 / 3f), new PointF(0, h * 2 / 3f)});
        list.add(new PointF[]{new PointF(w / 2f, h / 3f), new PointF(w, h / 3f), new PointF(w, h * 2 / 3f), new PointF(w / 2f, h * 2 / 3f)});
        list.add(new PointF[]{new PointF(0, h * 2 / 3f), new PointF(w / 3f, h * 2 / 3f), new PointF(w / 3f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 3f, h * 2 / 3f), new PointF(w * 2 / 3f, h * 2 / 3f), new PointF(w * 2 / 3f, h), new PointF(w / 3f, h)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, h * 2 / 3f), new PointF(w, h * 2 / 3f), new PointF(w, h), new PointF(w * 2 / 3f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Columns in thirds of the width holding three, two and three cells.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 3f, 0), new PointF(w / 3f, h / 3f), new PointF(0, h / 3f)});
        // Unlike the row layout before it, these cells run column by column: indexes 0 to 2 are
        // the left column, 3 and 4 the middle, and 5 to 7 the right. The same index therefore sits
        // in a different place than in the other layouts.
        list.add(new PointF[]{new PointF(0, h / 3f), new PointF(w / 3f, h / 3f), new PointF(w / 3f, h * 2 / 3f), new PointF(0, h * 2 / 3f)});
        list.add(new PointF[]{new PointF(0, h * 2 / 3f), new PointF(w / 3f, h * 2 / 3f), new PointF(w / 3f, h), new PointF(0, h)});
        // The middle column is halved at h / 2f rather than cut in thirds; on a 900-high canvas
        // its cells are 450 high, against 300 at the sides.
        list.add(new PointF[]{new PointF(w / 3f, 0), new PointF(w * 2 / 3f, 0), new PointF(w * 2 / 3f, h / 2f), new PointF(w / 3f, h / 2f)});
        list.add(new PointF[]{new PointF(w / 3f, h / 2f), new PointF(w * 2 / 3f, h / 2f), new PointF(w * 2 / 3f, h), new PointF(w / 3f, h)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, 0), new PointF(w, 0), new PointF(w, h / 3f), new PointF(w * 2 / 3f, h / 3f)});
        // The right column repeats the left column's thirds, with the same expressions, so the
        // cells at the two sides line up row for row.
        list.add(new PointF[]{new PointF(w * 2 / 3f, h / 3f), new PointF(w, h / 3f), new PointF(w, h * 2 / 3f), new PointF(w * 2 / 3f, h * 2 / 3f)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, h * 2 / 3f), new PointF(w, h * 2 / 3f), new PointF(w, h), new PointF(w * 2 / 3f, h)});
        // The last layout is added directly, since no list follows it.
        collageLayoutList.add(new CollageLayout(list));
    }

}
