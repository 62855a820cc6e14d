/*
 * Robolectric tests of the Book tab. Each test hosts a ReadFragment in a MainActivity through the
 * shared login and host helpers, drives its reading-progress and graded-books pages by clicking
 * views, and waits for the server's answers. page finds a pager's child fragment by the tag
 * ViewPager2 gives it. rate, rows and titles build on page, so open must run before any of them.
 * Some tests first change server state through ApiReadService calls or ApiServer's clock, after
 * login and before open, so that the first load already shows the change.
 */
package com.rallavex.abc.read

import com.rallavex.abc.waitFor
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.rallavex.abc.api.interfaces.ApiReadService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.read.ui.activity.BooksDetailsActivity
import com.rallavex.abc.read.ui.fragment.ReadFragment
import com.rallavex.abc.read.views.TabBooks
import com.rallavex.abc.read.views.TabBooksList
import com.rallavex.abc.ui.activity.MainActivity
import com.rallavex.abc.ui.activity.PlayAudioActivity
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.rallavex.abc.R as AR
import com.rallavex.abc.common.R as CR

@RunWith(RobolectricTestRunner::class)
class ReadTabTest {
    /**
     * The fragment under test. open assigns it, and every helper that reads pages goes through it.
     */
    private lateinit var read: ReadFragment
    /**
     * A getter, so each use builds a new service from APIUtils. Tests call login before using it.
     */
    private val api get() = APIUtils.create(ApiReadService::class.java)

    /**
     * Builds the fragment from the profile that login returns, so the demo token decides which
     * sub-tabs exist. It then waits until the first page has a view.
     */
    private fun open(token: String) {
        read = host(ReadFragment(login(token)))
        page(read, 0)
    }

    /** The page at [pos] of [parent]'s pager, once its view is built. */
    private fun page(parent: Fragment, pos: Int): Fragment {
        var f: Fragment? = null
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // the position. The loop keeps looking until the fragment exists and its view is built.
        waitFor { f = parent.childFragmentManager.findFragmentByTag("f$pos"); f?.view != null }
        return f!!
    }

    /** The rate page once its card shows [card]. */
    private fun rate(card: String): View = page(read, 0).requireView().also { p -> waitFor { p.text(R.id.tv_read_total) == card } }

