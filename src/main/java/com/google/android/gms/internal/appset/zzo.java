/*
 * Callback that settles a Task. It builds an AppSetIdInfo from the two values of the incoming
 * record and hands it with the status to TaskUtil, which sets the result on success or fails the
 * task with an ApiException.
 */
package com.google.android.gms.internal.appset;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzo extends zze {
    public final TaskCompletionSource a;

    public zzo(TaskCompletionSource taskCompletionSource) {
        this.a = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable com.google.android.gms.appset.zzc idInfo) {
        AppSetIdInfo appSetIdInfo;
        // A null record gives a null result; success still depends only on the status.
        if (idInfo != null) {
            appSetIdInfo = new AppSetIdInfo(idInfo.zzb(), idInfo.zza());
        } else {
            appSetIdInfo = null;
        }
        TaskUtil.setResultOrApiException(status, appSetIdInfo, this.a);
    }
}
