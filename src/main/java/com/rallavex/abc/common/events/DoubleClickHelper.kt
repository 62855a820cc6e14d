package com.rallavex.abc.common.events

import android.os.SystemClock

object DoubleClickHelper {
    private const val TIME = 1500L
    private var lastTime = -TIME

    /**
     * True when called again within 1.5 s of the previous call.
     */
    fun isOnDoubleClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        val double = now - lastTime < TIME
        lastTime = now
        return double
    }
}
