// Stand-in for Play services' app set id store (zzl): the stored id and the time it was last used.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class zzl {
    static final String PREFERENCES = "app_set_id_storage";
    static final String KEY_ID = "app_set_id";
    static final String KEY_LAST_USED = "app_set_id_last_used_time";
    /** An id left unused this long expires. */
    static final long ID_LIFETIME_MILLIS = 390L * 24 * 60 * 60 * 1000;

    private final Context context;

    public zzl(Context context) {
        this.context = context;
    }

    /** The time after which the stored id expires, or -1 when no last-use time is stored. */
    public final long zza() {
        long lastUsed = preferences(context).getLong(KEY_LAST_USED, -1);
        return lastUsed == -1 ? -1 : lastUsed + ID_LIFETIME_MILLIS;
    }

    public static Context a(zzl store) {
        return store.context;
    }

    public static void zze(Context context) {
        preferences(context).edit().remove(KEY_ID).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
