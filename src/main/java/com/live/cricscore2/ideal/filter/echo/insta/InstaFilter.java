package com.live.cricscore2.ideal.filter.echo.insta;

import com.live.cricscore2.ideal.filter.echo.libs.GPUImageFilter;

/**
 * A filter drawn by its own fragment shader over the library's pass-through vertex shader. Each
 * filter gives only its colour math: it changes c, the pixel's colour (rgb, 0 to 1), and may use
 * lum(c), the pixel's brightness, and edge, the pixel's distance from the centre of the picture
 * (0 there, 0.71 in the corners), for a vignette. The result is clamped to 0..1 and keeps the
 * pixel's alpha.
 */
public class InstaFilter extends GPUImageFilter {

    /**
     * The lum weights sum to 1, so greys keep their value. edge is measured in texture
     * coordinates, so on a non-square picture the vignette stretches with the picture.
     */
    private static final String HEAD = "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "float lum(vec3 c) {\n"
            + "    return dot(c, vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "void main() {\n"
            + "    vec4 pixel = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 c = pixel.rgb;\n"
            + "    float edge = distance(textureCoordinate, vec2(0.5));\n";

    /**
     * The clamp is needed because filters such as Hefe and Toaster push c outside 0..1.
     */
    private static final String TAIL = "    gl_FragColor = vec4(clamp(c, 0.0, 1.0), pixel.a);\n"
            + "}\n";

    public InstaFilter(String colourMath) {
        // colourMath is pasted into main after pixel, c and edge are declared, so it must be
        // complete statements.
        super(NO_FILTER_VERTEX_SHADER, HEAD + colourMath + TAIL);
    }
}
