// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionUtil {
    public interface AdaptiveTrackSelectionFactory { ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition); }
}
