package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Lo-fi: strongly saturated and contrasted, with a heavy vignette.
 */
public class IFLomofiFilter extends InstaFilter {

    public IFLomofiFilter(Context context) {
        // Saturation becomes 1.5 times the photo's. Corners keep only 1 - 1.2 * 0.5 = 0.4.
        super("    c = smoothstep(0.0, 1.0, mix(vec3(lum(c)), c, 1.5));\n"
                + "    c *= 1.0 - 1.2 * edge * edge;\n");
    }
}
