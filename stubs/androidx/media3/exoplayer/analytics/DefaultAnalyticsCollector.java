// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void R(DefaultAnalyticsCollector c) {}
}
