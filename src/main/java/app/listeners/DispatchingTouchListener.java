/*
 * Routes one View touch callback to one of two library helpers, selected by an int mode and
 * applied to a stored target. The boolean the helper returns is reported back as whether the touch
 * event was consumed.
 */
package app.listeners;

public final class DispatchingTouchListener implements android.view.View.OnTouchListener {
    public final int mode;
    public final java.lang.Object target;

    public DispatchingTouchListener(java.lang.Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        // Only mode 0 goes to BannerViewPager; any other value treats target as a
        // BaseDraggableModule.
        switch (mode) {
            case 0:
                return com.zhpan.bannerview.BannerViewPager.a(((com.zhpan.bannerview.BannerViewPager) target), view, event);

            default:
                return com.chad.library.adapter.base.module.BaseDraggableModule.a(((com.chad.library.adapter.base.module.BaseDraggableModule) target), view, event);
        }
    }
}
