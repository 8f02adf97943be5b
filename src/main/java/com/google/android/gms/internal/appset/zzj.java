/*
 * Runnable that runs a static step on a value from its parent once the parent's deadline has
 * passed.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.util.DefaultClock;

final class zzj implements Runnable {
    public final zzl a;

    public zzj(zzl parent) {
        this.a = parent;
    }

    @Override
    public final void run() {
        long deadline = this.a.zza();
        // -1 means no deadline; otherwise the step runs only when the clock is strictly past the
        // deadline, e.g. 1001 against 1000.
        if (deadline != -1 && DefaultClock.getInstance().currentTimeMillis() > deadline) {
            zzl.zze(zzl.a(this.a));
        }
    }
}
