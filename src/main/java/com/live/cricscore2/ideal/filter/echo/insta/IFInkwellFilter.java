/*
 * Turns each pixel grey by setting all three channels to its weighted brightness.
 */
package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Inkwell: black and white.
 */
public class IFInkwellFilter extends InstaFilter {

    public IFInkwellFilter(Context context) {
        super("    c = vec3(lum(c));\n");
    }
}
