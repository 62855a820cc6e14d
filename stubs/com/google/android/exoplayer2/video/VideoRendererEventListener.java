// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    class EventDispatcher { public static void i(EventDispatcher d, Format format, DecoderReuseEvaluation evaluation) {} }
}
