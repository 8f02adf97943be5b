/*
 * Wraps a target object and an integer kind so one Runnable type can defer either an ad-container
 * clear or a PhotoLaunchActivity action. The target's runtime type must match the kind, since run
 * casts it without checking.
 */
package com.live.cricscore2.ui;

import android.widget.LinearLayout;

/**
 * Runs one of several deferred UI actions on its target, chosen by kind.
 */
public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 2 both use the on-load clear, and kinds 1 and 3 the on-error clear. Any
        // other value, negative ones included, treats the target as a PhotoLaunchActivity and runs
        // its pending action.
        switch (kind) {
            case 0:
                AdContainerActions.clearAdContainerOnLoad((LinearLayout) target);
                return;
            case 1:
                AdContainerActions.clearAdContainerOnError((LinearLayout) target);
                return;
            case 2:
                AdContainerActions.clearAdContainerOnLoad((LinearLayout) target);
                return;
            case 3:
                AdContainerActions.clearAdContainerOnError((LinearLayout) target);
                return;
            default:
                PhotoLaunchActivity.runPendingAction((PhotoLaunchActivity) target);
                return;
        }
    }
}
