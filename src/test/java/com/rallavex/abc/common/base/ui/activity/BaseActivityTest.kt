/*
 * Starts a WebViewActivity under Robolectric with a page address and a title, and checks that the
 * wake lock held while it is up is released once it is paused, stopped and destroyed.
 */
package com.rallavex.abc.common.base.ui.activity

import android.content.Intent
import com.rallavex.abc.ui.activity.WebViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun aClosedScreenLetsGoOfItsWakeLock() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("webUrl", "http://localhost/about/agree.html").putExtra("webTitle", "用户协议")
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        // Takes the newest wake lock and keeps the reference, because it must be held right after
        // setup and released after destroy.
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)
        // Runs the remaining lifecycle steps in order, so the release may happen in any of
        // onPause, onStop or onDestroy.
        screen.pause().stop().destroy()
        assertFalse(wakeLock.isHeld)
    }
}
