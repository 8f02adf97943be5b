package com.live.cricscore2.collage;

/**
 * The shapes of one layout, in drawing order, and the index of the shape that clears what lies
 * under it before it is drawn (-1 for none).
 */
public class ShapeLayout {
    public Shape[] shapeArr;
    /**
     * -1 means no shape clears; any other value is an index into shapeArr.
     */
    private int clearIndex = -1;

    public ShapeLayout(Shape[] shapeArr) {
        this.shapeArr = shapeArr;
    }

    public int getClearIndex() {
        return clearIndex;
    }

    public void setClearIndex(int clearIndex) {
        this.clearIndex = clearIndex;
    }
}
