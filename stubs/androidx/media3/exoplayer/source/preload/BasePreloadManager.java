// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

public class BasePreloadManager {
    public static void c(BasePreloadManager manager, PreloadException error, MediaSource source) {}
    public static void e(MediaSource source, PreloadManagerListener listener) {}
    public static void d(PreloadException error, PreloadManagerListener listener) {}
}
