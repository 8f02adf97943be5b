/*
 * Declares a single callback that delivers a color as an int to whoever implements it.
 */
package com.live.cricscore2.colorpick;

public interface OnColorChangedListener
{

    void onColorChanged(int color);
}
