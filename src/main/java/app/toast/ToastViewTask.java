/*
 * Defers one of two static ToastView helpers so the view can be acted on later from a posted
 * Runnable. Mode 0 calls b on the stored view, and any other mode calls a.
 */
package app.toast;

public final class ToastViewTask implements java.lang.Runnable {
    public final int mode;
    /**
     * Typed directly as ToastView, so unlike the generic dispatchers this class needs no cast.
     */
    public final com.mivodor.toast.views.ToastView view;

    public ToastViewTask(com.mivodor.toast.views.ToastView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                com.mivodor.toast.views.ToastView.b(view);
                break;

            default:
                com.mivodor.toast.views.ToastView.a(view);
                break;

        }
    }
}
