package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * X-Pro II: cross-processed, with hard contrast in red and green, a flat lifted blue and dark corners.
 */
public class IFXproIIFilter extends InstaFilter {

    public IFXproIIFilter(Context context) {
        // Blue 0 becomes 0.15 and blue 1 becomes 0.85. Corners keep 1 - 0.5 = 0.5.
        super("    c = vec3(smoothstep(0.05, 0.95, c.rg), 0.15 + 0.7 * c.b);\n"
                + "    c *= 1.0 - edge * edge;\n");
    }
}
