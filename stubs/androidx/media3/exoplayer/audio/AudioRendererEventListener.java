// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    class EventDispatcher { public static void h(EventDispatcher d, Format format, DecoderReuseEvaluation evaluation) {} }
}
