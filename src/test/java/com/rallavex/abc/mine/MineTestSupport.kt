package com.rallavex.abc.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rallavex.abc.R
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.mine.ui.fragment.MineFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper (and the clock) until [done] holds, for at most 5 s. */
fun waitFor(done: () -> Boolean) {
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
    assertTrue("condition not met in 5 s", done())
}

fun login(token: String) = MMKVUtils.userData().encode("token", token)

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** The Mine tab as MainActivity hosts it: MineFragment(profile) added to llFragment. */
fun hostMine(): MineFragment {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.setContentView(FrameLayout(host).apply { id = R.id.llFragment })
    val mine = MineFragment(null)
    host.supportFragmentManager.beginTransaction().add(R.id.llFragment, mine).commitNowAllowingStateLoss()
    return mine
}

/** The next activity the app started, started as the app started it. */
fun <T : Activity> startNext(cls: Class<T>): T {
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertTrue(intent.component!!.className, intent.component!!.className == cls.name)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The shown texts under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> listOf()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> listOf()
}

/** A request to the API server as the given user (a POST of [json] when given): the reply's JSON text. */
fun api(path: String, token: String, json: String? = null): String =
    (URL(ApiServer.baseUrl() + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("CEToken", token)
        if (json != null) {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(json.toByteArray()) }
        }
        inputStream.readBytes().decodeToString()
    }

/** The shown TextView under [view] whose text is [text]. */
fun findText(view: View, text: String): TextView? = when {
    !view.isShown -> null
    view is TextView -> view.takeIf { it.text.toString() == text }
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