    /**
     * Waits until the adapter has n items and the list has laid out n children. Only then does
     * findViewHolderForAdapterPosition return a holder for every row; otherwise the !! throws.
     */
    private fun rows(p: View, n: Int): List<View> {
        val rv = p.findViewById<RecyclerView>(R.id.rvCourse)
        waitFor { rv.adapter!!.itemCount == n && rv.childCount == n }
        return (0 until n).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun tabs(v: View, id: Int) = v.findViewById<TabLayout>(id)

    /** Taps tab [pos] of [t] and lets the pager scroll there. */
    private fun tap(t: TabLayout, pos: Int) {
        // Clicks the tab's own view, the path a user's tap takes.
        t.getTabAt(pos)!!.view.performClick()
        idle(1000)
    }

    /**
     * Needs a custom view on every tab, with a TextView under id; the !! throws otherwise.
     */
    private fun titles(t: TabLayout, id: Int) = (0 until t.tabCount).map { t.getTabAt(it)!!.customView!!.text(id) }

    /**
     * With demo-token-1 both sub-tabs exist. Tapping the second one moves the pager and bolds only
     * that tab's title.
     */
    @Test
    fun bookTabShowsRateAndGradeSubTabsAndATapSwitchesAndBolds() {
        open("demo-token-1")
        val t = tabs(read.requireView(), R.id.tab_read)
        assertEquals(listOf("阅读进度", "分级阅读"), titles(t, CR.id.tv_tab_name))
        tap(t, 1)
        page(read, 1)
        assertEquals(1, read.requireView().findViewById<ViewPager2>(R.id.vp_read).currentItem)
        // True where the title's typeface style is bold, for tabs 0 and 1.
        val bold = (0..1).map { t.getTabAt(it)!!.customView!!.findViewById<TextView>(CR.id.tv_tab_name).typeface.style == Typeface.BOLD }
        assertEquals(listOf(false, true), bold)
    }

    /**
     * The demo-token-2 profile yields only the progress tab, and the pager holds a single page to
     * match.
     */
    @Test
    fun gradeSubTabOnlyWhenGradedPictureBooksAreOpen() {
        open("demo-token-2")
        assertEquals(listOf("阅读进度"), titles(tabs(read.requireView(), R.id.tab_read), CR.id.tv_tab_name))
        assertEquals(1, read.requireView().findViewById<ViewPager2>(R.id.vp_read).adapter!!.itemCount)
    }

    /**
     * With no reading done, the card shows phase LV1 on day 1, zero books and 0.0 minutes, and an
     * empty books bar.
     */
    @Test
    fun stateCardShowsPhaseDaysBooksMinutesAndBars() {
        open("demo-token-1")
        val p = rate("LV 1:已学习 1天")
        assertEquals("LV1", p.text(R.id.tv_week_name))
        assertEquals("已完成 0本", p.text(R.id.tv_books_finish_count))
        assertEquals("已完成 0.0分钟", p.text(R.id.tv_books_finish_time))
        assertEquals(5000, p.findViewById<ProgressBar>(R.id.pbWeek).progress)
        assertEquals(0, p.findViewById<ProgressBar>(R.id.pb_rate_books).progress)
    }

    @Test
    fun courseRowsShowProgressOrTheFinishMarkAndOpenTheBookViewer() {
        login("demo-token-1")
        // A take-page call before open. Afterwards the card reads 2 days where the plain open in
        // the state-card test reads 1.
        api.postApiTakePage(5003).blockingFirst()
        open("demo-token-1")
        val (cat, dog) = rows(rate("LV 1:已学习 2天"), 2)
        assertEquals(listOf("The Cat", "L1", "完成 33.33%"), listOf(R.id.tv_name, R.id.btv_level, R.id.tv_rate).map { cat.text(it) })
        // The bar holds the percent times 100: 33.33% gives 3333.
        assertEquals(3333, cat.findViewById<ProgressBar>(R.id.pb_rate).progress)
        assertEquals(View.INVISIBLE, cat.findViewById<View>(R.id.itv_rate_finish).visibility)
        assertEquals("The Dog", dog.text(R.id.tv_name))
        // A finished row shows the finish mark and hides both the bar and the percent text.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(R.id.itv_rate_finish, R.id.pb_rate, R.id.tv_rate).map { dog.findViewById<View>(it).visibility })
        // Tapping the row opens the book viewer with that row's book (301) and "ReadRate" as the
        // source page.
        cat.findViewById<View>(R.id.bcl_read).performClick()
        val intent = nextStarted()!!
        assertEquals(BooksDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(301, (intent.getSerializableExtra("bookListResponse") as BooksListResponse).bookId)
        assertEquals("ReadRate", intent.getStringExtra("fromPage"))
        // The row's audio button sends the row's index (The Dog is row 1), and the play-all button
        // sends 0. Both send the whole list 301, 302 as remote audio. rate re-reads the page view
        // for the play-all button.
        for ((button, position) in listOf(dog.findViewById<View>(R.id.bcl_audio) to 1, rate("LV 1:已学习 2天").findViewById<View>(R.id.bclTipsAudioPlay) to 0)) {
            button.performClick() // the row's audio button, then "play all"
            val audio = nextStarted()!!
            assertEquals(PlayAudioActivity::class.java.name, audio.component!!.className)
            assertEquals(listOf(301, 302), (audio.getSerializableExtra("audioList") as List<*>).map { (it as ResourceModel).courseId })
            assertEquals(listOf(position, false, "ReadRate"),
                listOf(audio.getIntExtra("audioPosition", -1), audio.getBooleanExtra("isLocal", true), audio.getStringExtra("fromPage")))
        }
    }

    @Test
    fun levelUpSendsTheUpgradeWhenNoDayIsMissingAndReloadsCardAndList() {
        login("demo-token-1")
        // Two take-page calls that leave one book finished and the books bar full (100), and mark
        // the upgrade button as selected.
        api.postApiTakePage(5002).blockingFirst()
        api.postApiTakePage(5005).blockingFirst()
        open("demo-token-1")
        val p = rate("LV 1:已学习 2天")
        assertEquals("已完成 1本", p.text(R.id.tv_books_finish_count))
        assertEquals(100, p.findViewById<ProgressBar>(R.id.pb_rate_books).progress)
        assertTrue(p.findViewById<View>(R.id.btvUpdate).isSelected)
        p.findViewById<View>(R.id.btvUpdate).performClick()
        // After the upgrade the card starts the next phase at 0 days, and the list reloads with
        // that phase's single book.
        waitFor { p.text(R.id.tv_read_total) == "LV 2:已学习 0天" }
        assertTrue(ShadowToast.showedToast("课程进阶成功"))
        assertEquals("The Bird", rows(p, 1)[0].text(R.id.tv_name))
    }

    @Test
    fun levelUpIsRefusedWhileDaysAreMissingAndEndsAfterTheLastPhase() {
        open("demo-token-1")
        val p = rate("LV 1:已学习 1天")
        // On day 1 the button is not selected. A tap only toasts how many days are still missing
        // and sends no upgrade.
        assertFalse(p.findViewById<View>(R.id.btvUpdate).isSelected)
        p.findViewById<View>(R.id.btvUpdate).performClick()
        assertTrue(ShadowToast.showedToast("还差1天可以升级"))
        // the last phase, studied on two days: yesterday and today
        val time = UploadReadRateTmeRequest(60, 0, 303)
        try {
            // The server's clock runs one day behind, and the server is reset before demo-token-3
            // logs in and uploads. That upload counts for yesterday. The finally block restores
            // real time for the next upload and for later tests.
            ApiServer.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-1)))
            ApiServer.reset()
            login("demo-token-3")
            api.postApiUploadReadRateTime(time).blockingFirst()
        } finally {
            ApiServer.setClock(Clock.systemUTC())
        }
        // Sent with the real clock, so it counts for today, and the card below reads 2 days.
        api.postApiUploadReadRateTime(time).blockingFirst()
        open("demo-token-3")
        val last = rate("LV 2:已学习 2天")
        last.findViewById<View>(R.id.btvUpdate).performClick()
        // In the last phase a tap ends with the toast that no course follows, and the success
        // toast never appears.
        waitFor { ShadowToast.showedToast("所有课程已结束，无后继课程") }
        assertFalse(ShadowToast.showedToast("课程进阶成功"))
    }

    @Test
    fun readingTimeUploadedThroughTheMainScreensRelayGrowsTheMinutes() {
        login("demo-token-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity adds its first tab page to the container once the profile arrives. The wait
        // keeps the Book tab click from coming too early.
        waitFor { main.supportFragmentManager.fragments.any { it.id == AR.id.llFragment } }
        main.findViewById<View>(AR.id.itvBook).performClick()
        // The Book tab's click adds exactly one ReadFragment. single throws if there are none or
        // several.
        read = main.supportFragmentManager.fragments.filterIsInstance<ReadFragment>().single()
        val p = rate("LV 1:已学习 1天")
        // what the audio player posts for fromPage "ReadRate"
        FlowBus.with<UploadReadRateTmeRequest>("bus_upload_time_read_book").post(main.lifecycleScope, UploadReadRateTmeRequest(90, 0, 301))
        // 90 seconds arrive as 90 / 60 = 1.5 minutes.
        waitFor { p.text(R.id.tv_books_finish_time) == "已完成 1.5分钟" }
        // The upload also counts today as a studied day, so the day count rises from 1 to 2.
        assertEquals("LV 1:已学习 2天", p.text(R.id.tv_read_total))
    }

    @Test
    fun gradedBooksShowCategoriesSubCategoriesAndAGridWhoseBookOpensThePageViewer() {
        open("demo-token-1")
        tap(tabs(read.requireView(), R.id.tab_read), 1)
        val grade = page(read, 1)
        val cats = tabs(grade.requireView(), R.id.tabBooksTitle)
        // Categories come from the server after the page is built, hence the wait for all five.
        waitFor { cats.tabCount == 5 }
        assertEquals(listOf("Level A", "Level B", "Level C", "Level D", "Level E"), titles(cats, R.id.tvName))
        // The first category's page, which holds the sub-category tabs.
        val list = page(grade, 0)
        val subs = tabs(list.requireView(), R.id.tabBooksListTitle)
        assertEquals(listOf("A1", "A2"), titles(subs, R.id.tv_title_name))
        // the shared tab helpers keep no tab layout (and so no screen) once the tabs are built
        for (helper in listOf(TabBooks.create(), TabBooksList.create())) {
            // Reads the private mTabLayout field by reflection. It must be null after the tabs are
            // built, so the shared helper holds no screen.
            assertNull(helper.javaClass.getDeclaredField("mTabLayout").apply { isAccessible = true }.get(helper))
        }
        // Returns the book grid of page pos of parent. It waits until the grid shows one cell
        // titled name.
        val grid = { parent: Fragment, pos: Int, name: String ->
            page(parent, pos).requireView().findViewById<RecyclerView>(R.id.rvBooksPage)
                .also { g -> waitFor { g.childCount == 1 && g.getChildAt(0).text(R.id.tvName) == name } }
        }
        val first = grid(list, 0, "Red Ball")
        // The graded books grid is laid out three to a row.
        assertEquals(3, (first.layoutManager as GridLayoutManager).spanCount)
        tap(subs, 1)
        grid(list, 1, "Big Bus")
        // Tapping the second category shows its own first sub-page, whose grid holds My Hat.
        tap(cats, 1)
        grid(page(grade, 1), 0, "My Hat")
        first.getChildAt(0).performClick()
        val intent = nextStarted()!!
        assertEquals("ReadGrade", intent.getStringExtra("fromPage"))
        // The viewer is built from the intent the tap started, and it loads the book's pages.
        val viewer = Robolectric.buildActivity(BooksDetailsActivity::class.java, intent).setup().get()
        waitFor { viewer.window.decorView.text(R.id.btvPageSize) == "1/1" }
        assertEquals("Red Ball", viewer.window.decorView.text(R.id.tvTitle))
        viewer.finish()
    }

    /**
     * Detaching and attaching each fragment destroys and rebuilds its view, but keeps the
     * fragment. Tabs added again on rebuild would show up as extra titles.
     */
    @Test
    fun gradeTabsAreNotDoubledWhenTheirViewsAreBuiltAgain() {
        open("demo-token-1")
        tap(tabs(read.requireView(), R.id.tab_read), 1)
        val grade = page(read, 1)
        waitFor { tabs(grade.requireView(), R.id.tabBooksTitle).tabCount == 5 }
        val list = page(grade, 0)
        // The list page goes first, while the grade page still hosts it. Then the grade page
        // itself is rebuilt.
        for (f in listOf(list, grade)) {
            val old = f.requireView()
            f.parentFragmentManager.beginTransaction().detach(f).commitNow()
            f.parentFragmentManager.beginTransaction().attach(f).commitNow()
            // Waits until the rebuilt view is a new view.
            waitFor { f.requireView() != old }
        }
        assertEquals(listOf("A1", "A2"), titles(tabs(list.requireView(), R.id.tabBooksListTitle), R.id.tv_title_name))
        val cats = tabs(grade.requireView(), R.id.tabBooksTitle)
        waitFor { cats.tabCount > 0 }
        // Gives late tab additions time to land, so that a doubled set would be seen by the exact
        // list check below.
        idle(500)
        assertEquals(listOf("Level A", "Level B", "Level C", "Level D", "Level E"), titles(cats, R.id.tvName))
    }

    /**
     * Tapping back to the first category makes the pager rebuild its page from saved state. The
     * grid must show that category's books again.
     */
    @Test
    fun aCategoryThePagerLetGoOfShowsItsBooksAgainWhenTappedBackTo() {
        open("demo-token-1")
        tap(tabs(read.requireView(), R.id.tab_read), 1)
        val grade = page(read, 1)
        val cats = tabs(grade.requireView(), R.id.tabBooksTitle)
        waitFor { cats.tabCount == 5 }
        page(page(grade, 0), 0)
        tap(cats, 4) // far enough that the pager saves and drops the first category's page
        tap(cats, 0)
        val grid = page(page(grade, 0), 0).requireView().findViewById<RecyclerView>(R.id.rvBooksPage)
        waitFor { grid.childCount == 1 && grid.getChildAt(0).text(R.id.tvName) == "Red Ball" }
    }
}
