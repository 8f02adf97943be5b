package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Brannan: metallic, with high contrast, low saturation and a yellow-green cast.
 */
public class IFBrannanFilter extends InstaFilter {

    public IFBrannanFilter(Context context) {
        // Keeps 60% of the saturation. Values below 0.1 go black and values above 0.9 go white.
        super("    c = smoothstep(0.1, 0.9, mix(vec3(lum(c)), c, 0.6)) * vec3(1.0, 1.0, 0.85);\n");
    }
}
