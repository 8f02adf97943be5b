package com.live.cricscore2.ideal.filter.echo.insta;

import android.content.Context;

/**
 * Normal: the photo as it is.
 */
public class IFNormalFilter extends InstaFilter {

    public IFNormalFilter(Context context) {
        // With no colour math the shader writes back the sampled pixel, clamped.
        super("");
    }
}
