/*
 * Holds three untyped values for two callback interfaces, and the interface used fixes how the
 * fields are cast. As a critical section, execute passes them to DefaultScheduler.b as scheduler,
 * transport context and event. As a continuation, then passes them to FirebaseRemoteConfig.g as
 * the config and two tasks, plus the completed task.
 */
package dispatch.callbacks;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Shared callback: runs a scheduler step as a critical section, or continues a remote config fetch.
public final class DeferredAction implements SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Each field must hold the type the called method casts it to, or a ClassCastException is
     * thrown at run time.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DeferredAction(Object target, Object payload, Object extra) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.payload, (EventInternal) this.extra);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.target, (Task) this.payload, (Task) this.extra, task);
    }
}
