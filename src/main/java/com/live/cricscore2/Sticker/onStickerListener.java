/*
 * Callbacks for font, color, effect, background, pattern and sticker choices.
 * StickerRecycleAdapter calls only onStickerClick, passing the file name and the new checked
 * state.
 */
package com.live.cricscore2.Sticker;

import android.graphics.Bitmap;

public interface onStickerListener {

    void onFontClick(String font, String name);
    void onColorClick(String color, String name);

    void onEffectClick(int apply);

    void onBackPattenClick(String bg);

    void onPatternClick(Bitmap bitmap, String pattern);

    void onBackColorClick(String hexaCode);


    void onStickerClick(String path, boolean check);
}
