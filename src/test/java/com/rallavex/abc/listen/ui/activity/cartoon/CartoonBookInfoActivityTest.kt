/*
 * Drives the cartoon book screen under Robolectric against the test server. Each test opens a book
 * by id and waits until the CartoonViewModel holds its page list. It then taps player controls and
 * checks what plays, what the server records and which screens start. The small helpers wrap steps
 * the tests repeat. Study time is read back from the server's statistics call and compared with a
 * value taken before the book opened.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.rallavex.abc.api.viewmodels.CartoonViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.listen.ui.adapter.cartoon.CartoonPageDetailsAdapter
import com.rallavex.abc.listen.views.tab.TabCartoonPageSize
import com.rallavex.abc.ui.activity.MainActivity
import com.rallavex.abc.ui.activity.PlayAudioActivity
import com.rallavex.abc.ui.activity.PlayVideoActivity
import com.rallavex.abc.ui.activity.PlayerTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.rallavex.abc.listen.R.id as ids

@RunWith(RobolectricTestRunner::class)
class CartoonBookInfoActivityTest : PlayerTestSupport() {
    @Before
    override fun setUp() = super.setUp()

    @After
    override fun tearDown() = super.tearDown()

    /** The book screen's controller, built with the Intent the route passes for [bookId]. */
    private fun book(bookId: Int) = Robolectric.buildActivity(CartoonBookInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CartoonBookInfoActivity::class.java).putExtra("bookId", bookId)).setup()

    /** The book screen opened for [bookId], once the book's pages have come. */
    private fun open(bookId: Int): CartoonBookInfoActivity {
        // setup() has already taken the screen through create, start and resume, so the page
        // request has been sent before the model is read.
        val activity = book(bookId).get()
        // Asking ViewModelProvider with the activity as owner returns the same model instance the
        // screen fills, so its LiveData shows when the pages have come.
        val pages = ViewModelProvider(activity)[CartoonViewModel::class.java].cartoonBookInfoListLive
        waitFor("pages") { pages.value != null }
        // The short idle lets the screen handle the pages that just landed before a test reads
        // tabs or the player.
        idle(100)
        return activity
    }

    /**
     * The play/pause button is looked up inside the video view with the common R id, not the
     * listen module's ids.
     */
    private fun CartoonBookInfoActivity.start(): View = binding.videoView.findViewById(R.id.start)

    /**
     * Tab pages are found by the tag "f" plus their position, the tag a ViewPager2 fragment
     * adapter gives by default; the !! fails the test if that tab's page has not been created yet.
     */
    private fun CartoonBookInfoActivity.episodes(tab: Int): RecyclerView =
        supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById(ids.rvDetails)

    /**
     * Reads studyVideoSeconds from the statistics call; tests compare it with a value read before
     * they start, so earlier totals do not matter.
     */
    private fun studySeconds() = api("api/UserCenter/StudyStatistic?type=999").getJSONObject("data").getLong("studyVideoSeconds")

    /**
     * Each call takes the next recorded start from the application, so calls must come in the same
     * order as the taps that started the screens.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun episodesInTabsOf20PlayOnFromTheFirstAndStopEndAndCloseCountTheirTime() {
        // A 3000 ms length for the first episode lets idle(3000) below play it to its end.
        durations[source(url("cv3.mp4"))] = 3000
        // Collects every post on the study-refresh bus for the count checked at the end.
        val refreshes = bus<String>("bus_update_time_listen_study")
        val before = studySeconds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the main screen adds its tabs to the top activity: let it do so before the book opens
        com.rallavex.abc.waitFor { main.supportFragmentManager.fragments.any { it.id == com.rallavex.abc.R.id.llFragment } }
        // Book 602 has 22 pages, so tabs of 20 give two tabs, 1-20 and 21-22.
        val activity = open(602)
        val tabs = activity.binding.tabType
        assertEquals(listOf("1-20", "21-22"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(ids.tv_title_name).text.toString() })
        // the shared tab builder keeps no tab layout (and so no screen) once the tabs are built
        assertNull(ReflectionHelpers.getField<Any?>(TabCartoonPageSize.create(), "mTabLayout"))
        assertEquals((1..20).map { "Part $it" }, (activity.episodes(0).adapter as CartoonPageDetailsAdapter).data.map { it.title })
        // Playback starts on the first episode at once. Book 602's Part 1 is cv3, so Part n plays
        // cv(n+2).
        assertEquals(source(url("cv3.mp4")), playing())
        // Four seconds of study, then the 3000 ms episode ends and cv4 follows; the ended
        // episode's 4 s must reach the server.
        studyFor(4)
        idle(3000)
        assertEquals(source(url("cv4.mp4")), playing())
        waitFor("the ended episode's 4 s") { studySeconds() == before + 4 }
        // Two more seconds, then pausing with the start button uploads them: 4 + 2 = 6 over the
        // starting total.
        studyFor(2)
        click(activity.start())
        waitFor("the stopped episode's 2 s") { studySeconds() == before + 6 }
        // Resuming, studying 5 s and closing the screen brings the total to 6 + 5 = 11.
        click(activity.start())
        studyFor(5)
        activity.finish()
        waitFor("5 s more through the main screen") { studySeconds() == before + 11 }
        // Three spans were counted, and exactly two posts are expected on the refresh bus.
        assertEquals(2, refreshes.size)
    }

    @Test
    fun nextStepsOnAndBothEndsWrapAroundWithAToast() {
        // Book 601 has two episodes, cv1 and cv2, so one step forward reaches the last.
        val player = open(601).binding.videoView
        click(player.nextView)
        assertEquals(source(url("cv2.mp4")), playing())
        // Next on the last episode wraps to the first and shows a toast.
        click(player.nextView)
        assertEquals("已经播放到最后一个资源", ShadowToast.getTextOfLatestToast())
        assertEquals(source(url("cv1.mp4")), playing())
        // Previous on the first episode wraps to the last, cv2, with a toast of its own.
        click(player.preView)
        assertEquals("已经播放到第一个资源", ShadowToast.getTextOfLatestToast())
        assertEquals(source(url("cv2.mp4")), playing())
    }

    @Test
    fun theLikeStateFollowsTheEpisodeShown() {
        // the like views are hidden (setViewVisible); their handlers run as a tap would run them
        val player = open(601).binding.videoView
        // The first episode is liked before moving on, so the second must show the unselected icon
        // and not carry the like over.
        click(player.likeView)
        click(player.nextView)
        assertEquals(R.drawable.ic_like_unselect, resId(player.likeView))
        click(player.likeView)
        assertEquals(R.drawable.ic_like_select, resId(player.likeView))
        // The server's like history then holds two entries, one for each episode.
        waitFor("both episodes liked") { api("api/Study/LikeHistory?isLike=1&courseType=20").getJSONArray("data").length() == 2 }
    }

    @Test
    fun loopReplaysTheEpisodeUntilItIsTurnedOff() {
        // The first episode lasts 3000 ms, so each 4000 ms wait below passes its end.
        durations[source(url("cv1.mp4"))] = 3000
        val player = open(601).binding.videoView
        click(player.loopView)
        assertEquals(R.drawable.ic_player_video_single, resId(player.loopView))
        // Looping is set on the newest media player, the one playing the current episode.
        assertTrue(media.last().isLooping)
        // Past the 3000 ms end the same episode is still playing.
        idle(4000)
        assertEquals(source(url("cv1.mp4")), playing())
        click(player.loopView)
        assertEquals(R.drawable.ic_player_video_loop, resId(player.loopView))
        // With looping off, the same wait ends the episode and the next one, cv2, starts.
        idle(4000)
        assertEquals(source(url("cv2.mp4")), playing())
    }

    @Test
    fun theChosenSpeedCarriesToTheNextEpisodeAndTheTimerPausesWhenItRunsOut() {
        val activity = open(601)
        val player = activity.binding.videoView
        click(player.speedView)
        // Picks the 1.5x row from the list in the speed dialog.
        tapRow(dialogList(R.id.rv_speed), "1.5x")
        assertEquals(R.drawable.ic_player_video_speed_150, resId(player.speedView))
        click(player.nextView)
        // The next episode keeps 1.5 and does not fall back to normal speed.
        assertEquals(1.5f, player.speed)
        click(player.timerView)
        // With a five-minute timer, playback still runs after four minutes and has stopped after
        // the fifth.
        tapRow(dialogList(R.id.rv_timer), "5分钟")
        idle(4 * 60_000)
        assertTrue(players.last().isReallyPlaying)
        idle(60_000)
        assertFalse(players.last().isReallyPlaying)
        // Once the timer has fired, the timer choice goes back to its off label.
        assertEquals("不开启", activity.selectTimer)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun anEpisodeTappedInItsTabPlaysAboveAndItsButtonsOpenThePlayers() {
        // The h1000dp qualifier gives the screen a 1000dp height, so the second tab's list lays
        // out both rows for getChildAt.
        val activity = open(602)
        // Clicking the tab and idling lets its page fragment, tag f1, be created and filled.
        activity.binding.tabType.getTabAt(1)!!.view.performClick()
        idle(1000)
        val rows = activity.episodes(1)
        // Tapping Part 22 plays it in the screen's own player: 22 + 2 gives cv24.
        tapRow(rows, "Part 22")
        assertEquals(source(url("cv24.mp4")), playing())
        // The first row's video button opens the full video player with the tab's list, [Part 21,
        // Part 22], from position 0, and moves the inline player to Part 21, cv23.
        rows.getChildAt(0).findViewById<View>(ids.itvVideo).performClick()
        idle()
        val video = started()
        assertEquals(PlayVideoActivity::class.java.name, video.component!!.className)
        assertEquals("[Part 21, Part 22] 0 ListenCartoon", "${(video.getSerializableExtra("videoList") as List<ResourceModel>).map { it.name }} ${video.getIntExtra("videoPosition", -1)} ${video.getStringExtra("fromPage")}")
        assertEquals(source(url("cv23.mp4")), playing())
        // The second row's audio button opens the audio player at position 1 and moves the inline
        // player back to Part 22.
        rows.getChildAt(1).findViewById<View>(ids.itvAudio).performClick()
        idle()
        val audio = started()
        assertEquals(PlayAudioActivity::class.java.name to 1, audio.component!!.className to audio.getIntExtra("audioPosition", -1))
        assertEquals(source(url("cv24.mp4")), playing())
    }

    @Test
    fun aBookWithoutPagesShowsNoTabsPlaysNothingAndClosingPostsNoTime() {
        val posts = bus<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon")
        // Book 699 has no pages, so no tabs are built and no media player is created.
        val activity = open(699)
        assertEquals(0, activity.binding.tabType.tabCount)
        assertTrue(media.isEmpty())
        activity.finish()
        // The idle gives any upload posted on close time to reach the bus before the test checks
        // that none came.
        idle()
        assertTrue(posts.isEmpty())
    }

    @Test
    fun castingPlaysTheEpisodeOnTheTvAndThePanelAndOverlayControlIt() {
        // The device is added to discovery before the screen opens, so the device list can show
        // it.
        val tv = ConnectableDevice("Cartoon TV").also { DiscoveryManager.getInstance().addDevice(it) }
        val activity = open(601)
        val b = activity.binding
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The screen button opens the device panel.
        click(b.videoView.screenView)
        assertEquals(View.VISIBLE, b.clProjectionScreen.visibility)
        tapRow(b.rvDevices, "Cartoon TV")
        // Choosing the TV sends it the current episode's URL. The player then shows its casting
        // overlay and the panel closes.
        assertEquals("playMedia " + url("cv1.mp4"), tv.commands.last())
        assertEquals(View.VISIBLE, b.videoView.clScreenView.visibility)
        assertEquals(View.GONE, b.clProjectionScreen.visibility)
        // While casting, the phone's music stream is muted.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The phone is set to its maximum volume and the volume change broadcast is sent by the
        // test itself.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        assertEquals("the phone at its loudest sets the TV to full volume", "volume 1.0", tv.commands.last())
        // The change-device button hides the overlay and shows the panel again, and closing that
        // panel disconnects the TV.
        click(b.videoView.changeDriverView)
        assertEquals(View.GONE, b.videoView.clScreenView.visibility)
        assertEquals(View.VISIBLE, b.clProjectionScreen.visibility)
        click(b.imgClose)
        assertEquals(View.GONE, b.clProjectionScreen.visibility)
        assertEquals("disconnect", tv.commands.last())
        // After casting again, the finish button disconnects and stops the TV, in that order, and
        // shows a toast.
        click(b.videoView.screenView)
        tapRow(b.rvDevices, "Cartoon TV")
        click(b.videoView.finishDriverView)
        assertEquals(listOf("playMedia " + url("cv1.mp4"), "disconnect", "stop"), tv.commands.takeLast(3))
        assertEquals("投屏结束", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.videoView.clScreenView.visibility)
        // The phone's volume is restored, capped at 20 when the stream allows more.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtMost(20), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Casting has ended, so the next episode sends nothing more to the TV.
        click(b.videoView.nextView)
        idle(1000)
        assertEquals("stop", tv.commands.last()) // casting ended: the next episode stays on the phone
    }

    @Test
    fun aClosedBookNoLongerHearsTheCastDeviceSearch() {
        // The first screen starts a device search and is then destroyed.
        val closed = book(601)
        click(closed.get().binding.bclScreenRefresh)
        closed.destroy()
        // A device found after that, during a second screen's search, must not reach the destroyed
        // screen's list.
        val tv = ConnectableDevice("Later TV").also { DiscoveryManager.getInstance().addDevice(it) }
        click(open(601).binding.bclScreenRefresh)
        assertFalse(closed.get().devicesList!!.contains(tv))
    }
}
