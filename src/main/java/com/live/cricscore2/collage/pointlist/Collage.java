package com.live.cricscore2.collage.pointlist;

import com.live.cricscore2.R;

import java.util.Arrays;
import java.util.List;

/**
 * The layouts for one number of photos on one canvas size; the subclass for that number fills
 * collageLayoutList.
 */
public class Collage {

    /**
     * Style-tab icons, one per layout position; a number of photos with n layouts shows the first n.
     */
    private static final int[] STYLE_ICONS = {
            R.mipmap.ic_style_1, R.mipmap.ic_style_2, R.mipmap.ic_style_3, R.mipmap.ic_style_4,
            R.mipmap.ic_style_5, R.mipmap.ic_style_6, R.mipmap.ic_style_7, R.mipmap.ic_style_8,
            R.mipmap.ic_style_9, R.mipmap.ic_style_10, R.mipmap.ic_style_11, R.mipmap.ic_style_12,
            R.mipmap.ic_style_13, R.mipmap.ic_style_14, R.mipmap.ic_style_15, R.mipmap.ic_style_16,
            R.mipmap.ic_style_17, R.mipmap.ic_style_18, R.mipmap.ic_style_19, R.mipmap.ic_style_20,
            R.mipmap.ic_style_21, R.mipmap.ic_style_22};

    /**
     * Entry count - 1 holds the style-tab icons for count photos, as many as Collage{count} has
     * layouts.
     */
    public static int[][] collageIconArray = {
            Arrays.copyOf(STYLE_ICONS, 3),
            Arrays.copyOf(STYLE_ICONS, 16),
            Arrays.copyOf(STYLE_ICONS, 22),
            Arrays.copyOf(STYLE_ICONS, 6),
            Arrays.copyOf(STYLE_ICONS, 5),
            Arrays.copyOf(STYLE_ICONS, 13),
            Arrays.copyOf(STYLE_ICONS, 4),
            Arrays.copyOf(STYLE_ICONS, 4),
            Arrays.copyOf(STYLE_ICONS, 4)};

    /**
     * Position i is the layout behind style tab i, so the list's size must match this photo
     * count's icon count in collageIconArray.
     */
    public List<CollageLayout> collageLayoutList;

    /**
     * The layouts for count photos (1 to 9, otherwise null) on a width by height canvas. A
     * scrapbook has no style tabs, so it gets only the first layout, whose cells place its cards.
     */
    public static Collage CreateCollage(int count, int width, int height, boolean isScrapBook) {
        Collage collage;
        // Each case must agree with entry count - 1 in collageIconArray, which holds that
        // subclass's icon count.
        switch (count) {
            case 1:
                collage = new Collage1(width, height);
                break;
            case 2:
                collage = new Collage2(width, height);
                break;
            case 3:
                collage = new Collage3(width, height);
                break;
            case 4:
                collage = new Collage4(width, height);
                break;
            case 5:
                collage = new Collage5(width, height);
                break;
            case 6:
                collage = new Collage6(width, height);
                break;
            case 7:
                collage = new Collage7(width, height);
                break;
            case 8:
                collage = new Collage8(width, height);
                break;
            case 9:
                collage = new Collage9(width, height);
                break;
            default:
                // Counts outside 1 to 9 have no subclass, so callers get null and must check for
                // it.
                return null;
        }
        if (isScrapBook) {
            // This clears in place through the sublist view and keeps only index 0. subList(1,
            // size) needs at least one layout, and every subclass here adds one.
            collage.collageLayoutList.subList(1, collage.collageLayoutList.size()).clear();
        }
        return collage;
    }
}
