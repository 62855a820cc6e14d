package com.rallavex.abc.common.events

import android.os.SystemClock
import android.view.View

/**
 * Marks a click handler with the least time, in ms, between two clicks that it takes; clicks
 * inside it are dropped by setSingleClickListener.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val interval: Long = 1000)

/**
 * setOnClickListener that ignores a click coming within the interval of the last one taken: the
 * @SingleClick interval of the listener's onClick, or 1 s.
 */
fun View.setSingleClickListener(listener: View.OnClickListener) {
    val interval = runCatching {
        listener.javaClass.getMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)
    }.getOrNull()?.interval ?: 1000L
    var last = -interval
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (now - last >= interval) {
            last = now
            listener.onClick(it)
        }
    }
}
