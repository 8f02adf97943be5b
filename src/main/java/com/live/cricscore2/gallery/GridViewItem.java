package com.live.cricscore2.gallery;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * One cell of the gallery grid: an album, which has a folder name and a photo count, or a photo,
 * whose folder name is empty. imageIdForThumb is the media id whose thumbnail the cell shows.
 */
public class GridViewItem {
    private final Context context;
    private final String folderName;
    /**
     * The album's photo count, as text.
     */
    public String count;
    public int imageIdForThumb;
    /**
     * Handed to the thumbnail loader so the thumbnail comes out upright.
     */
    private final int orientation;
    /**
     * How many times the photo has been picked; the grid shows it as a badge.
     */
    public int selectedItemCount;

    /**
     * isDirectory says whether the cell is an album; the grid tells albums by their folder name.
     */
    public GridViewItem(Context context, String folderName, String count, boolean isDirectory,
                        int imageIdForThumb, int orientation) {
        this.context = context;
        this.folderName = folderName;
        this.count = count;
        this.imageIdForThumb = imageIdForThumb;
        this.orientation = orientation;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * The thumbnail shown upright, or null when it cannot be loaded; runs on a
     * background thread.
     */
    public Bitmap getImage() {
        // The thumbnail is loaded again on each call; the item keeps no bitmap.
        return GalleryUtility.getThumbnailBitmap(context, imageIdForThumb, orientation);
    }
}
