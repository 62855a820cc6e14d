// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static Object a(WorkInitializer w) { return null; }
    public static void b(WorkInitializer w) {}
}
