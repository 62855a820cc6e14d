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
}
