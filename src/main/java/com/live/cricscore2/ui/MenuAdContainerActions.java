package com.live.cricscore2.ui;

import android.widget.LinearLayout;

/**
 * What MenuSelectActivity's native ad listener does to the ad container, posted through
 * UiActionRunnable kinds 0 (loaded) and 1 (failed).
 */
public final class MenuAdContainerActions {

    public static void clearAdContainerOnLoad(LinearLayout container) {
        container.removeAllViews();
    }

    public static void clearAdContainerOnError(LinearLayout container) {
        container.removeAllViews();
    }
}
