package com.rallavex.abc.ui.activity;

/**
 * Runs one login-screen step on the given activity, chosen by kind.
 */
public final class MobileLoginRunnable implements Runnable {
    public final int kind;
    public final MobileLoginActivity activity;

    public MobileLoginRunnable(MobileLoginActivity mobileLoginActivity, int i) {
        this.kind = i;
        this.activity = mobileLoginActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            MobileLoginActivity.startCountDown(this.activity);
        } else if (i == 1) {
            MobileLoginActivity.showSmsSuccess(this.activity);
        } else {
            MobileLoginActivity.showSmsFailure(this.activity);
        }
    }
}
