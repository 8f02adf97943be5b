package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import com.live.cricscore2.R;

import java.util.ArrayList;

/**
 * Layouts for five photos, each polygon four corners in canvas pixels. A polygon's position in
 * its list is the index that MaskPair and setClearIndex refer to.
 */
public class Collage5 extends Collage {

    public Collage5(int width, int height) {
        float w = width;
        float h = height;
        collageLayoutList = new ArrayList<>();
        ArrayList<PointF[]> list = new ArrayList<>();
        // Two cells over the top half, three over the bottom half.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(w / 2f, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 3f, h / 2f), new PointF(w / 3f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 3f, h / 2f), new PointF(w * 2 / 3f, h / 2f), new PointF(w * 2 / 3f, h), new PointF(w / 3f, h)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w * 2 / 3f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Three cells over the top half, two over the bottom half.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 3f, 0), new PointF(w / 3f, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(w / 3f, 0), new PointF(w * 2 / 3f, 0), new PointF(w * 2 / 3f, h / 2f), new PointF(w / 3f, h / 2f)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(w * 2 / 3f, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 2f, h / 2f), new PointF(w / 2f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 2f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w / 2f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // The left column is split in halves, the right column in thirds.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 2f, h / 2f), new PointF(w / 2f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w, 0), new PointF(w, h / 3f), new PointF(w / 2f, h / 3f)});
        list.add(new PointF[]{new PointF(w / 2f, h / 3f), new PointF(w, h / 3f), new PointF(w, h * 2 / 3f), new PointF(w / 2f, h * 2 / 3f)});
        list.add(new PointF[]{new PointF(w / 2f, h * 2 / 3f), new PointF(w, h * 2 / 3f), new PointF(w, h), new PointF(w / 2f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // The left half is whole; the right half is a two by two grid.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h), new PointF(0, h)});
        // w * 3 / 4f is three quarters of the width, 750 on a 1000-wide canvas, and splits the
        // right half in two.
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w * 3 / 4f, 0), new PointF(w * 3 / 4f, h / 2f), new PointF(w / 2f, h / 2f)});
        list.add(new PointF[]{new PointF(w * 3 / 4f, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(w * 3 / 4f, h / 2f)});
        list.add(new PointF[]{new PointF(w / 2f, h / 2f), new PointF(w * 3 / 4f, h / 2f), new PointF(w * 3 / 4f, h), new PointF(w / 2f, h)});
        list.add(new PointF[]{new PointF(w * 3 / 4f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w * 3 / 4f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // A two by two grid with a heart framed over its centre at index 4, which clears what lies
        // under it.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(w / 2f, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 2f, h / 2f), new PointF(w / 2f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 2f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w / 2f, h)});
        // The frame spans 20% to 80% each way, so it is square only on a square canvas. On
        // 1000x800 it covers 200..800 by 160..640.
        list.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.8f, h * 0.2f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.2f, h * 0.8f)});
        CollageLayout collageLayout = new CollageLayout(list);
        // Index 4 is the frame, the last of the five polygons. If it moves, the MaskPair and
        // setClearIndex indices must both change.
        collageLayout.maskPairList.add(new MaskPair(4, R.mipmap.ahihi_mask_heart));
        collageLayout.setClearIndex(4);
        // This is the fifth layout, matching the five icons collageIconArray gives five photos.
        collageLayoutList.add(collageLayout);
    }

}
