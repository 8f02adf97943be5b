package com.live.cricscore2.ui;

import android.widget.LinearLayout;

/**
 * What MyCreationActivity's native ad listener does to the ad container, posted through
 * UiActionRunnable kinds 2 (loaded) and 3 (failed).
 */
public final class CreationAdContainerActions {

    public static void clearAdContainerOnLoad(LinearLayout container) {
        container.removeAllViews();
    }

    public static void clearAdContainerOnError(LinearLayout container) {
        container.removeAllViews();
    }
}
