/*
 * Creates plain threads for a runnable. startThread starts one at once and keeps no reference to
 * it.
 */
package com.rallavex.abc.common.utils.common

object ThreadUtils {
    fun getThread(
        runnable: Runnable?
    ): Thread {
        return  Thread(runnable)
    }

    fun startThread(
        runnable: Runnable?
    ) {
        getThread(runnable).start()
    }


}
