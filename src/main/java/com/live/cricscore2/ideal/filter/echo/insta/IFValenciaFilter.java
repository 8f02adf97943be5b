package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Valencia: faded and warm, like an old print, a little less saturated.
 */
public class IFValenciaFilter extends InstaFilter {

    public IFValenciaFilter(Context context) {
        // 80% saturation, then black is lifted to (0.1, 0.05, 0.03) and white dimmed to (1.0,
        // 0.96, 0.86).
        super("    c = mix(vec3(0.1, 0.05, 0.03), vec3(1.0, 0.96, 0.86), mix(vec3(lum(c)), c, 0.8));\n");
    }
}
