/*
 * Defers one of two WelcomeActivity static actions as a Runnable: kind 0 runs the start
 * navigation, and any other kind runs the agree action.
 */
package com.rallavex.abc.ui.activity;

public final class WelcomeRunnable implements Runnable {
    public final int kind;
    public final WelcomeActivity activity;

    public WelcomeRunnable(WelcomeActivity welcomeActivity, int kind) {
        this.kind = kind;
        this.activity = welcomeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 0) {
            WelcomeActivity.navigateOnStart(this.activity);
        } else {
            WelcomeActivity.runAgreeAction(this.activity);
        }
    }
}
