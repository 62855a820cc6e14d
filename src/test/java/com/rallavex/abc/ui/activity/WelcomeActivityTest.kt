/*
 * Drives WelcomeActivity under Robolectric through its policy-consent flow. On a first start a
 * dialog shows policy text with clickable links. Reject finishes the screen. Agree stores a flag
 * in MMKV, runs the app's agreed initialisation and moves on after a delay. A later start with the
 * flag already set skips the dialog. Delays are checked by advancing the paused main looper's
 * virtual clock, and each test reads the latest dialog from ShadowDialog, the next started intent
 * from the application shadow, and the initialisation count from TestAppApplication.agreedInits.
 */
package com.rallavex.abc.ui.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rallavex.abc.R
import com.rallavex.abc.app.TestAppApplication
import com.rallavex.abc.common.utils.common.MMKVUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    /**
     * A getter, so each access fetches the current application and casts it to TestAppApplication
     * to reach its agreedInits counter.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TestAppApplication

    /**
     * setup() takes the activity through create, start and resume, so any dialog it opens is
     * already showing when this returns.
     */
    private fun start() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Moves the main looper's virtual clock forward by ms and runs every task due by then; idle(0)
     * runs only tasks already due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun firstStartShowsPolicyWithFourLinksThatAnOutsideTouchKeeps() {
        start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.tv_policy).text as Spanned
        for (phrase in listOf("《用户协议》", "《隐私政策》", "MobTech官网上的隐私政策条款", "腾讯BuglySDK隐私政策")) {
            // single fails unless exactly one clickable span covers exactly this phrase, so each
            // of the four phrases needs one link of its own.
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == phrase }
        }
        // Clicking the first child of the dialog's content view must leave the dialog showing.
        val outside = (dialog.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        outside.performClick()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun rejectClosesTheDialogAndTheScreenWithoutInitialising() {
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_reject).performClick()
        // Runs 4000 ms of queued work, so any delayed step has had time to fire, yet no activity
        // may be started.
        idle(4000)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertFalse(activity.agreePolicy)
        assertEquals(0, app.agreedInits)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun agreeStoresTheChoiceInitialisesAndGoesOnAfterThreeSeconds() {
        val activity = start()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        // The choice is written on the click itself, before any looper time passes.
        assertTrue(MMKVUtils.appData().decodeBool("agree_policy", false))
        idle(500)
        assertEquals(1, app.agreedInits)
        // The clock is now at 3400 ms and the activity must still be open; at 3600 ms it must be
        // finishing, so the move to login lands in between.
        idle(2900)
        assertFalse(activity.isFinishing)
        idle(200)
        assertTrue(activity.isFinishing)
        assertEquals(MobileLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterStartShowsNoDialogAndGoesOnAfterThreeSeconds() {
        MMKVUtils.appData().encode("agree_policy", true)
        // With a stored token the delayed step opens MainActivity instead of the
        // MobileLoginActivity seen in the agree test.
        MMKVUtils.userData().encode("token", "demo-token-1")
        val activity = start()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, app.agreedInits)
        idle(3000)
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachPolicyLinkOpensTheWebViewWithItsTitleAndUrl() {
        start()
        val policy = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_policy)
        val text = policy.text as Spanned
        // Each span is clicked on the policy view and idle(0) flushes the resulting start. Pages
        // are compared by title and last URL segment as a set, so span order does not matter.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(policy)
            idle(0)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("webTitle") to intent.getStringExtra("webUrl")!!.substringAfterLast('/')
        }
        assertEquals(
            setOf("用户协议" to "agree.html", "隐私政策" to "privacy.html", "MobTech隐私政策" to "privacy",
                "腾讯Bugly隐私政策" to "bugly-sdk-privacy-statement.pdf"),
            pages.toSet()
        )
    }
}
