// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public class HlsInterstitialsAdsLoader {
    public interface Listener {}
    public static void e(AdsMediaSource source, Object adsId, Timeline timeline, Listener listener) {}
    public static void a(MediaItem item, Object adsId, AdViewProvider provider, Listener listener) {}
}
