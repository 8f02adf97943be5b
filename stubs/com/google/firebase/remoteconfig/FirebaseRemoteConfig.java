// Stands in for Firebase Remote Config: its server is remote_config.properties next to this class.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private long minimumFetchIntervalMillis;
    /**
     * The values of the last read of the server (null before the first) and when it was made.
     */
    private Properties fetched;
    private long fetchedAt;
    /**
     * The values that the getters answer from.
     */
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalMillis = settings.minimumFetchIntervalInSeconds * 1000;
    }

    /**
     * Fetches, then activates what was fetched; the task answers whether the values changed, or
     * fails when the fetch failed. It completes on the main looper.
     */
    public Task<Boolean> fetchAndActivate() {
        Task<Properties> fetchedTask = fetch();
        return fetchedTask.onSuccessTask(
                values -> Tasks.forResult(g(this, fetchedTask, Tasks.forResult(active), fetchedTask)));
    }

    /**
     * Reads the server, or serves the last values read when that read is younger than the minimum
     * fetch interval.
     */
    private Task<Properties> fetch() {
        TaskCompletionSource<Properties> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fetched != null && SystemClock.elapsedRealtime() - fetchedAt < minimumFetchIntervalMillis) {
                source.setResult(fetched);
                return;
            }
            try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
                Properties values = new Properties();
                values.load(in);
                fetched = values;
                fetchedAt = SystemClock.elapsedRealtime();
                source.setResult(values);
            } catch (IOException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Activates the fetched values when the fetch succeeded and they differ from the active ones,
     * and answers whether it did. task is the step that this one continues.
     */
    public static boolean g(FirebaseRemoteConfig config, Task<Properties> fetchedTask, Task<Properties> activeTask,
            Task<?> task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult().equals(activeTask.getResult())) {
            return false;
        }
        config.active = fetchedTask.getResult();
        return true;
    }

    public long getLong(String key) {
        // A non-numeric value throws here; the real SDK answers 0.
        return Long.parseLong(active.getProperty(key, "0"));
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, is true here; the real SDK also accepts "1", "t", "yes", "y"
        // and "on".
        return Boolean.parseBoolean(active.getProperty(key));
    }
}
