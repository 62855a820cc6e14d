/*
 * Robolectric tests for PlayVideoActivity built on PlayerTestSupport, with three single-url items.
 * Besides stepping through the list, they check how study time reaches the page-specific buses and
 * how the API server's answers show up. The server side is checked through the study statistics,
 * the like history and a refused like for an unknown id. Timer and leave tests show that
 * countdowns, the volume receiver and device search end with their screen. The casting tests add a
 * ConnectableDevice to DiscoveryManager and check the commands recorded on it as the screen's
 * controls are used.
 */
package com.rallavex.abc.ui.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.services.VolumeChangeReceiver
import com.rallavex.abc.common.utils.common.CountdownManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayVideoActivityTest : PlayerTestSupport() {
    /**
     * Three items, so moving from index 2 to the next wraps to index 0.
     */
    private val list = arrayListOf(item(101, "Hello Song", url("v1.mp4")), item(102, "Colours", url("v2.mp4")), item(103, "Animals", url("v3.mp4")))

    @Before
    override fun setUp() = super.setUp()

    @After
    override fun tearDown() = super.tearDown()

    /**
     * isLocal goes into the intent. fromPage null is used for a local file opened outside any
     * course page.
     */
    private fun open(position: Int, fromPage: String? = "ListenStudy", isLocal: Boolean = false) =
        open(PlayVideoActivity::class.java, "video", list, position, fromPage, isLocal)

    /**
     * The play/pause toggle inside videoView.
     */
    private fun PlayVideoActivity.start(): View = binding.videoView.findViewById(R.id.start)

    /**
     * Reads the server's studyVideoSeconds total for the test user, through api with type=999.
     */
    private fun studySeconds() = api("api/UserCenter/StudyStatistic?type=999").getJSONObject("data").getLong("studyVideoSeconds")

    @Test
    fun playsTheChosenItemRecordsItAndStepsThroughTheList() {
        val activity = open(2)
        val player = activity.binding.videoView
        assertEquals(source(url("v3.mp4")), playing())
        // Opening records the item's courseId and its list index.
        assertEquals(103, activity.recordStudyVideoId)
        assertEquals(2, activity.recordStudyVideoIndex)
        // Next from index 2 wraps to index 0 (v1.mp4) and updates the recorded index.
        click(player.nextView)
        assertEquals(source(url("v1.mp4")), playing())
        assertEquals(0, activity.recordStudyVideoIndex)
        // Previous at index 0 only shows a toast and keeps v1.mp4 playing.
        click(player.preView)
        assertEquals("已经是第一集了", ShadowToast.getTextOfLatestToast())
        assertEquals(source(url("v1.mp4")), playing())
    }

    @Test
    fun aLocalFileHidesTheCourseButtonsOnlyWarnsOnNextAndPreviousAndStopsAtItsEnd() {
        // A 3 s file, so idle(3000) reaches its end.
        durations[source(url("v1.mp4"))] = 3000
        val activity = open(0, fromPage = null, isLocal = true)
        val player = activity.binding.videoView
        // Like, dislike, cast and timer buttons are all GONE for a local file.
        for (v in listOf(player.likeView, player.disLikeView, player.screenView, player.timerView)) assertEquals(View.GONE, v.visibility)
        click(player.nextView)
        assertEquals("本地资源无法播放下一个", ShadowToast.getTextOfLatestToast())
        click(player.preView)
        assertEquals("本地资源无法播放上一个", ShadowToast.getTextOfLatestToast())
        idle(3000)
        // No second MediaPlayer exists: the local file does not advance at its end.
        assertEquals(1, players.size)
    }

    @Test
    fun pausingPostsTheStudyTimeWhichTheServerAddsToTheStatistics() {
        val posts = bus<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
        // Read before opening, so the growth can be checked as exactly 7.
        val before = studySeconds()
        val activity = open(1)
        studyFor(7)
        // Pausing posts the time so far once: courseId 102, resourceNo R102, duration 7,
        // resourceType 0 (video) and isLocal false.
        click(activity.start())
        assertFalse(players.last().isReallyPlaying)
        val request = posts.single()
        assertEquals("102 R102 7 0 false", request.run { "$userStorageId $resourceNo $duration $resourceType $isLocal" })
        // The test sends the posted request itself, through the same view model call, and then
        // polls the server until the total has grown by 7 s.
        ListenStudyViewModel().postApiUploadTimeListenStudy(null, request)
        waitFor("statistics grow by 7 s") { studySeconds() == before + 7 }
        // Toggling again resumes the same item.
        click(activity.start())
        assertEquals(source(url("v2.mp4")), playing())
    }

    @Test
    fun aFinishedTrackOrClosingPostsTheTimeOnTheBusOfItsPage() {
        durations[source(url("v1.mp4"))] = 3000
        // Registered before opening, so the post made at the end of the track is captured.
        val cartoon = bus<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon")
        open(0, fromPage = "ListenCartoon")
        studyFor(3)
        idle(3000)
        // From ListenCartoon the request carries pageId 101, resourceType 1 and duration 3, and
        // the next item then autoplays.
        assertEquals("101 1 3", cartoon.single().run { "$pageId $resourceType $duration" })
        assertEquals(source(url("v2.mp4")), playing())

        val spell = bus<UploadTimeListenSpellRequest>("bus_upload_time_listen_spell")
        val activity = open(2, fromPage = "ListenSpell")
        // The ListenSpell page records its id and index in separate spell fields.
        assertEquals(103 to 2, activity.recordSpellVideoId to activity.recordSpellVideoIndex)
        studyFor(4)
        activity.finish()
        idle()
        // Finishing posts spellCourseId 103, resourceType 0 and the 4 study seconds.
        assertEquals("103 0 4", spell.single().run { "$spellCourseId $resourceType $duration" })
    }

    @Test
    fun likeAndDislikeGoToTheServerAndTheIconsFollowItsAnswer() {
        // Item 102 starts out disliked.
        list[1].isDislike = true
        val study = bus<String>("message_refresh_study_list")
        val spell = bus<String>("message_refresh_spell_list")
        val player = open(1).binding.videoView
        assertEquals(R.drawable.ic_dislike_select, resId(player.disLikeView))
        click(player.likeView)
        // Liking a disliked item selects like and clears dislike once the server answers.
        waitFor("liked") { resId(player.likeView) == R.drawable.ic_like_select }
        assertEquals(R.drawable.ic_dislike_unselect, resId(player.disLikeView))
        // Both the study list and the spell list get one refresh.
        assertEquals(1 to 1, study.size to spell.size)
        // The server's like history for courseType 1 holds one record for storageId 102, with
        // isLike true.
        assertEquals("102 true", api("api/Study/LikeHistory?courseType=1").getJSONArray("data").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.single { it.getInt("storageId") == 102 }.let { "102 ${it.getBoolean("isLike")}" }
        })
        // Tapping like again cancels it, and that adds a second study refresh.
        click(player.likeView)
        waitFor("cancelled") { resId(player.likeView) == R.drawable.ic_like_unselect }
        assertEquals(2, study.size)
    }

    @Test
    fun aRefusedLikeLeavesTheIconsAndListsAlone() {
        // Courseid 999 is one the server refuses.
        list[0] = item(999, "Gone", url("v9.mp4"))
        val study = bus<String>("message_refresh_study_list")
        val player = open(0).binding.videoView
        click(player.likeView)
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "资源不存在" }
        // After the refusal toast, the like icon stays unselected and no list refresh is posted.
        assertEquals(R.drawable.ic_like_unselect, resId(player.likeView))
        assertTrue(study.isEmpty())
    }

    @Test
    fun loopTogglesSingleAndOrderPlay() {
        val player = open(0).binding.videoView
        click(player.loopView)
        // The loop icon and the newest MediaPlayer's looping flag change together.
        assertEquals(R.drawable.ic_player_video_single, resId(player.loopView))
        assertTrue(media.last().isLooping)
        click(player.loopView)
        assertEquals(R.drawable.ic_player_video_loop, resId(player.loopView))
        assertFalse(media.last().isLooping)
    }

    @Test
    fun theChosenSpeedAppliesShowsItsIconAndCarriesToTheNextItem() {
        val player = open(0).binding.videoView
        click(player.speedView)
        tapRow(dialogList(R.id.rv_speed), "1.5x")
        assertEquals(1.5f, player.speed)
        assertEquals(R.drawable.ic_player_video_speed_150, resId(player.speedView))
        click(player.nextView)
        // The chosen speed is still 1.5 after moving to the next item.
        assertEquals(1.5f, player.speed)
    }

    @Test
    fun aTimerPausesWhenItRunsOutUploadsAndResetsTheChoice() {
        val posts = bus<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
        val activity = open(0)
        click(activity.binding.videoView.timerView)
        val timerText = dialogList(R.id.rv_timer).rootView.findViewById<TextView>(R.id.tv_timer)
        val shown = timerText.text.toString()
        tapRow(dialogList(R.id.rv_timer), "5分钟")
        assertEquals("5分钟", activity.selectTimer)
        // Sixty study seconds move only the study clock. The still-playing check after four more
        // looper minutes shows the countdown does not run on that clock.
        studyFor(60)
        idle(4 * 60_000)
        assertTrue(players.last().isReallyPlaying)
        // The closed dialog's countdown text stays as first shown.
        assertEquals(shown, timerText.text.toString()) // the closed dialog counts no more
        // The fifth looper minute pauses playback, resets the timer choice and posts the 60 study
        // seconds once.
        idle(60_000)
        assertFalse(players.last().isReallyPlaying)
        assertEquals("不开启", activity.selectTimer)
        assertEquals(60L, posts.single().duration)
    }

    @Test
    fun leavingEndsTheScreensTimerVolumeWatchAndDeviceSearchSoTheNextScreenKeepsItsTime() {
        val first = open(0)
        click(first.binding.videoView.timerView)
        tapRow(dialogList(R.id.rv_timer), "5分钟")
        // Starts a device search on the first screen.
        click(first.binding.bclScreenRefresh)
        leave(first)
        // Leaving unregisters the first screen's VolumeChangeReceiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.broadcastReceiver is VolumeChangeReceiver })
        val posts = bus<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
        val second = open(1)
        val tv = ConnectableDevice("Later TV").also { DiscoveryManager.getInstance().addDevice(it) }
        click(second.binding.bclScreenRefresh)
        // A device added after leaving must not reach the first screen's list, so its search ended
        // with it.
        assertFalse(first.devicesList!!.contains(tv))
        // Six looper minutes pass, beyond the first screen's five-minute timer.
        idle(6 * 60_000)
        studyFor(60)
        leave(second)
        // One post with the full 60 s shows that the first screen's timer neither paused nor
        // posted for the second screen.
        assertEquals(60L, posts.single().duration)
    }

    @Test
    fun timerOffCancelsTheCountdownAndResumes() {
        val activity = open(0)
        click(activity.binding.videoView.timerView)
        tapRow(dialogList(R.id.rv_timer), "5分钟")
        // Pauses playback before the timer is turned off.
        click(activity.start())
        click(activity.binding.videoView.timerView)
        tapRow(dialogList(R.id.rv_timer), "不开启")
        // The off entry zeroes the countdown, and playback runs again: it is still playing six
        // minutes later.
        assertEquals(0L, CountdownManager.countdownTimeInMillis)
        idle(6 * 60_000)
        assertTrue(players.last().isReallyPlaying)
    }

    @Test
    fun castingPlaysOnTheTvMirrorsTheControlsAndEndsWithTheVolumeBack() {
        val tv = ConnectableDevice("TV").also { DiscoveryManager.getInstance().addDevice(it) }
        val activity = open(0)
        val b = activity.binding
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        click(b.videoView.screenView)
        assertEquals(View.VISIBLE, b.clProjectionScreen.visibility)
        // Choosing the device sends it the current item's url.
        tapRow(b.rvDevices, "TV")
        assertEquals("playMedia " + url("v1.mp4"), tv.commands.last())
        // The cast controls show, the device panel hides, and the phone's music stream is muted to
        // 0.
        assertEquals(View.VISIBLE, b.videoView.clScreenView.visibility)
        assertEquals(View.GONE, b.clProjectionScreen.visibility)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        // Maximum phone volume plus the volume broadcast gives the TV volume 1.0. removeLast drops
        // that command so the next check sees only the later commands.
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        assertEquals("the phone at its loudest sets the TV to full volume", "volume 1.0", tv.commands.removeLast())
        // Pause, play and a seek to progress 60 must each reach the TV. drop(1) skips the initial
        // playMedia, and idle(1000) lets the seek be sent.
        click(activity.start())
        click(activity.start())
        val bar = b.videoView.findViewById<SeekBar>(R.id.progress).apply { progress = 60 }
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle(1000)
        assertEquals(listOf("pause", "play", "seek"), tv.commands.drop(1).map { it.substringBefore(' ') })
        // Ending the cast stops the TV, shows a toast, hides the cast controls, and restores the
        // music volume to the maximum, capped at 20.
        click(b.videoView.finishDriverView)
        assertEquals("stop", tv.commands.last())
        assertEquals("投屏结束", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.videoView.clScreenView.visibility)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtMost(20), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // After casting ends, start and next send the TV no further command.
        click(activity.start())
        click(b.videoView.nextView)
        assertEquals("stop", tv.commands.last()) // casting ended: the TV is told nothing more
        assertEquals(View.GONE, b.videoView.clScreenView.visibility)
    }

    @Test
    fun whileCastingTheNextItemGoesToTheTvAndClosingThePanelDisconnects() {
        val tv = ConnectableDevice("TV2").also { DiscoveryManager.getInstance().addDevice(it) }
        val b = open(0).binding
        click(b.videoView.screenView)
        tapRow(b.rvDevices, "TV2")
        click(b.videoView.nextView)
        // Next while casting disconnects the TV and plays the next url on it.
        assertEquals(listOf("playMedia " + url("v1.mp4"), "disconnect", "playMedia " + url("v2.mp4")), tv.commands)
        // Changing device hides the cast controls and reopens the device panel. Closing that panel
        // then disconnects the TV.
        click(b.videoView.changeDriverView)
        assertEquals(View.GONE, b.videoView.clScreenView.visibility)
        assertEquals(View.VISIBLE, b.clProjectionScreen.visibility)
        click(b.imgClose)
        assertEquals(View.GONE, b.clProjectionScreen.visibility)
        assertEquals("disconnect", tv.commands.last())
    }
}
