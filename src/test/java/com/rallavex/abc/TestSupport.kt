package com.rallavex.abc

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and lets the io threads answer) until [done] holds, for at most 5 s. */
fun waitFor(done: () -> Boolean) {
    repeat(250) { // real time: the clock that the app sees moves only when a test moves it
        if (runCatching(done).getOrDefault(false)) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue("condition not met in 5 s", done())
}
