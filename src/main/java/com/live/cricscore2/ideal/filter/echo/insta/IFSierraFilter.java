package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Sierra: faded and soft, with grey shadows, dimmed highlights and little contrast.
 */
public class IFSierraFilter extends InstaFilter {

    public IFSierraFilter(Context context) {
        // Black becomes (0.22, 0.2, 0.18) and white becomes (0.92, 0.9, 0.85).
        super("    c = mix(vec3(0.22, 0.2, 0.18), vec3(0.92, 0.9, 0.85), c);\n");
    }
}
