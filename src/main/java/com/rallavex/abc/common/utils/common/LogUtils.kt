/*
 * Logs under the tag "abc", joining all arguments with spaces. A Throwable argument is written as
 * its stack trace, e.g. d("a", 1) logs "a 1".
 */
package com.rallavex.abc.common.utils.common

import android.util.Log

object LogUtils {
    private const val TAG = "abc"

    fun d(vararg msg: Any?) {
        Log.d(TAG, join(msg))
    }

    fun w(vararg msg: Any?) {
        Log.w(TAG, join(msg))
    }

    fun e(vararg msg: Any?) {
        Log.e(TAG, join(msg))
    }

    private fun join(msg: Array<out Any?>) =
        msg.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() }
}
