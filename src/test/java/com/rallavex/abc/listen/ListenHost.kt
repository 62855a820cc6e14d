package com.rallavex.abc.listen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.MainActivity
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.listen.ui.fragment.ListenFragment
import com.trello.rxlifecycle4.RxLifecycle
import io.reactivex.rxjava3.core.Observable
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.ui.activity.PlayAudioActivity
import com.rallavex.abc.ui.activity.PlayVideoActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** Hosts the Listen tab as the app's MainActivity does, and waits for the server's replies. */
object ListenHost {
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (5 s at most): replies come on an io thread, then the main one. */
    fun waitFor(done: () -> Boolean) = com.rallavex.abc.waitFor(done)

    /** Logs in with [token] (none: a null profile), reads the profile with the app's UserViewModel and adds
     * ListenFragment(profile) to llFragment, as MainActivity.createTab does. */
    fun start(token: String?): ListenFragment {
        token?.let { MMKVUtils.userData().encode("token", it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var profile: UserProfileResponse? = null
        if (token != null) {
            val users = ViewModelProvider(activity)[UserViewModel::class.java]
            users.getApiUserProfile(RxLifecycle.bind(Observable.never<Any>()))
            waitFor { users.userProfileLive.value != null }
            profile = users.userProfileLive.value
        }
        val listen = ListenFragment(profile)
        activity.supportFragmentManager.beginTransaction().add(com.rallavex.abc.R.id.llFragment, listen).commitNowAllowingStateLoss()
        idle(500)
        return listen
    }

    fun tabs(listen: ListenFragment): TabLayout = listen.v(R.id.tabStudy)

    /** Taps tab [index] of the Listen tab and returns the page the pager then shows. */
    inline fun <reified T : Fragment> open(listen: ListenFragment, index: Int): T {
        tabs(listen).getTabAt(index)!!.view.performClick()
        idle(1000)
        return listen.childFragmentManager.findFragmentByTag("f$index") as T
    }

    fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    fun text(fragment: Fragment, id: Int) = fragment.v<TextView>(id).text.toString()

    /** The texts of view [id] in each row of the list [list]. */
    fun rows(fragment: Fragment, list: Int, id: Int): List<String> {
        val rv = fragment.v<RecyclerView>(list)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Clicks the view showing [label] in the latest dialog. */
    fun press(label: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        idle(100)
    }

    /** POSTs [json] to the server as the players do when they report study time. */
    fun post(token: String, route: String, json: String) {
        val c = URL(System.getProperty("abc.api.baseUrl") + route).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("CEToken", token)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertTrue(c.inputStream.use { String(it.readBytes()) }.contains("\"code\":0"))
    }

    /** With a saved "continue" record of [line] (video [videoId] and audio [audioId], both at index 1), [open]s the
     * page; continue (video kept at 1, audio back to 0) and the second row's buttons open the players with the
     * course list ([names]), the position, isLocal false and [fromPage]; the saved indexes follow. */
    fun continueAndRowButtonsOpenThePlayers(line: String, videoId: Int, audioId: Int, names: List<String>, fromPage: String, open: () -> Fragment) {
        val settings = MMKVUtils.userData()
        settings.encode("record_${line}_video_index", 1)
        settings.encode("record_${line}_video_id", videoId)
        settings.encode("record_${line}_audio_index", 1)
        settings.encode("record_${line}_audio_id", audioId)
        val page = open()
        val row = page.v<RecyclerView>(R.id.rvCourse).getChildAt(1)
        for ((button, kind, position) in listOf(Triple(page.v<View>(R.id.bclTipsVideoPlay), "video", 1), Triple(page.v<View>(R.id.bclTipsAudioPlay), "audio", 0),
                Triple(row.findViewById<View>(R.id.itvVideo), "video", 1), Triple(row.findViewById<View>(R.id.itvAudio), "audio", 1))) {
            button.performClick()
            val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals((if (kind == "video") PlayVideoActivity::class.java else PlayAudioActivity::class.java).name, player.component!!.className)
            assertEquals(names, (player.getSerializableExtra("${kind}List") as List<*>).map { (it as ResourceModel).name })
            assertEquals(listOf(position, false, fromPage),
                listOf(player.getIntExtra("${kind}Position", -1), player.getBooleanExtra("isLocal", true), player.getStringExtra("fromPage")))
        }
        assertEquals(1, settings.decodeInt("record_${line}_video_index", -1))
        assertEquals(0, settings.decodeInt("record_${line}_audio_index", -1))
    }
}
