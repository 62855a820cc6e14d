// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

public class SeiReader {
    public static void a(SeiReader r, long timeUs, ParsableByteArray buffer) {}
}
