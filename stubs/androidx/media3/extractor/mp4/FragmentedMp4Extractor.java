// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.extractor.mp4;

import androidx.media3.common.util.ParsableByteArray;

public class FragmentedMp4Extractor {
    public static void a(FragmentedMp4Extractor e, long timeUs, ParsableByteArray buffer) {}
}
