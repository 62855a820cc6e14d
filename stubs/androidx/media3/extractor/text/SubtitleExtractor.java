// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.extractor.text;

public class SubtitleExtractor {
    public static void a(SubtitleExtractor e, CuesWithTiming cues) {}
}
