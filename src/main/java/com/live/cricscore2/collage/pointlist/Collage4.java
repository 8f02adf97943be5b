package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import com.live.cricscore2.R;

import java.util.ArrayList;

/**
 * Layouts for four photos, each polygon four corners in canvas pixels. A polygon's position in
 * its list is the index that MaskPair and setClearIndex refer to.
 */
public class Collage4 extends Collage {

    public Collage4(int width, int height) {
        // Width and height are copied to float so w / 3f and w * 2 / 3f keep their fractions. On
        // width 1000 the thirds fall at 333.33 and 666.67.
        float w = width;
        float h = height;
        collageLayoutList = new ArrayList<>();
        ArrayList<PointF[]> list = new ArrayList<>();
        // Two by two grid, listed row by row.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(w / 2f, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 2f, h / 2f), new PointF(w / 2f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 2f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w / 2f, h)});
        // Every list here holds four polygons, one per photo.
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Four columns of a quarter width.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 4f, 0), new PointF(w / 4f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 4f, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h), new PointF(w / 4f, h)});
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w * 3 / 4f, 0), new PointF(w * 3 / 4f, h), new PointF(w / 2f, h)});
        list.add(new PointF[]{new PointF(w * 3 / 4f, 0), new PointF(w, 0), new PointF(w, h), new PointF(w * 3 / 4f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Four rows of a quarter height.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h / 4f), new PointF(0, h / 4f)});
        list.add(new PointF[]{new PointF(0, h / 4f), new PointF(w, h / 4f), new PointF(w, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w, h / 2f), new PointF(w, h * 3 / 4f), new PointF(0, h * 3 / 4f)});
        list.add(new PointF[]{new PointF(0, h * 3 / 4f), new PointF(w, h * 3 / 4f), new PointF(w, h), new PointF(0, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // The left half is whole; the right half is stacked in thirds.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 2f, 0), new PointF(w / 2f, h), new PointF(0, h)});
        // Each right cell is a third of the height; on a 900-high canvas they split at 300 and
        // 600.
        list.add(new PointF[]{new PointF(w / 2f, 0), new PointF(w, 0), new PointF(w, h / 3f), new PointF(w / 2f, h / 3f)});
        list.add(new PointF[]{new PointF(w / 2f, h / 3f), new PointF(w, h / 3f), new PointF(w, h * 2 / 3f), new PointF(w / 2f, h * 2 / 3f)});
        list.add(new PointF[]{new PointF(w / 2f, h * 2 / 3f), new PointF(w, h * 2 / 3f), new PointF(w, h), new PointF(w / 2f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // The top half is whole; the bottom half is split in thirds.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h / 2f), new PointF(0, h / 2f)});
        list.add(new PointF[]{new PointF(0, h / 2f), new PointF(w / 3f, h / 2f), new PointF(w / 3f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 3f, h / 2f), new PointF(w * 2 / 3f, h / 2f), new PointF(w * 2 / 3f, h), new PointF(w / 3f, h)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, h / 2f), new PointF(w, h / 2f), new PointF(w, h), new PointF(w * 2 / 3f, h)});
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // Three columns with a circle framed over their middle at index 3, which clears what lies
        // under it. On a 1000x1000 canvas the frame spans 200..800 both ways.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w / 3f, 0), new PointF(w / 3f, h), new PointF(0, h)});
        list.add(new PointF[]{new PointF(w / 3f, 0), new PointF(w * 2 / 3f, 0), new PointF(w * 2 / 3f, h), new PointF(w / 3f, h)});
        list.add(new PointF[]{new PointF(w * 2 / 3f, 0), new PointF(w, 0), new PointF(w, h), new PointF(w * 2 / 3f, h)});
        // This is added last so its index is 3, the number both MaskPair and setClearIndex below
        // use. Moving it means changing both.
        list.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.8f, h * 0.2f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.2f, h * 0.8f)});
        CollageLayout collageLayout = new CollageLayout(list);
        collageLayout.maskPairList.add(new MaskPair(3, R.mipmap.ahihi_mask_circle));
        collageLayout.setClearIndex(3);
        // This is the sixth layout, and collageIconArray gives four photos six icons. Adding a
        // layout here means growing that entry.
        collageLayoutList.add(collageLayout);
    }

}
