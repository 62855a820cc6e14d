// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    class EventDispatcher { public static void e(EventDispatcher d, DrmSessionEventListener listener, Exception error) {} }
}
