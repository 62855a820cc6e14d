/*
 * Runs one of two static helpers on the stored target, chosen by mode, and passes them the shared
 * CountDownLatch. Mode 0 selects one helper, and any other mode selects the other.
 */
package app.platform;

public final class LgCastFuncTask implements java.lang.Runnable {
    /**
     * Handed unchanged to the helper; run never counts it down itself, so any thread waiting on it
     * depends on the helper.
     */
    public final java.util.concurrent.CountDownLatch latch;
    public final int mode;
    public final com.lge.lib.lgcast.func.b_2 target;

    public LgCastFuncTask(com.lge.lib.lgcast.func.b_2 target, java.util.concurrent.CountDownLatch latch, int mode) {
        this.target = target;
        this.latch = latch;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                com.lge.lib.lgcast.func.b_2.a(target, latch);
                break;

            default:
                com.lge.lib.lgcast.func.b_2.b(target, latch);
                break;

        }
    }
}
