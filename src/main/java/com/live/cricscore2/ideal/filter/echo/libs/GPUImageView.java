package com.live.cricscore2.ideal.filter.echo.libs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The filter preview of layout_filterdialog, handed on to the gpuimage library's view: setImage
 * and setFilter only queue work for its GL thread and ask for a render, while capture waits until
 * that thread has drawn a frame. Under Robolectric no surface is ever made, so the GL thread
 * never draws and capture would wait for good; everything else returns at once.
 */
public class GPUImageView extends jp.co.cyberagent.android.gpuimage.GPUImageView {

    /**
     * The attribute constructor lets layout_filterdialog inflate this view. The attributes go to
     * the library view as given.
     */
    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
