package com.live.cricscore2.collage.pointlist;

/**
 * Draws the polygon at index of its layout through the alpha of the mask resource id instead of
 * its path.
 */
public class MaskPair {
    /**
     * Position of the polygon in the layout's shapeList.
     */
    public int index;
    /**
     * Resource id of the mask drawable.
     */
    public int id;

    public MaskPair(int index, int id) {
        this.index = index;
        this.id = id;
    }
}
