package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Sutro: dark and muted, with a purple-brown tint and deep shadowed corners.
 */
public class IFSutroFilter extends InstaFilter {

    public IFSutroFilter(Context context) {
        // Power 1.2 deepens the tinted, half-saturated colour. Corners keep only 1 - 1.4 * 0.5 =
        // 0.3.
        super("    c = pow(mix(vec3(lum(c)), c, 0.5) * vec3(0.95, 0.82, 0.9), vec3(1.2));\n"
                + "    c *= 1.0 - 1.4 * edge * edge;\n");
    }
}
