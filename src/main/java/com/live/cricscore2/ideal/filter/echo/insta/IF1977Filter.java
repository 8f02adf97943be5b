package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * 1977: faded and rosy, with a red cast over lifted shadows.
 */
public class IF1977Filter extends InstaFilter {

    public IF1977Filter(Context context) {
        // Black becomes (0.2, 0.08, 0.1) and white becomes (1.0, 0.88, 0.9).
        super("    c = c * 0.8 + vec3(0.2, 0.08, 0.1);\n");
    }
}
