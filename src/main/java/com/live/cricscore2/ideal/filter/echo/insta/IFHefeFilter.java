package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Hefe: rich, with more contrast and saturation, a warm cast and a light vignette.
 */
public class IFHefeFilter extends InstaFilter {

    public IFHefeFilter(Context context) {
        // A mix factor of 1.3 pushes saturation 30% past the photo's. Corners keep 0.7 of their
        // light.
        super("    c = smoothstep(0.0, 1.0, mix(vec3(lum(c)), c, 1.3)) * vec3(1.05, 1.0, 0.9);\n"
                + "    c *= 1.0 - 0.6 * edge * edge;\n");
    }
}
