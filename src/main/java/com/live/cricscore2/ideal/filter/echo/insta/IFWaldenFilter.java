package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Walden: more exposure, washed with pale yellow.
 */
public class IFWaldenFilter extends InstaFilter {

    public IFWaldenFilter(Context context) {
        // Mid grey 0.5 brightens to about 0.59 before the 20% yellow wash.
        super("    c = mix(pow(c, vec3(0.75)), vec3(1.0, 0.95, 0.55), 0.2);\n");
    }
}
