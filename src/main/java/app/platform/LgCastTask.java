/*
 * Runs one of two static helpers on the stored target, chosen by mode, and hands them a
 * CountDownLatch. Mode 0 calls a, and any other value calls b.
 */
package app.platform;

public final class LgCastTask implements java.lang.Runnable {
    /**
     * Passed through unchanged; this class never counts it down itself.
     */
    public final java.util.concurrent.CountDownLatch latch;
    public final int mode;
    public final com.lge.lib.lgcast.func.h target;

    public LgCastTask(com.lge.lib.lgcast.func.h target, java.util.concurrent.CountDownLatch latch, int mode) {
        this.target = target;
        this.latch = latch;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                com.lge.lib.lgcast.func.h.a(target, latch);
                break;

            default:
                com.lge.lib.lgcast.func.h.b(target, latch);
                break;

        }
    }
}
