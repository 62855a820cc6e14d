package com.rallavex.abc.common.events

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.utils.common.ActivityStack

object ARouteJumpEvent {
    /**
     * Opens the login screen from any thread, unless a login screen is already on top (several
     * requests may be refused at once).
     */
    fun jumpToLogin(activity: Activity) {
        activity.runOnUiThread {
            if (ActivityStack.instance().topActivity()?.javaClass?.simpleName?.endsWith("LoginActivity") != true) {
                ARouter.getInstance().build("/App/MobileLoginActivity").navigation(activity)
            }
        }
    }
}
