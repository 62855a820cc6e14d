// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    class EventDispatcher { public static void d(EventDispatcher d, Format format, DecoderReuseEvaluation evaluation) {} }
}
