// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.container;

import androidx.media3.common.util.ParsableByteArray;

public class ReorderingSeiMessageQueue {
    public interface SeiConsumer { void consume(long presentationTimeUs, ParsableByteArray seiBuffer); }
}
