package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Hudson: cool and icy, with more contrast, a blue tint and darker corners.
 */
public class IFHudsonFilter extends InstaFilter {

    public IFHudsonFilter(Context context) {
        // smoothstep darkens shadows and brightens highlights. Corners keep 1 - 0.6 * 0.5 = 0.7.
        super("    c = smoothstep(0.0, 1.0, c) * vec3(0.9, 1.0, 1.15);\n"
                + "    c *= 1.0 - 0.6 * edge * edge;\n");
    }
}
