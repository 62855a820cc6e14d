/*
 * Runs one of four fixed actions when executed, chosen once by the kind given to the constructor:
 * kind 0 calls ActivityStack's finishAllActivities, kinds 1 and 2 call Logger, and every other
 * kind calls AlarmManagerSchedulerBroadcastReceiver.
 */
package com.rallavex.abc.ui.activity;

import com.rallavex.abc.common.utils.common.ActivityStack;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 0) {
            ActivityStack.instance().finishAllActivities();
        } else if (this.kind == 1) {
            Logger.c();
        } else if (this.kind != 2) {
            AlarmManagerSchedulerBroadcastReceiver.a();
        } else {
            Logger.a();
        }
    }
}
