package com.live.cricscore2.ui;

import android.widget.LinearLayout;

/**
 * What the native ad listener of the menu and of my creations does to the ad container, posted
 * through UiActionRunnable kinds 0 and 2 (loaded) and 1 and 3 (failed).
 */
public final class AdContainerActions {

    /**
     * Both outcomes empty the container, so the placeholder goes away either way.
     */
    public static void clearAdContainerOnLoad(LinearLayout container) {
        container.removeAllViews();
    }

    public static void clearAdContainerOnError(LinearLayout container) {
        container.removeAllViews();
    }
}
