package com.live.cricscore2.Sticker.util;

import com.live.cricscore2.Sticker.core.Sticker;

/**
 * Touch events of the sticker canvas, reported to the screen that hosts it.
 */
public interface StickerStateCallback {

    /**
     * The edit button of the selected sticker was tapped.
     */
    void editButtonClicked();

    /**
     * A touch landed on no sticker, so nothing is selected any more.
     */
    void noStickerSelected();

    /**
     * Fires on the second tap of a double tap anywhere on the canvas, because every event reaches
     * the gesture detector first.
     */
    void onDoubleClicked();

    /**
     * A finger went down on the sticker, before it is selected.
     */
    void onImageDown(Sticker sticker);

    /**
     * Comes after onImageDown, once the sticker has been moved to the top and made current.
     */
    void stickerSelected(Sticker sticker);
}
