package com.live.cricscore2.collage.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes the layout being built by a Collage class and starts the next one. Every call appends one
 * layout to the collage's list and hands back a new empty polygon list for the layout after it.
 */
public class LayoutListBuilder {

    /**
     * Wraps the polygons in a CollageLayout without masks or clear index.
     */
    public static ArrayList<PointF[]> startNewLayoutList(ArrayList<PointF[]> shapeList, List<CollageLayout> collageLayoutList) {
        return startNewLayoutListFrom(collageLayoutList, new CollageLayout(shapeList));
    }

    /**
     * Takes a layout already built, masks and clear index included.
     */
    public static ArrayList<PointF[]> startNewLayoutListFrom(List<CollageLayout> collageLayoutList, CollageLayout collageLayout) {
        // Layouts are stored in the order of the calls.
        collageLayoutList.add(collageLayout);
        // The next layout must be built in the returned list, because the list passed in now
        // belongs to the stored layout.
        return new ArrayList<>();
    }
}
