// Compile-only stand-in: nothing runs it; signature of a member that the decompiled library-internal files call.
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {}
