/*
 * Robolectric tests that drive PlayAudioActivity through PlayerTestSupport. Each test fills the
 * shared track list, opens the activity at a position, taps views of its audio player, and checks
 * several results: which data source the newest MediaPlayer plays, the latest toast, bus posts,
 * icon resources and the cover's rotation animator. Every track carries one Audio entry per voice,
 * and the stored voice index userVoiceChange picks the url that plays. Study time moves only with
 * studyFor, and main-looper time only with idle, so each test advances both clocks itself.
 */
package com.rallavex.abc.ui.activity

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.rallavex.abc.R as AppR
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.models.response.common.Audio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayAudioActivityTest : PlayerTestSupport() {
    /**
     * Tests set userVoiceChange through this object before opening and read it back afterwards, so
     * they rely on values the activity writes showing up here.
     */
    private val settings = object : MMKVAction {}
    /**
     * Entry 0 of each track's urls is the first voice and entry 1 the second. JUnit builds a fresh
     * test instance per test, so a test that replaces entries of this list does not affect other
     * tests.
     */
    private val list = arrayListOf(track(101, "Hello Song", url("a1.mp3"), url("a1-tony.mp3")), track(102, "Colours", url("a2.mp3"), url("a2-tony.mp3")))

    /**
     * The url passed to item is null, so only audioList carries urls. The i-th url is labelled
     * with the i-th of two voice names: with no urls the list is empty, and more than two urls
     * would throw IndexOutOfBoundsException.
     */
    private fun track(id: Int, name: String, vararg urls: String) = item(id, name, null).apply {
        audioList = urls.mapIndexed { i, u -> Audio(u, null, listOf("原版语音包", "tony老师男声")[i]) }
    }

    @Before
    override fun setUp() {
        // Runs first, so the login token, media hooks and Rx schedulers are in place before the
        // choreographer is paused.
        super.setUp()
        // Frames only as the clock goes: else Robolectric runs the cover's endless turn to its end at
        // once, moving the clock on by its length.
        ShadowChoreographer.setPaused(true)
    }

    @After
    override fun tearDown() = super.tearDown()

    private fun open(position: Int, fromPage: String? = "ListenStudy") =
        open(PlayAudioActivity::class.java, "audio", list, position, fromPage)

    /**
     * The play/pause toggle, found by the common module's id inside audioView.
     */
    private fun PlayAudioActivity.start(): View = binding.audioView.findViewById(R.id.start)

    /**
     * Reads the private field rotateAnimator by reflection, so renaming that field breaks these
     * tests only at run time. Each read returns the animator the activity holds at that moment.
     */
    private val PlayAudioActivity.rotation
        get() = javaClass.getDeclaredField("rotateAnimator").apply { isAccessible = true }.get(this) as ObjectAnimator

    /** The cover's rotation runs (its animator's state tells). */
    private val PlayAudioActivity.turning
        get() = rotation.let { it.target === binding.imgAudioPlay && it.isStarted && !it.isPaused }

    @Test
    fun playsTheChosenVoiceTurnsTheCoverWhilePlayingAndStepsThroughTheList() {
        // Voice 1 is the second url of each track, for example a2-tony.mp3 for track 102.
        settings.userVoiceChange = 1
        val activity = open(1)
        val player = activity.binding.audioView
        assertEquals(source(url("a2-tony.mp3")), playing())
        assertEquals(102 to 1, activity.recordStudyAudioId to activity.recordStudyAudioIndex)
        assertTrue(activity.turning)
        // Toggling pause must stop the cover's turn, and toggling again must restart it.
        click(activity.start())
        assertFalse(activity.turning)
        click(activity.start())
        assertTrue(activity.turning)
        // Kept before moving on, because the activity then holds a different animator and the old
        // one must be stopped.
        val firstTurn = activity.rotation
        // Next from the last index, 1, wraps to index 0, and the chosen voice 1 carries over to
        // a1-tony.mp3.
        click(player.nextView)
        assertEquals(source(url("a1-tony.mp3")), playing())
        assertFalse(firstTurn.isStarted) // only the new track's cover turn runs
        // Previous at index 0 only shows a toast.
        click(player.preView)
        assertEquals("已经是第一集了", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnusableVoiceFallsBackToTheFirstAndAnEmptyUrlOnlyWarns() {
        // Index 5 is past the two voices, so the activity plays voice 0 and stores 0.
        settings.userVoiceChange = 5
        open(0)
        assertEquals(source(url("a1.mp3")), playing())
        assertEquals(0, settings.userVoiceChange)
        // Voice 0 of this track is now an empty url.
        list[1] = track(102, "Colours", "")
        open(1)
        assertEquals("当前音频无法播放", ShadowToast.getTextOfLatestToast())
        // Only the first open created a MediaPlayer: the empty url got a toast and no player.
        assertEquals(1, players.size)
        list[1] = track(102, "Colours") // a voice list with no entries
        // The count taken before opening proves that exactly one toast is shown, not just that the
        // latest toast matches.
        val toasts = ShadowToast.shownToastCount()
        val none = open(1)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("当前音频无法播放", ShadowToast.getTextOfLatestToast())
        // The voice dialog for a track with no voices shows zero rows.
        click(none.binding.audioView.voiceChangeView)
        assertEquals(0, dialogList(AppR.id.rvVoice).childCount)
    }

    @Test
    fun aFinishedTrackOrClosingPostsTheTimeOnTheBusOfItsPage() {
        // A 3 s track, so that idle(3000) reaches its end.
        durations[source(url("a1.mp3"))] = 3000
        // Registered before the activity opens, so the post made when the track finishes is
        // captured.
        val read = bus<UploadReadRateTmeRequest>("bus_upload_time_read_book")
        open(0, fromPage = "ReadRate")
        // Three study seconds give duration 3 in the posted request.
        studyFor(3)
        idle(3000)
        // A further idle lets the completion handling and the autoplay of the next track run.
        idle()
        // From ReadRate the request carries pageId 0, bookId 101 (the track's id) and duration 3.
        assertEquals("0 101 3", read.single().run { "$pageId $bookId $duration" })
        assertEquals(source(url("a2.mp3")), playing())

        // From ListenStudy, finishing posts userStorageId 102, resourceNo R102, duration 4 and
        // resourceType 1.
        val study = bus<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
        val activity = open(1)
        studyFor(4)
        activity.finish()
        idle()
        assertEquals("102 R102 4 1", study.single().run { "$userStorageId $resourceNo $duration $resourceType" })
    }

    @Test
    fun likeAndDislikeGoToTheServerAndTheIconsFollowItsAnswer() {
        // Track 101 starts out liked, so the like icon opens selected.
        list[0].isLike = true
        val study = bus<String>("message_refresh_study_list")
        val player = open(0).binding.audioView
        assertEquals(R.drawable.ic_like_select, resId(player.likeView))
        click(player.likeView)
        // The answer comes from the API server, so the test polls for the icon to change.
        waitFor("cancelled") { resId(player.likeView) == R.drawable.ic_like_unselect }
        assertEquals(R.drawable.ic_dislike_unselect, resId(player.disLikeView))
        click(player.disLikeView)
        waitFor("disliked") { resId(player.disLikeView) == R.drawable.ic_dislike_select }
        // One list refresh for each change the server accepted, the cancel and the dislike.
        assertEquals(2, study.size)
        // Track 102 has neither flag, so both icons reset.
        click(player.nextView) // a track neither liked nor disliked
        assertEquals(R.drawable.ic_like_unselect to R.drawable.ic_dislike_unselect, resId(player.likeView) to resId(player.disLikeView))
    }

    @Test
    fun loopTogglesSingleAndOrderPlayWithItsText() {
        val player = open(0).binding.audioView
        click(player.loopView)
        assertEquals("单曲循环", player.loopView.text)
        // The first tap turns looping on for the newest MediaPlayer, and the second tap turns it
        // off.
        assertTrue(media.last().isLooping)
        click(player.loopView)
        assertEquals("顺序播放", player.loopView.text)
        assertFalse(media.last().isLooping)
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheSpeedAndTimerDialogsWorkToo() {
        val activity = open(0)
        val player = activity.binding.audioView
        click(player.speedView)
        tapRow(dialogList(R.id.rv_speed), "0.75x")
        assertEquals(0.75f, player.speed)
        assertEquals(R.drawable.ic_player_audio_speed_075, resId(player.speedView))
        click(player.timerView)
        val timerText = dialogList(R.id.rv_timer).rootView.findViewById<TextView>(R.id.tv_timer)
        val shown = timerText.text.toString()
        tapRow(dialogList(R.id.rv_timer), "5分钟")
        // One minute passes while the chosen dialog is closed.
        idle(60_000)
        assertEquals(shown, timerText.text.toString()) // the closed dialog counts no more
        // Four more minutes make the five chosen: playback and the cover stop, and the choice
        // resets to the off entry.
        idle(4 * 60_000)
        assertFalse(players.last().isReallyPlaying)
        assertFalse(activity.turning)
        assertEquals("不开启", activity.selectTimer)
    }

    @Test
    fun aTimerEndsWithItsScreenSoTheNextScreenKeepsItsTime() {
        val first = open(0)
        click(first.binding.audioView.timerView)
        tapRow(dialogList(R.id.rv_timer), "5分钟")
        // Leaving must end this screen's countdown.
        leave(first)
        // Registered after the first screen left, so its own post is not counted.
        val posts = bus<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
        val second = open(1)
        // Six minutes pass on the looper, beyond the first screen's five.
        idle(6 * 60_000)
        studyFor(60)
        leave(second)
        // A single post with the full 60 s shows that no stray timer paused the second screen
        // early.
        assertEquals(60L, posts.single().duration)
    }

    @Test
    fun voiceChangeListsTheVersionsMarksTheCurrentAndReplaysTheChoice() {
        val player = open(0).binding.audioView
        click(player.voiceChangeView)
        val dialog = ShadowDialog.getLatestDialog()
        // Lets the dialog's RecyclerView lay out its rows.
        idle()
        val rows = dialogList(AppR.id.rvVoice)
        // The select marker is visible on the current voice (row 0) and INVISIBLE, not GONE, on
        // the other row.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(AppR.id.imgSelect).visibility })
        // Choosing the second voice stores 1, replays track 101 from a1-tony.mp3 and dismisses the
        // dialog.
        tapRow(rows, "tony老师男声")
        assertEquals(1, settings.userVoiceChange)
        assertEquals(source(url("a1-tony.mp3")), playing())
        assertFalse(dialog.isShowing)
    }
}
