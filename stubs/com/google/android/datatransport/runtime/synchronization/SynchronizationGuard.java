// Stand-in for Google's data transport SynchronizationGuard: the type of a step run under its lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
