package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Nashville: washed out and peach-pink, with purple-blue shadows.
 */
public class IFNashvilleFilter extends InstaFilter {

    public IFNashvilleFilter(Context context) {
        // Black maps to (0.2, 0.1, 0.3) and white to (1.0, 0.9, 0.8), then red is lifted.
        super("    c = mix(vec3(0.2, 0.1, 0.3), vec3(1.0, 0.9, 0.8), c);\n"
                + "    c.r = pow(c.r, 0.8);\n");
    }
}
