/*
 * Implements seven callback interfaces in one class so that each listener need not be its own
 * class. It stores three objects plus a selector, and each callback method forwards those objects,
 * plus any argument it receives, to a static helper. Only accept(), onConfirm() and onReceive()
 * branch on the selector; the other four ignore it. An instance is therefore meaningful only
 * through the interface it was built for. The fields are always passed in b, c, d order, and a
 * cast that doesn't match throws ClassCastException.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.rallavex.abc.listen.ui.fragment.local.ListenLocalFragment;
import com.rallavex.abc.mine.ui.activity.UserInfoActivity;
import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.capability.ScreenMirroringControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.connectsdk.service.webos.lgcast.remotecamera.api.RemoteCameraApi;
import com.connectsdk.service.webos.lgcast.screenmirroring.api.ScreenMirroringApi;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.List;

public final class j implements SurfaceRequest.TransformationInfoListener, Consumer, DefaultTrackSelector.TrackInfo.Factory, CancellationSignal.OnCancelListener, OnConfirmListener, LocalBroadcastEx.BroadcastListener, SynchronizationGuard.CriticalSection {
    // Selects which callback the multi-case methods dispatch to
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Stores obj, obj2 and obj3 in b, c and d in that order; the selector is the third parameter.
     */
    public j(Object obj, Object obj2, int i, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    /**
     * Passes the received object last, cast to a listener. Selectors 1 and 2 go to the HLS
     * interstitials loader, and every other value, including 0, goes to the MediaSource event
     * dispatcher.
     */
    @Override
    public void accept(Object material) {
        switch (this.a) {
            case 1:
                HlsInterstitialsAdsLoader.e((AdsMediaSource) this.b, this.c, (Timeline) this.d, (HlsInterstitialsAdsLoader.Listener) material);
                return;
            case 2:
                HlsInterstitialsAdsLoader.a((MediaItem) this.b, this.c, (AdViewProvider) this.d, (HlsInterstitialsAdsLoader.Listener) material);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.b, (MediaSource.MediaPeriodId) this.c, (MediaLoadData) this.d, (MediaSourceEventListener) material);
                return;
        }
    }

    /**
     * Ignores the selector: b, c and d are read as track-selection parameters and two Strings,
     * followed by the renderer index, group and support flags from the caller.
     */
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) this.b, (String) this.c, (String) this.d, rendererIndex, trackGroup, formatSupport);
    }

    /**
     * Ignores the selector and returns the scheduler helper's result unchanged.
     */
    @Override
    public Object execute() {
        return DefaultScheduler.a((DefaultScheduler) this.b, (TransportContext) this.c, (EventInternal) this.d);
    }

    /**
     * Ignores the selector; b and d must both be Runnables, with the Transition from c passed
     * between them.
     */
    @Override
    public void onCancel() {
        FragmentTransitionSupport.d((Runnable) this.b, (Transition) this.c, (Runnable) this.d);
    }

    /**
     * Selector 6 routes to the local listening fragment and every other value to the user info
     * activity; both receive the permissions object and String array first.
     */
    @Override
    public void onConfirm() {
        switch (this.a) {
            case 6:
                ListenLocalFragment.requestCombinedPermissions((RxPermissions) this.b, (String[]) this.c, (ListenLocalFragment) this.d);
                return;
            default:
                UserInfoActivity.requestSelectImagePermissions((RxPermissions) this.b, (String[]) this.c, (UserInfoActivity) this.d);
                return;
        }
    }

    /**
     * Selector 8 hands the broadcast to the remote camera API and any other value to the screen
     * mirroring API. Each gets a stop listener from c and a Context from d before the intent.
     */
    @Override
    public void onReceive(Intent broadcastIntent) {
        switch (this.a) {
            case 8:
                RemoteCameraApi.f((RemoteCameraApi) this.b, (RemoteCameraControl.RemoteCameraStopListener) this.c, (Context) this.d, broadcastIntent);
                return;
            default:
                ScreenMirroringApi.c((ScreenMirroringApi) this.b, (ScreenMirroringControl.ScreenMirroringStopListener) this.c, (Context) this.d, broadcastIntent);
                return;
        }
    }

    /**
     * Ignores the selector; b is read as a SurfaceOutput and c and d as SettableSurfaces, followed
     * by the updated info.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        SurfaceProcessorNode.b((SurfaceOutput) this.b, (SettableSurface) this.c, (SettableSurface) this.d, info);
    }
}
