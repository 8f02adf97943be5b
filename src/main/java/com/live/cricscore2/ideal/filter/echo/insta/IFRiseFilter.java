package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Rise: a soft golden glow, warm lifted shadows and gentle highlights.
 */
public class IFRiseFilter extends InstaFilter {

    public IFRiseFilter(Context context) {
        // Black becomes (0.1, 0.06, 0.0) and white (1.0, 0.95, 0.85). The power lifts the
        // midtones.
        super("    c = mix(vec3(0.1, 0.06, 0.0), vec3(1.0, 0.95, 0.85), pow(c, vec3(0.85)));\n");
    }
}
