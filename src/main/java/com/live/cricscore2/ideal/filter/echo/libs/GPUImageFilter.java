package com.live.cricscore2.ideal.filter.echo.libs;

/**
 * The app's filter base, handed on to the gpuimage library's filter, which compiles the two
 * shaders on the GL thread when the filter is first drawn.
 */
public class GPUImageFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter {

    /**
     * With no shaders given, the library draws the picture unchanged.
     */
    public GPUImageFilter() {
        super();
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
