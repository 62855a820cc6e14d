/*
 * Turns one object into a callback for many unrelated listener interfaces by holding a target
 * object and an int mode. Each callback casts target to the type that callback expects and
 * forwards the call, together with its own arguments, to a static helper or to a method on target.
 * Callbacks with a switch use mode to choose among helpers, while the others ignore it. The
 * creator must pair the mode and the target type with the interface the instance is registered as,
 * or the cast throws ClassCastException when the callback fires.
 */
package app.listeners;

public final class DispatchingListener implements com.zhpan.bannerview.adapter.BannerPagerAdapter.PageClickListener, okhttp3.EventListener.Factory, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, androidx.arch.core.util.Function, androidx.compose.runtime.snapshots.ObserverHandle, androidx.constraintlayout.core.state.Interpolator, androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, androidx.media3.common.util.ListenerSet.Event, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory, androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer, androidx.media3.common.util.Consumer, com.chad.library.adapter.base.listener.OnItemClickListener, com.lxj.xpopup.interfaces.OnConfirmListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * Chooses the branch in callbacks that switch on it; no value is checked, so any value not
     * matched by a case falls to that callback's default branch.
     */
    public final int mode;
    /**
     * The single receiver for every callback; its runtime type must match the cast made by
     * whichever callback is actually invoked.
     */
    public final java.lang.Object target;

    /**
     * Stores both values as given, with no check that mode and target agree.
     */
    public DispatchingListener(java.lang.Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Modes 2 through 6 each pick a camera helper, and every other mode falls to
     * YuvToJpegProcessor. For example, mode 19 here casts target to YuvToJpegProcessor and fails
     * if it is a SubtitleExtractor. The helper's return value is passed back as is, and
     * CallbackToFutureAdapter uses it as the future's debug tag.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public java.lang.Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (mode) {
            case 2:
                return androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart.b(((androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart) target), completer);

            case 3:
                return androidx.camera.core.impl.CameraRepository.b(((androidx.camera.core.impl.CameraRepository) target), completer);

            case 4:
                return androidx.camera.core.impl.DeferrableSurface.a(((androidx.camera.core.impl.DeferrableSurface) target), completer);

            case 5:
                return androidx.camera.core.impl.LiveDataObservable.a(((androidx.camera.core.impl.LiveDataObservable) target), completer);

            // Unlike the other cases, target here is a ListenableFuture rather than a camera
            // object.
            case 6:
                return androidx.camera.core.impl.utils.futures.Futures.a(((com.google.common.util.concurrent.ListenableFuture) target), completer);

            default:
                return androidx.camera.core.internal.YuvToJpegProcessor.a(((androidx.camera.core.internal.YuvToJpegProcessor) target), completer);
        }
    }

    /**
     * The value must be a CuesWithTiming. Mode 19 routes it to SubtitleExtractor, and any other
     * mode appends it to an ImmutableList.Builder held as target, so cues collect in arrival
     * order.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(java.lang.Object value) {
        switch (mode) {
            case 19:
                androidx.media3.extractor.text.SubtitleExtractor.a(((androidx.media3.extractor.text.SubtitleExtractor) target), ((androidx.media3.extractor.text.CuesWithTiming) value));
                break;

            default:
                ((com.google.common.collect.ImmutableList.Builder) target).add(((androidx.media3.extractor.text.CuesWithTiming) value));
                break;

        }
    }

    /**
     * Mode is ignored; target must be DefaultTrackSelector.Parameters, and the list the helper
     * returns is handed straight back.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public java.util.List create(int rendererIndex, androidx.media3.common.TrackGroup group, int[] support) {
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b(((androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) target), rendererIndex, group, support);
    }

    /**
     * Mode is ignored; target must be a RandomTrackSelection.Factory.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public androidx.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(androidx.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
        return androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a(((androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory) target), definition);
    }

    /**
     * Mode is ignored; target must be a Kotlin Function2, or the cast throws.
     */
    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        ((androidx.compose.runtime.snapshots.Snapshot.Companion) null).b(((kotlin.jvm.functions.Function2) target));
    }

    /**
     * Mode is ignored; target must be a String, which is passed along with the fraction to
     * Transition.d.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        return androidx.constraintlayout.core.state.Transition.d(((java.lang.String) target), fraction);
    }

    /**
     * Mode 18 sends SEI data to FragmentedMp4Extractor, and any other mode sends it to SeiReader.
     * The timestamp and buffer are forwarded unchanged.
     */
    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public void consume(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray seiBuffer) {
        switch (mode) {
            case 18:
                androidx.media3.extractor.mp4.FragmentedMp4Extractor.a(((androidx.media3.extractor.mp4.FragmentedMp4Extractor) target), presentationTimeUs, seiBuffer);
                break;

            default:
                androidx.media3.extractor.ts.SeiReader.a(((androidx.media3.extractor.ts.SeiReader) target), presentationTimeUs, seiBuffer);
                break;

        }
    }

    /**
     * The one-argument invoke: mode 13 treats target as a MediaSource, and any other mode treats
     * it as a PreloadException. In both cases listener must be a PreloadManagerListener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(java.lang.Object listener) {
        switch (mode) {
            case 13:
                androidx.media3.exoplayer.source.preload.BasePreloadManager.e(((androidx.media3.exoplayer.source.MediaSource) target), ((androidx.media3.exoplayer.source.preload.PreloadManagerListener) listener));
                break;

            default:
                androidx.media3.exoplayer.source.preload.BasePreloadManager.d(((androidx.media3.exoplayer.source.preload.PreloadException) target), ((androidx.media3.exoplayer.source.preload.PreloadManagerListener) listener));
                break;

        }
    }

    /**
     * The two-argument overload, called once a ListenerSet iteration finishes; mode is ignored and
     * target must be a SimpleBasePlayer.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(java.lang.Object listener, androidx.media3.common.FlagSet flags) {
        androidx.media3.common.SimpleBasePlayer.s(((androidx.media3.common.SimpleBasePlayer) target), ((androidx.media3.common.Player.Listener) listener), flags);
    }

    /**
     * Target must be a Context, and input must be the CameraX instance that the Function receives.
     */
    @Override // androidx.arch.core.util.Function
    public java.lang.Object apply(java.lang.Object input) {
        return androidx.camera.lifecycle.ProcessCameraProvider.d(((android.content.Context) target), ((androidx.camera.core.CameraX) input));
    }

    /**
     * The helper's boolean is returned as the result that tells the input connection whether the
     * content was accepted.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat inputContentInfo, int flags, android.os.Bundle opts) {
        return androidx.core.view.inputmethod.InputConnectionCompat.a(((android.view.View) target), inputContentInfo, flags, opts);
    }

    /**
     * Both branches open the app's settings screen and differ only in how they obtain a context.
     */
    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        switch (mode) {
            case 27:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the confirm button is pressed.
                com.rallavex.abc.common.utils.common.AppUtil.INSTANCE.startAppSettings(((com.rallavex.abc.listen.ui.fragment.study.ListenStudyFragment) target).requireActivity());
                break;

            default:
                // Any mode other than 27 treats target as the activity itself and passes it
                // directly as the context.
                com.rallavex.abc.common.utils.common.AppUtil.INSTANCE.startAppSettings((com.rallavex.abc.mine.ui.activity.UserInfoActivity) target);
                break;

        }
    }

    /**
     * Modes 22 to 25 go to the four player speed and timer dialogs, and any other mode goes to
     * CartoonPageDetailsFragment. The adapter, view and position are forwarded unchanged.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        switch (mode) {
            case 22:
                com.rallavex.abc.common.views.dialog.PlayerLandSpeedDialog.handleItemClick(((com.rallavex.abc.common.views.dialog.PlayerLandSpeedDialog) target), adapter, view, position);
                break;

            case 23:
                com.rallavex.abc.common.views.dialog.PlayerLandTimerDialog.handleItemClick(((com.rallavex.abc.common.views.dialog.PlayerLandTimerDialog) target), adapter, view, position);
                break;

            case 24:
                com.rallavex.abc.common.views.dialog.PlayerPortraitSpeedDialog.onItemClick(((com.rallavex.abc.common.views.dialog.PlayerPortraitSpeedDialog) target), adapter, view, position);
                break;

            case 25:
                com.rallavex.abc.common.views.dialog.PlayerPortraitTimerDialog.handleItemClick(((com.rallavex.abc.common.views.dialog.PlayerPortraitTimerDialog) target), adapter, view, position);
                break;

            default:
                com.rallavex.abc.listen.ui.fragment.cartoon.CartoonPageDetailsFragment.onItemClick(((com.rallavex.abc.listen.ui.fragment.cartoon.CartoonPageDetailsFragment) target), adapter, view, position);
                break;

        }
    }

    /**
     * Mode is ignored; target must be a StatisticsActivity, which receives the refresh layout.
     */
    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        com.rallavex.abc.mine.ui.activity.StatisticsActivity.handleLoadMore(((com.rallavex.abc.mine.ui.activity.StatisticsActivity) target), layout);
    }

    /**
     * Mode is ignored; target must be a BannerViewPager.
     */
    @Override // com.zhpan.bannerview.adapter.BannerPagerAdapter.PageClickListener
    public void onPageClick(int position) {
        com.zhpan.bannerview.BannerViewPager.c(((com.zhpan.bannerview.BannerViewPager) target), position);
    }

    /**
     * Converts the seek time from microseconds into a FLAC sample index, so the binary search
     * compares sample numbers. For example, at 44100 Hz, one second maps to about sample 44100.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long timeUs) {
        return ((androidx.media3.extractor.FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    /**
     * Mode is ignored; target must be an EventListener, and the helper is called again for each
     * new OkHttp call.
     */
    @Override // okhttp3.EventListener.Factory
    public okhttp3.EventListener create(okhttp3.Call call) {
        return okhttp3.internal._UtilJvmKt.b(((okhttp3.EventListener) target), call);
    }
}
