package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Earlybird: a vintage look, half sepia, with warm faded shadows and a vignette.
 */
public class IFEarlybirdFilter extends InstaFilter {

    public IFEarlybirdFilter(Context context) {
        // Half sepia first, then black is lifted to (0.12, 0.08, 0.04). Corners keep 0.65 of their
        // light.
        super("    c = mix(c, lum(c) * vec3(1.15, 0.95, 0.7), 0.5);\n"
                + "    c = mix(vec3(0.12, 0.08, 0.04), vec3(1.0), c);\n"
                + "    c *= 1.0 - 0.7 * edge * edge;\n");
    }
}
