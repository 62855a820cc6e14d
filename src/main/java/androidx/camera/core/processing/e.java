/*
 * Packs three captured objects and a selector into one Runnable, so that fifteen deferred calls
 * share one class. They cover camera surface and image processing, media event dispatch, preload
 * errors, connection and service callbacks, and lyric view loading. run() casts c, d and b to the
 * types the chosen case expects and passes them to a static helper. Objects that don't match the
 * selector fail with ClassCastException. Both constructors store into fields in an order that
 * differs from their parameter order, so keep that mapping in mind when adding a case.
 */
package androidx.camera.core.processing;

import android.content.Intent;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager;
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManagerError;
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.File;

import me.wcy.lrcview.LrcView;

import org.json.JSONObject;

public final class e implements Runnable {
    // Selects which callback run() dispatches to
    public final int a;
    /**
     * Filled from the first constructor argument; in every case except 1 it is the first argument
     * passed on.
     */
    public final Object c;
    /**
     * Filled from the last constructor argument and passed last in every case.
     */
    public final Object b;
    /**
     * Filled from the second constructor argument despite its letter; it is the middle argument in
     * every case except 1, where it goes first.
     */
    public final Object d;

    /**
     * Stores obj in c, obj2 in d and obj3 in b, so constructing with (x, y, i, z) leads run() to
     * call the helper as (x, y, z).
     */
    public e(Object obj, Object obj2, int i, Object obj3) {
        this.a = i;
        this.c = obj;
        this.d = obj2;
        this.b = obj3;
    }

    /**
     * Presets the selector to 1 and puts the processor in c, the completer in b and the request in
     * d, matching the slots case 1 of run() reads.
     */
    public e(ImageProcessor.Request request, InternalImageProcessor internalImageProcessor, CallbackToFutureAdapter.Completer completer) {
        this.a = 1;
        this.c = internalImageProcessor;
        this.b = completer;
        this.d = request;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.c, (ShaderProvider) this.d, (CallbackToFutureAdapter.Completer) this.b);
                return;
            case 1:
                InternalImageProcessor.a((ImageProcessor.Request) this.d, (InternalImageProcessor) this.c, (CallbackToFutureAdapter.Completer) this.b);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.c, (Format) this.d, (DecoderReuseEvaluation) this.b);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.d, (Exception) this.b);
                return;
            case 4:
                BasePreloadManager.c((BasePreloadManager) this.c, (PreloadException) this.d, (MediaSource) this.b);
                return;
            case 5:
                ConnectionManager.k((ConnectionManager) this.c, (JSONObject) this.d, (JSONObject) this.b);
                return;
            case 6:
                ConnectionManager.i((ConnectionManager) this.c, (ConnectionManagerError) this.d, (String) this.b);
                return;
            case 7:
                CameraService.a((CameraService) this.c, (String) this.d, (Intent) this.b);
                return;
            case 8:
                MirroringService.b((MirroringService) this.c, (String) this.d, (Intent) this.b);
                return;
            // Cases 9, 10 and 12 spell out com.google.android.exoplayer2 types in full because the
            // same simple names are imported from androidx.media3 for cases 2 and 3; case 11's
            // listener is imported from the exoplayer2 package directly.
            case 9:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.c, (com.google.android.exoplayer2.Format) this.d, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.b);
                return;
            case 10:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.c, (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.d, (Exception) this.b);
                return;
            case 11:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.c, (MediaSourceEventListener) this.d, (MediaLoadData) this.b);
                return;
            case 12:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.c, (com.google.android.exoplayer2.Format) this.d, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.b);
                return;
            case 13:
                LrcView.d((LrcView) this.c, (File) this.d, (File) this.b);
                return;
            // Every unlisted selector value, not just 14, lands here and expects an LrcView
            // followed by two Strings.
            default:
                LrcView.b((LrcView) this.c, (String) this.d, (String) this.b);
                return;
        }
    }
}
