package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Amaro: brighter, with lifted shadows, a light warm cast and a glow in the centre.
 */
public class IFAmaroFilter extends InstaFilter {

    public IFAmaroFilter(Context context) {
        // The glow adds 0.05 at the centre and takes away 0.021 in the corners.
        super("    c = pow(c, vec3(0.8)) * vec3(1.05, 1.03, 0.95) + 0.1 * (0.5 - edge);\n");
    }
}
