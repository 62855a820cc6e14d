// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.source.preload;

public interface PreloadManagerListener {}
