/*
 * Shared base for the player tests, which override setUp and tearDown and call through to them.
 * setUp stores the login token, makes ShadowMediaPlayer report durations (10 minutes unless set in
 * durations) and record every MediaPlayer created. It sends RxJava computation work to one
 * TestScheduler and io work to the trampoline. Time therefore runs on two clocks: studyFor moves
 * the test scheduler, which the study timer uses, and idle moves the main looper. tearDown stops
 * the CalculateTimeHelper timer and the CountdownManager countdown and resets RxJavaPlugins. The
 * helpers open activities through kept ActivityControllers, leave them as Back does, tap views
 * after the click debounce, and read buses and the API server.
 */
package com.rallavex.abc.ui.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.utils.common.CalculateTimeHelper
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.MMKVUtils
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

/**
 * What the player tests share: logged in, media of 10 minutes, the study clock on a test scheduler,
 * io work (requests to the server) done at once.
 */
open class PlayerTestSupport {
    /**
     * In creation order, so last() is the newest player.
     */
    val media = mutableListOf<MediaPlayer>()
    /**
     * Shadows mapped fresh on each read.
     */
    val players get() = media.map { shadowOf(it) }
    /** Media lengths in ms other than 10 minutes. */
    val durations = mutableMapOf<DataSource, Int>()
    private val clock = TestScheduler()
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * A lifecycle held at RESUMED for the whole test, so bus listeners registered on it keep
     * receiving.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    open fun setUp() {
        // The same token that api sends in its CEToken header.
        MMKVUtils.userData().encode("token", "demo-token-1")
        // The second argument is the preparation delay: 0 makes each player prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(durations[it] ?: 600_000, 0) }
        ShadowMediaPlayer.setCreateListener { mp, _ -> media += mp }
        // Every request for a computation scheduler gets the same TestScheduler, which moves only
        // through studyFor.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // io work runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    open fun tearDown() {
        // Both are app-wide, so a countdown or timer left running would carry over into the next
        // test.
        CalculateTimeHelper.instance.stopTimer()
        CountdownManager.stopCountdown()
        RxJavaPlugins.reset()
    }

    fun url(name: String) = ApiServer.baseUrl() + "files/" + name

    /**
     * resourceNo is "R" plus the id, so courseId 102 gives R102.
     */
    fun item(id: Int, name: String, url: String?) = ResourceModel(courseId = id, resourceNo = "R$id", name = name, url = url, isLocal = false)

    /**
     * Extras are keyed by key plus List or Position, for example audioList. setup() runs create,
     * start and resume. The controller is kept for leave, and a 20 ms idle lets posted start-up
     * work run.
     */
    fun <T : Activity> open(cls: Class<T>, key: String, list: ArrayList<ResourceModel>, position: Int, fromPage: String?, isLocal: Boolean = false): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key + "List", list)
            .putExtra(key + "Position", position).putExtra("isLocal", isLocal).putExtra("fromPage", fromPage)
        return Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get().also { idle() }
    }

    /** Leaves [activity] as Back does: finish, then pause, stop and destroy. */
    fun leave(activity: Activity) {
        activity.finish()
        // Throws unless the activity was opened through open.
        controllers.single { it.get() === activity }.pause().stop().destroy()
        idle()
    }

    /** The url the latest player plays, once it plays. */
    fun playing(): DataSource? = players.lastOrNull()?.takeIf { it.isReallyPlaying }?.dataSource

    fun source(url: String): DataSource = DataSource.toDataSource(url)

    /** Study seconds pass (CalculateTimeHelper counts on the computation scheduler). */
    fun studyFor(seconds: Long) {
        // Moves only the study clock. The following idle lets the main-thread work it triggers
        // run.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle()
    }

    fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, condition: () -> Boolean) {
        // Polls in real time for up to 5 s, idling the looper between checks, for answers that
        // arrive off the main thread. The assertion fails with the given message if the condition
        // never holds.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(what, condition())
    }

    /**
     * The list fills as posts arrive, so register it before the action that posts.
     */
    fun <T> bus(key: String): List<T> = mutableListOf<T>().also { got -> FlowBus.with<T>(key).register(owner) { got += it } }

    /** A tap, after the 1 s that setSingleClickListener lets pass between two taps of a view. */
    fun click(view: View) {
        // The waiting second comes first, so that taps in quick succession are not swallowed.
        idle(1000)
        view.performClick()
        idle()
    }

    /**
     * The drawable resource id the view's current image was created from.
     */
    fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Looks in the latest dialog only.
     */
    fun dialogList(id: Int): RecyclerView = ShadowDialog.getLatestDialog().findViewById(id)

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        idle()
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(text) }.performClick()
        idle()
    }

    /**
     * Collects the texts of all TextViews under v, depth first.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** GET from the API server as user 1. */
    fun api(path: String) = JSONObject(URL(ApiServer.baseUrl() + path).openConnection()
        .apply { setRequestProperty("CEToken", "demo-token-1") }.getInputStream().reader().readText())
}
