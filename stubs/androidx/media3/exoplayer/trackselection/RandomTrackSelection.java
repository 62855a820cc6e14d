// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.trackselection;

public class RandomTrackSelection {
    public static class Factory { public static ExoTrackSelection a(Factory f, ExoTrackSelection.Definition d) { return null; } }
}
