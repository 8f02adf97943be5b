/*
 * Checks two internal app set ID helpers against what the asserts require. Running zzj removes the
 * stored ID from zzl's preferences only once its last-use time is more than zzl.ID_LIFETIME_MILLIS
 * old. zzo completes a task with the ID and scope on success, or fails it with an ApiException
 * that carries the status code.
 */
package com.google.android.gms.internal.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetTest {

    @Test
    public void zzjClearsAnExpiredIdAndKeepsAFreshOne() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences(zzl.PREFERENCES, Context.MODE_PRIVATE);
        // Read once before the runs. The one-second margins below keep the time that passes during
        // the test from changing any outcome.
        long now = DefaultClock.getInstance().currentTimeMillis();
        // One check runs three times, each seeing what the step before left. apply updates the
        // in-memory values at once, so every run reads them.
        zzj check = new zzj(new zzl(context));

        // No last-use time: no deadline.
        preferences.edit().putString(zzl.KEY_ID, "kept").apply();
        check.run();
        assertEquals("kept", preferences.getString(zzl.KEY_ID, null));

        preferences.edit().putLong(zzl.KEY_LAST_USED, now - 1000).apply();
        check.run();
        assertEquals("kept", preferences.getString(zzl.KEY_ID, null));

        // Last use one second past the lifetime, so the ID must be gone.
        preferences.edit().putLong(zzl.KEY_LAST_USED, now - zzl.ID_LIFETIME_MILLIS - 1000).apply();
        check.run();
        assertNull(preferences.getString(zzl.KEY_ID, null));
    }

    @Test
    public void zzoCompletesTheTaskWithTheIdOrFailsIt() {
        TaskCompletionSource<AppSetIdInfo> source = new TaskCompletionSource<>();
        new zzo(source).zzb(Status.RESULT_SUCCESS, new zzc("app-set-id", 2));
        assertEquals("app-set-id", source.getTask().getResult().getId());
        assertEquals(2, source.getTask().getResult().getScope());

        TaskCompletionSource<AppSetIdInfo> failing = new TaskCompletionSource<>();
        // A failing status with no result must fail the task rather than complete it with null.
        new zzo(failing).zzb(new Status(CommonStatusCodes.INTERNAL_ERROR), null);
        assertFalse(failing.getTask().isSuccessful());
        assertTrue(failing.getTask().getException() instanceof ApiException);
        assertEquals(CommonStatusCodes.INTERNAL_ERROR,
                ((ApiException) failing.getTask().getException()).getStatusCode());
    }
}
