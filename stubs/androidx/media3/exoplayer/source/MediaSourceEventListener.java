// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    class EventDispatcher { public static void d(EventDispatcher d, MediaSource.MediaPeriodId id, MediaLoadData data, MediaSourceEventListener listener) {} }
}
