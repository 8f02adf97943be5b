// Stand-in for Google's data transport EventInternal: one event waiting to be sent.
package com.google.android.datatransport.runtime;

public final class EventInternal {
}
