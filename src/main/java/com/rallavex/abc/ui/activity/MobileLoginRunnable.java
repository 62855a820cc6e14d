/*
 * Defers one of three MobileLoginActivity static handlers as a Runnable, binding the activity and
 * a kind code at construction so the choice is fixed before it runs.
 */
package com.rallavex.abc.ui.activity;

public final class MobileLoginRunnable implements Runnable {
    public final int kind;
    public final MobileLoginActivity activity;

    public MobileLoginRunnable(MobileLoginActivity mobileLoginActivity, int kind) {
        this.kind = kind;
        this.activity = mobileLoginActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 0) {
            MobileLoginActivity.startCountDown(this.activity);
        } else if (this.kind == 1) {
            MobileLoginActivity.showSmsSuccess(this.activity);
        } else {
            MobileLoginActivity.showSmsFailure(this.activity);
        }
    }
}
