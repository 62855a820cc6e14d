// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters {}
    public static class TrackInfo { public interface Factory { List create(int rendererIndex, TrackGroup group, int[] support); } }
    public static List f(Parameters p, String first, String second, int rendererIndex, TrackGroup group, int[] support) { return null; }
    public static List b(Parameters p, int rendererIndex, TrackGroup group, int[] support) { return null; }
}
