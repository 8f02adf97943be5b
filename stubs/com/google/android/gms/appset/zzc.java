// Stand-in for Play services' app set id info parcel (zzc): an id and its scope.
package com.google.android.gms.appset;

public final class zzc {
    private final String id;
    private final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final int zza() {
        return scope;
    }

    public final String zzb() {
        return id;
    }
}
