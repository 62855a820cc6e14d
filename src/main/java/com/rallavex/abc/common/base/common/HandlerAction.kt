/*
 * Mixin that posts runnables to one main-thread Handler shared by all implementers, with each
 * implementer using itself as the token.
 */
package com.rallavex.abc.common.base.common

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Handler 管理
 */
interface HandlerAction {

    /**
     * 获取 Handler 对象
     */
    fun getHandler(): Handler? {
        return HANDLER
    }

    fun post(r: Runnable?): Boolean {
        return postDelayed(r, 0)
    }

    /**
     * Tags the runnable with this as its token; a null runnable throws.
     */
    fun postAtTime(r: Runnable?, uptimeMillis: Long): Boolean {
        return HANDLER.postAtTime(r!!, this, uptimeMillis)
    }

    fun postDelayed(r: Runnable?, delayMillis: Long): Boolean {
        var delayMillis = delayMillis
        // Negative delays are clamped, so a delay of -50 posts immediately.
        if (delayMillis < 0) {
            delayMillis = 0
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis)
    }

    /**
     * Removes only this implementer's pending posts and leaves other users of the shared handler
     * untouched.
     */
    fun removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this)
    }

    fun removeCallbacks(r: Runnable?) {
        HANDLER.removeCallbacks(r!!)
    }

    companion object {
        /**
         * Handle 对象（全局复用）
         */
        val HANDLER = Handler(Looper.getMainLooper())
    }
}
