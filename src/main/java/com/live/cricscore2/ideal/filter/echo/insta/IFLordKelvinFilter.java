package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Lord Kelvin: hot and saturated, with strong reds and yellows and weak blues.
 */
public class IFLordKelvinFilter extends InstaFilter {

    public IFLordKelvinFilter(Context context) {
        // Exponents below 1 raise a channel: mid grey 0.5 gives red 0.62 and blue 0.38.
        super("    c = pow(c, vec3(0.7, 0.85, 1.4));\n");
    }
}
