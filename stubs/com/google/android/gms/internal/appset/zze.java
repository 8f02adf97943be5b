// Stand-in for Play services' app set id callback (zze): receives the status and id info of a request.
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class zze {
    public abstract void zzb(Status status, zzc idInfo);
}
