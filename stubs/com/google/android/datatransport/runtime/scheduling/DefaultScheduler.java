// Stand-in for Google's data transport DefaultScheduler: keeps the events it is handed in its store.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultScheduler {
    /** The events waiting to be sent, per transport context, in the order they came. */
    public final Map<TransportContext, List<EventInternal>> store = new HashMap<>();

    /** Stores the event under its context; the critical section has nothing to return. */
    public static Object b(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        // Unlike the real scheduler, no upload is scheduled.
        scheduler.store.computeIfAbsent(transportContext, k -> new ArrayList<>()).add(event);
        return null;
    }
}
