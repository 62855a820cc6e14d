// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public static Object c(Uploader u) { return null; }
}
