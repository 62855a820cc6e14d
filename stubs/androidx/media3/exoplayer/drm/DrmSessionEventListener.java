// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher { public static void e(EventDispatcher d, DrmSessionEventListener listener, Exception error) {} }
}
