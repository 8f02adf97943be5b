/*
 * Public-field holder for one album: its name and ids, image ids with orientations, a thumbnail
 * image id and its grid items.
 */
package com.live.cricscore2.gallery;

import java.util.ArrayList;
import java.util.List;

public class Album {
    public String name;
    public String id;
    public int ID;
    public List<Integer> imageIdList = new ArrayList<Integer>();
    public List<Integer> orientationList = new ArrayList<Integer>();

    public int imageIdForThumb;
    public List<GridViewItem> gridItems;
}
