// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultScheduler {
    public static Object a(DefaultScheduler s, TransportContext context, EventInternal event) { return null; }
}
