package com.rallavex.abc.read

import com.chad.library.adapter.base.BaseQuickAdapter
import com.rallavex.abc.waitFor
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallavex.abc.api.viewmodels.ReadViewModel
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.utils.media.VoiceManager
import com.rallavex.abc.read.ui.activity.BooksDetailsActivity
import com.rallavex.abc.read.ui.fragment.ReadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BooksDetailsActivityTest {
    private val players = mutableListOf<ShadowMediaPlayer>()
    private lateinit var rate: View
    private lateinit var screen: ActivityController<BooksDetailsActivity>
    private lateinit var viewer: BooksDetailsActivity
    private val v get() = viewer.window.decorView
    private val player get() = players.last()

    /** The Book tab of the demo user with its course list, and its first book opened from its row, with page audio of [ms]. */
    private fun open(ms: Int) {
        openBook(ms, 0)
        screen.start().postCreate(null).resume().visible()
        waitFor { v.text(R.id.btvPageSize) == "1/2" }
    }

    /** The book of course row [book] opened from its row: its screen created, not yet started. */
    private fun openBook(ms: Int, book: Int) {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(ms, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val read = host(ReadFragment(login("demo-token-1")))
        waitFor { read.childFragmentManager.findFragmentByTag("f0")?.view != null }
        rate = read.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        waitFor { row().text(R.id.tv_rate) == "完成 33.33%" }
        row(book).findViewById<View>(R.id.bcl_read).performClick()
        screen = Robolectric.buildActivity(BooksDetailsActivity::class.java, nextStarted()).create()
        viewer = screen.get()
    }

    private fun row(i: Int = 0) = rate.findViewById<RecyclerView>(R.id.rvCourse).let { rv ->
        waitFor { rv.childCount == 2 }
        rv.getChildAt(i)
    }

    private fun playing(page: String) = player.state == State.STARTED &&
        player.dataSource == DataSource.toDataSource(ApiServer.baseUrl() + "files/$page.mp3")

    @After
    fun stopVoice() = VoiceManager.instance.stopPlayVoice()

    @Test
    fun pagesWithAudioPlayInTurnAndEachEndMarksItsPageTaken() {
        open(2000)
        assertEquals("The Cat", v.text(R.id.tvTitle))
        assertTrue(playing("pa1") && v.findViewById<View>(R.id.imgPlay).isSelected)
        // the page without audio was marked taken on open: the course row has 2 of 3 pages
        waitFor { row().text(R.id.tv_rate) == "完成 66.67%" }
        val rows = rate.findViewById<RecyclerView>(R.id.rvCourse).adapter as BaseQuickAdapter<*, *>
        val shown = rows.data.first()
        idle(2000)
        // the end of the page's audio, and the pager still waits; the list reloads (this page was
        // taken already), and that answer must come before the next page's
        waitFor { rows.data.first() !== shown }
        assertFalse(v.findViewById<View>(R.id.imgPlay).isSelected)
        assertEquals("1/2", v.text(R.id.btvPageSize))
        idle(3000)
        assertEquals("2/2", v.text(R.id.btvPageSize))
        assertTrue(playing("pa2"))
        idle(3000)
        waitFor { row().findViewById<View>(R.id.itv_rate_finish).visibility == View.VISIBLE }
        waitFor { rate.text(R.id.tv_books_finish_count) == "已完成 1本" } // the card reloads by its own request
        idle(3500)
        assertEquals("2/2", v.text(R.id.btvPageSize))
    }

    @Test
    fun playPausesResumesReplaysAfterTheEndAndASwipePlaysTheNewPage() {
        open(5000)
        val play = v.findViewById<View>(R.id.imgPlay)
        play.performClick()
        assertTrue(player.state == State.PAUSED && !play.isSelected)
        idle(1000)
        play.performClick()
        assertTrue(playing("pa1") && play.isSelected)
        val pager = v.findViewById<ViewPager2>(R.id.viewpager)
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        idle(1000)
        assertEquals("2/2", v.text(R.id.btvPageSize))
        assertTrue(playing("pa2"))
        idle(5000)
        assertFalse(play.isSelected)
        // the end marked the page taken; its answer comes before the next test's server state
        waitFor { row().findViewById<View>(R.id.itv_rate_finish).visibility == View.VISIBLE }
        play.performClick()
        assertTrue(playing("pa2") && play.isSelected)
        v.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(viewer.isFinishing)
        assertEquals(State.END, player.state)
    }

    @Test
    fun aBookWithoutPageAudioOpensSilentAndMarksItsPageTaken() {
        openBook(1000, 1)
        // the pages come before the screen shows (as when the user has left it while they load)
        val pages = ViewModelProvider(viewer)[ReadViewModel::class.java].booksInfoListLive
        waitFor { pages.value != null }
        screen.start().postCreate(null).resume().visible()
        assertEquals("The Dog", v.text(R.id.tvTitle))
        waitFor { row(1).findViewById<View>(R.id.itv_rate_finish).visibility == View.VISIBLE }
        assertTrue(players.isEmpty() && !viewer.isFinishing)
    }
}
