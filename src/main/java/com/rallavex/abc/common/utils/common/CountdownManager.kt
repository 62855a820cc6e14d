/*
 * Runs one process-wide countdown in a main-thread coroutine, lowering the remaining time by one
 * second per loop and calling the listener once it reaches zero or below. Pausing cancels the
 * coroutine but keeps the time and listener, while stopping clears both.
 */
package com.rallavex.abc.common.utils.common

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object CountdownManager {
    var countdownTimeInMillis: Long = 0
    internal var countdownListener: (() -> Unit)? = null
    private var countdownJob: Job? = null
    private var updateTextJob: Job? = null
    private var context: Context? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun startCountdown(timeInMillis: Long, listener: () -> Unit) {
        countdownTimeInMillis = timeInMillis
        countdownListener = listener

        countdownJob?.cancel()
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            // The decrement comes before the delay: 2500 ms goes to 1500, then 500, then -500, so
            // the listener fires after three one-second delays.
            while (countdownTimeInMillis > 0) {
                countdownTimeInMillis -= 1000 // 每秒钟减少1秒
                delay(1000)
            }
            countdownListener?.invoke()
        }
    }

    fun pauseCountdown() {
        countdownJob?.cancel()
    }

    fun stopCountdown() {
        countdownJob?.cancel()
        countdownTimeInMillis = 0
        countdownListener = null
    }

}
