/*
 * Bundles many single-method callback interfaces from different libraries into one class whose
 * instances hold only a target object and an integer kind. The interface method the caller invokes
 * decides which family of targets applies. Where that family has several members, the kind then
 * picks the branch. The target is cast to the type that branch expects and the call is forwarded
 * with its arguments. An instance works only when created with the pairing of target type and kind
 * that its caller's branch expects.
 */
package com.rallavex.abc.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Message;
import android.view.Display;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.rallavex.abc.common.application.BaseApplication;
import com.rallavex.abc.speak.ui.adapters.SpeakBookAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.capability.ScreenMirroringControl;
import com.connectsdk.service.webos.lgcast.common.utils.HandlerThreadEx;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.connectsdk.service.webos.lgcast.remotecamera.api.RemoteCameraApi;
import com.connectsdk.service.webos.lgcast.remotecamera.capture.CameraCapture;
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService;
import com.connectsdk.service.webos.lgcast.screenmirroring.api.ScreenMirroringApi;
import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.UibcAppEventDispatcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.AsyncDns;
import okhttp3.Dns;

public final class CallbackDispatcher implements OnItemClickListener, ScreenMirroringControl.ScreenMirroringErrorListener, LocalBroadcastEx.BroadcastListener, CameraCapture.ErrorCallback, HandlerThreadEx.HandlerCallback, SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, OnCompleteListener, DefaultRefreshFooterCreator, Dns {
    /**
     * Selector read only by the methods that branch; every other method ignores it, so for those
     * any value behaves the same.
     */
    public final int kind;
    /**
     * Receiver of each forwarded call, held as Object and cast inside each method; a wrong type
     * fails with ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 0 means the target is a VoiceChangeDialog; every other kind is treated as a
        // SpeakBookAdapter.
        if (this.kind == 0) {
            VoiceChangeDialog.handleItemClick((VoiceChangeDialog) this.target, baseQuickAdapter, view, position);
        } else {
            SpeakBookAdapter.onBookItemClick((SpeakBookAdapter) this.target, baseQuickAdapter, view, position);
        }
    }

    @Override // com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx.BroadcastListener
    public final void onReceive(Intent intent) {
        // Kind 2 sends the intent to the property-change listener path and kind 3 to the playing
        // listener path; all remaining kinds expect a screen mirroring start listener as target.
        if (this.kind != 2) {
            if (this.kind != 3) {
                ScreenMirroringApi.d((ScreenMirroringControl.ScreenMirroringStartListener) this.target, intent);
            } else {
                RemoteCameraApi.c((RemoteCameraControl.RemoteCameraPlayingListener) this.target, intent);
            }
        } else {
            RemoteCameraApi.a((RemoteCameraControl.RemoteCameraPropertyChangeListener) this.target, intent);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        // Turns a seek time in microseconds into a FLAC sample number, which the binary search
        // seeker then uses as its target value.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override // com.connectsdk.service.webos.lgcast.common.utils.HandlerThreadEx.HandlerCallback
    public final void handleMessage(Message message) {
        // No kind check here: every message is forwarded with the UibcAppEventDispatcher target.
        UibcAppEventDispatcher.b((UibcAppEventDispatcher) this.target, message);
    }

    @Override // com.connectsdk.service.webos.lgcast.remotecamera.capture.CameraCapture.ErrorCallback
    public final void onError(String str) {
        CameraService.b((CameraService) this.target, str);
    }

    /**
     * This overload is told apart from the String one by parameter type, and each casts the same
     * target differently, so an instance serves only the overload whose cast matches its target.
     */
    @Override // com.connectsdk.service.capability.ScreenMirroringControl.ScreenMirroringErrorListener
    public final void onError(ScreenMirroringControl.ScreenMirroringError screenMirroringError) {
        WebOSTVService.a((ScreenMirroringControl.ScreenMirroringErrorListener) this.target, screenMirroringError);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Only kind 15 draws through MaskableFrameLayout; any other kind assumes a NavigationView
        // target.
        if (this.kind == 15) {
            MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
        } else {
            NavigationView.b((NavigationView) this.target, canvas);
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The forwarded boolean is returned as is; the accessibility framework reads it as whether
        // the command was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The returned selection is whatever the RandomTrackSelection.Factory target builds from
        // the given definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Hands the finished Task, whether it succeeded, failed or was cancelled, to TasksKt
        // together with the CompletableDeferred target.
        TasksKt.a((CompletableDeferred) this.target, task);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        // Forwards each change of the default display to the VideoFrameReleaseHelper target; no
        // kind check applies.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kinds 7 and 8 call store methods directly, kind 9 calls the Uploader helper, and every
        // other kind falls to WorkInitializer; whichever result comes back becomes the critical
        // section's return value.
        if (this.kind == 7) {
            return ((EventStore) this.target).cleanUp();
        } else if (this.kind == 8) {
            return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
        } else if (this.kind != 9) {
            return WorkInitializer.a((WorkInitializer) this.target);
        } else {
            return Uploader.c((Uploader) this.target);
        }
    }

    @Override // okhttp3.Dns
    public final List lookup(String hostname) {
        // The target is a whole array of AsyncDns instances passed along with the hostname; the
        // returned list is handed back to OkHttp as the resolved addresses.
        return AsyncDns.Companion.a((AsyncDns[]) this.target, hostname);
    }

    @Override // com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        // Forwards the context and refresh layout to the BaseApplication target, and the footer it
        // builds becomes the result.
        return BaseApplication.createRefreshFooter((BaseApplication) this.target, context, refreshLayout);
    }
}
