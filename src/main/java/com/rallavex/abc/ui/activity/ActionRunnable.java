package com.rallavex.abc.ui.activity;

import com.rallavex.abc.common.utils.common.ActivityStack;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Runs one of several fixed actions chosen by kind, which is set once at construction and never
 * changes.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ActivityStack.instance().finishAllActivities();
        } else if (i == 1) {
            Logger.c();
        } else if (i != 2) {
            AlarmManagerSchedulerBroadcastReceiver.a();
        } else {
            Logger.a();
        }
    }
}
