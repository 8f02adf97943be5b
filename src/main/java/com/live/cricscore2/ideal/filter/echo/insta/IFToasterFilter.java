package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Toaster: burnt orange, with a warm glow in the centre and darker edges.
 */
public class IFToasterFilter extends InstaFilter {

    public IFToasterFilter(Context context) {
        // The glow adds (0.12, 0.04, 0) at the centre, is 0 at edge 0.5 and darkens beyond that.
        // Corners keep 0.6.
        super("    c = c * vec3(1.15, 0.95, 0.75) + vec3(0.12, 0.04, 0.0) * (1.0 - 2.0 * edge);\n"
                + "    c *= 1.0 - 0.8 * edge * edge;\n");
    }
}
