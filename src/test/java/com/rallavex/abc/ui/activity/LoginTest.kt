/*
 * Robolectric tests of the login screens: phone login with a code, the agreement links, switching
 * between phone and WeChat login, and the WeChat auth answer. The helpers read the stored token
 * and the next started activity from Robolectric's application shadow. They advance the main
 * looper by hand, so debounced clicks, countdowns and server answers happen only when a test idles
 * or waits.
 */
package com.rallavex.abc.ui.activity

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rallavex.abc.R
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.waitFor
import com.rallavex.abc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Advances the main looper's clock, running every task due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * An empty string means no token has been stored.
     */
    private fun token() = MMKVUtils.userData().decodeString("token", "")
    /**
     * Takes the intent off the started-activity queue, so each call returns the next one.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun mobileLogin() = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()

    /**
     * Fills both fields and the agreement box, then clicks login. The idle is needed first because
     * an earlier fill may have clicked within 2 s.
     */
    private fun MobileLoginActivity.fill(phone: String, code: String, ticked: Boolean) {
        findViewById<EditText>(R.id.edtPhone).setText(phone)
        findViewById<EditText>(R.id.edtVerify).setText(code)
        findViewById<View>(R.id.imgLoginCheck).isSelected = ticked
        idle(2100) // the login button takes one click in 2 s
        findViewById<View>(R.id.btvLogin).performClick()
    }

    private fun clickSpan(view: TextView, phrase: String) {
        // Finds the single clickable span covering exactly phrase and runs it. single throws if no
        // span or several spans cover that text.
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == phrase }.onClick(view)
        // Runs the activity start that the span's click posts.
        idle(0)
    }

    @Test
    fun phoneLoginRefusesBadInputWithoutARequest() {
        val activity = mobileLogin()
        // Checks run in order: phone, then code, then the ticked box. Each failing fill ends at
        // the first bad field, with its own toast.
        activity.fill("1380000", "1234", true)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        activity.fill("13800000009", "", true)
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        activity.fill("13800000009", "1234", false)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先勾选"))
        assertNull(ShadowDialog.getLatestDialog()) // no "短信登录中..." request
    }

    @Test
    fun getCodeAsksOnceAndCountsDownFromSixtySeconds() {
        val activity = mobileLogin()
        val button = activity.findViewById<TextView>(R.id.tvGetVerify)
        // The spaces around the number do not stop the request, as the sent-code toast below
        // shows.
        activity.findViewById<EditText>(R.id.edtPhone).setText(" 13800000009 ")
        button.performClick()
        idle(1000)
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        // One second after the tap the countdown shows 59. After a further 60 seconds the label is
        // back to its first text.
        assertEquals("59秒后可重发", button.text.toString())
        idle(60_000)
        assertEquals("获取验证码", button.text.toString())
        val toasts = ShadowToast.shownToastCount()
        button.performClick()
        idle(1000)
        // A second request after the countdown adds exactly one toast, so only one answer handler
        // is attached.
        assertEquals(toasts + 1, ShadowToast.shownToastCount()) // one handler, one toast
        val left = Robolectric.buildActivity(MobileLoginActivity::class.java).setup()
        left.get().findViewById<EditText>(R.id.edtPhone).setText("13800000009")
        left.get().findViewById<View>(R.id.tvGetVerify).performClick()
        // The screen is destroyed before the SMS service answers. The answer then adds no toast.
        left.pause().stop().destroy() // left before the SMS service answers
        idle(1000)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun phoneLoginStoresTheTokenAndOpensTheMainScreen() {
        val activity = mobileLogin()
        activity.fill("+8613800000001", "1234", true)
        // The server refuses the number with the country prefix. That refusal arrives
        // asynchronously, hence the wait, and no token is stored.
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }
        assertEquals("", token())
        activity.fill("13800000001", "1234", true)
        // A good login finishes the screen, stores a non-empty token and opens the main screen.
        waitFor { activity.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(token()!!.isNotEmpty())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun agreementLinksOpenTheWebViewAndWechatSwitchesScreens() {
        val activity = mobileLogin()
        val agreement = activity.findViewById<TextView>(R.id.tvUserAgreement)
        // Each agreement phrase opens the web view with its own title and an .html page.
        for ((phrase, title) in listOf("《用户协议》" to "用户协议", "《用户隐私保护政策》" to "隐私政策")) {
            clickSpan(agreement, phrase)
            val web = nextStarted()!!
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("webTitle"))
            assertTrue(web.getStringExtra("webUrl")!!.endsWith(".html"))
        }
        // The WeChat link opens the WeChat screen and finishes this one. The phone link on the
        // WeChat screen does the reverse.
        activity.findViewById<View>(R.id.tvWechat).performClick()
        idle(0)
        assertEquals(WechatLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
        val wechat = Robolectric.buildActivity(WechatLoginActivity::class.java).setup().get()
        wechat.findViewById<View>(R.id.tvMobile).performClick()
        idle(0)
        assertEquals(MobileLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(wechat.isFinishing)
    }

    @Test
    fun wechatLoginNeedsTheBoxThenTheWechatApp() {
        val activity = Robolectric.buildActivity(WechatLoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btvLogin).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先勾选"))
        // Ticks the agreement box. The looper then advances 1.1 s before login is clicked a second
        // time.
        activity.findViewById<View>(R.id.imgLoginCheck).performClick()
        idle(1100)
        activity.findViewById<View>(R.id.btvLogin).performClick()
        // With the box ticked, login goes on to check for the WeChat app and toasts that it is not
        // installed.
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wechatAuthAnswerLogsInAndARefusalJustCloses() {
        val login = Robolectric.buildActivity(WechatLoginActivity::class.java).setup().get()
        val denied = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A denied auth only finishes the entry activity. The login screen is not touched, as the
        // later wait on its finishing shows.
        denied.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        assertTrue(denied.isFinishing)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A granted auth with a code logs in through the waiting WeChat screen, which finishes and
        // opens the main screen.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1"; state = "wechat_sdk" })
        assertTrue(entry.isFinishing)
        waitFor { login.isFinishing }
        assertTrue(token()!!.isNotEmpty())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aRefusedTokenOpensTheLoginScreen() {
        MMKVUtils.userData().encode("token", "no-such-token")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Peeks instead of taking, so the wait can poll the queue without emptying it.
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == MobileLoginActivity::class.java.name }
    }
}
