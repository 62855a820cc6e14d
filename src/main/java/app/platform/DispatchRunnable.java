/*
 * Packs many unrelated deferred actions into one Runnable, so they can be posted to a handler or
 * executor. The stored mode picks a case when run is called, and target, cast to that case's type,
 * receives the call. Modes 0 through 28 are listed, and any other value, including negatives,
 * reaches the InputConfirmPopupView default. Target must match the type of the chosen case, or run
 * throws ClassCastException on whatever thread executes it.
 */
package app.platform;

public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * Fixed at construction; it selects the single action that run performs.
     */
    public final int mode;
    /**
     * The only state that run reads besides mode; nothing else is captured.
     */
    public final java.lang.Object target;

    public DispatchRunnable(java.lang.Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                com.lge.lib.lgcast.func.h.c(((com.lge.lib.lgcast.func.h) target));
                break;

            case 1:
                com.zhpan.bannerview.BannerViewPager.b(((com.zhpan.bannerview.BannerViewPager) target));
                break;

            case 2:
                ((io.reactivex.rxjava3.android.MainThreadDisposable) target).a();
                break;

            case 3:
                ((androidx.camera.core.impl.CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                break;

            case 4:
                androidx.camera.core.impl.DeferrableSurfaces.d(((com.google.common.util.concurrent.ListenableFuture) target));
                break;

            case 5:
                androidx.compose.material.ripple.RippleHostView.a(((androidx.compose.material.ripple.RippleHostView) target));
                break;

            case 6:
                androidx.compose.ui.contentcapture.AndroidContentCaptureManager.a(((androidx.compose.ui.contentcapture.AndroidContentCaptureManager) target));
                break;

            case 7:
                androidx.compose.ui.text.input.TextInputServiceAndroid.a(((androidx.compose.ui.text.input.TextInputServiceAndroid) target));
                break;

            case 8:
                androidx.constraintlayout.helper.widget.Carousel.f(((androidx.constraintlayout.helper.widget.Carousel) target));
                break;

            case 9:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.R(((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target));
                break;

            case 10:
                androidx.media3.exoplayer.smoothstreaming.SsMediaSource.a(((androidx.media3.exoplayer.smoothstreaming.SsMediaSource) target));
                break;

            case 11:
                androidx.media3.exoplayer.source.preload.DefaultPreloadManager.h(((androidx.media3.exoplayer.source.preload.DefaultPreloadManager) target));
                break;

            case 12:
                androidx.window.area.WindowAreaControllerImpl.b(((androidx.window.area.WindowAreaPresentationSessionCallback) target));
                break;

            case 13:
                androidx.window.area.WindowAreaControllerImpl.a(((androidx.window.area.WindowAreaSessionCallback) target));
                break;

            case 14:
                androidx.window.area.WindowAreaControllerImpl.RearDisplaySessionConsumer.b(((androidx.window.area.WindowAreaControllerImpl.RearDisplaySessionConsumer) target));
                break;

            case 15:
                androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0.a(((androidx.core.util.Consumer) target));
                break;

            case 16:
                ((com.rallavex.abc.listen.ui.fragment.spell.ListenSpellFragment) target).getApiData();
                break;

            case 17:
                // Shows a success toast with a fixed message, using the ContactUsActivity as the
                // toast's context.
                new com.mivodor.toast.views.ToastView((com.rallavex.abc.mine.ui.activity.ContactUsActivity) target).showSuccess("保存成功");
                break;

            case 18:
                // Advances the book pager by one page from its current position, with the default
                // smooth scroll. On the last page, the target index is past the end, and
                // ViewPager2 clamps it to the last item, so the pager stays where it is.
                androidx.viewpager2.widget.ViewPager2 viewpager = ((com.rallavex.abc.read.ui.activity.BooksDetailsActivity) target).getBinding().viewpager;
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                break;

            case 19:
                // Here target is a plain String, handed to Logger.b.
                com.connectsdk.service.webos.lgcast.common.utils.Logger.b(((java.lang.String) target));
                break;

            case 20:
                ((com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService) target).stopSelf();
                break;

            case 21:
                ((com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService) target).stopSelf();
                break;

            case 22:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.b(((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) target));
                break;

            case 23:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h0(((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) target));
                break;

            case 24:
                com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource.a(((com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource) target));
                break;

            case 25:
                com.google.android.material.bottomappbar.BottomAppBar.g(((android.view.View) target));
                break;

            case 26:
                com.google.android.material.carousel.CarouselLayoutManager.a(((com.google.android.material.carousel.CarouselLayoutManager) target));
                break;

            case 27:
                com.google.android.material.datepicker.DateSelector.a(((android.widget.EditText) target));
                break;

            case 28:
                ((com.google.android.material.motion.MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                break;

            // Every mode above 28 or below 0 lands here, so a wrong mode shows up as a cast
            // failure against InputConfirmPopupView.
            default:
                com.lxj.xpopup.impl.InputConfirmPopupView.p((com.lxj.xpopup.impl.InputConfirmPopupView) target);
                break;

        }
    }
}
