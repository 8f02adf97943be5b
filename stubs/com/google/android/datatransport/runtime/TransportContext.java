// Stand-in for Google's data transport TransportContext: the destination that events are stored under.
package com.google.android.datatransport.runtime;

public final class TransportContext {
}
