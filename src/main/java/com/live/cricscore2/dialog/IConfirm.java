/*
 * Callback pair for ConfirmDialogAds: onDone for Save or Exit, onFinish for No.
 */
package com.live.cricscore2.dialog;

public interface IConfirm {
    void onDone();

    void onFinish();
}
