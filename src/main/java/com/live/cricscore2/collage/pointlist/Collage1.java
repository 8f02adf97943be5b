package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import com.live.cricscore2.R;

import java.util.ArrayList;

/**
 * Layouts for one photo. The single polygon covers the whole canvas; the masked layouts show the
 * photo through a circle or a heart over the background.
 */
public class Collage1 extends Collage {

    public Collage1(int width, int height) {
        float w = width;
        float h = height;
        collageLayoutList = new ArrayList<>();
        ArrayList<PointF[]> list = new ArrayList<>();
        // The photo fills the canvas.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h), new PointF(0, h)});
        // The plain layout comes first, matching the first of the three style icons for one photo.
        list = LayoutListBuilder.startNewLayoutList(list, collageLayoutList);
        // The same polygon seen through a circle.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h), new PointF(0, h)});
        CollageLayout collageLayout = new CollageLayout(list);
        // Index 0 is the only polygon, so the circle masks the whole-canvas polygon.
        collageLayout.maskPairList.add(new MaskPair(0, R.mipmap.ahihi_mask_circle));
        // The MaskPair is set on this layout before the next list is started from it.
        list = LayoutListBuilder.startNewLayoutListFrom(collageLayoutList, collageLayout);
        // The same polygon seen through a heart.
        list.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h), new PointF(0, h)});
        collageLayout = new CollageLayout(list);
        collageLayout.maskPairList.add(new MaskPair(0, R.mipmap.ahihi_mask_heart));
        // This is added directly as the last of the three layouts, since no list follows it.
        collageLayoutList.add(collageLayout);
    }

}
