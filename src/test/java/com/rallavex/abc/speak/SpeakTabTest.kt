/*
 * Robolectric tests of the Speak tab. Each test hosts a SpeakFragment through the shared login and
 * host helpers, then reads the category tabs and each category page's list of book groups, where
 * every group holds its own grid of books. groups waits for a category page by its ViewPager2 tag
 * and for its rows to be bound. books then reads one group's inner grid. Build.VERSION.SDK_INT is
 * changed by reflection in one test and restored in finally, so later tests see the real value.
 */
package com.rallavex.abc.speak

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rallavex.abc.read.host
import com.rallavex.abc.read.idle
import com.rallavex.abc.read.login
import com.rallavex.abc.read.nextStarted
import com.rallavex.abc.read.text
import com.rallavex.abc.waitFor
import com.rallavex.abc.speak.ui.fragment.SpeakFragment
import com.rallavex.abc.speak.views.TabSpeakList
import com.rallavex.abc.ui.activity.WebViewX5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SpeakTabTest {
    /**
     * Assigned by open. The tabs getter reads the tab layout from this fragment's current view, so
     * it sees a rebuilt view too.
     */
    private lateinit var speak: SpeakFragment
    private val tabs get() = speak.requireView().findViewById<TabLayout>(R.id.tab_speak)

    private fun open(token: String) {
        // The profile that login returns decides whether category tabs appear.
        speak = host(SpeakFragment(login(token)))
    }

    private fun titles() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.text(R.id.tv_title_name) }

    /** The book groups of category page [pos], once it lists [n]. */
    private fun groups(pos: Int, n: Int): List<View> {
        var f: Fragment? = null
        // ViewPager2's fragment adapter tags each page "f" plus its position. The wait lasts until
        // the page exists and has a view.
        waitFor { f = speak.childFragmentManager.findFragmentByTag("f$pos"); f?.view != null }
        val rv = f!!.requireView().findViewById<RecyclerView>(R.id.rv_speak_list)
        // Waits for n rows and for the last row's inner grid to have children. This only finishes
        // once every group has been bound.
        waitFor { rv.childCount == n && rv.getChildAt(n - 1).findViewById<RecyclerView>(R.id.rv_books).childCount > 0 }
        return (0 until n).map { rv.getChildAt(it) }
    }

    private fun books(group: View) = group.findViewById<RecyclerView>(R.id.rv_books)

    @Test
    fun speakTabShowsACategoryPageEachWithItsBookGroupsByTagInATwoColumnGrid() {
        open("demo-token-1")
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("日常", "故事"), titles())
        // the shared tab builder keeps no tab layout (and so no screen) once the tabs are built
        assertNull(ReflectionHelpers.getField<Any?>(TabSpeakList.create(), "mTabLayout"))
        // The first category lists two groups, one per tag, in this order.
        val (may, june) = groups(0, 2)
        assertEquals(listOf("2024-05", "2024-06"), listOf(may, june).map { it.text(R.id.tv_date) })
        // Each group's books are laid out two to a row.
        assertEquals(2, (books(may).layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Good Morning", "Greetings"), listOf(R.id.tv_name, R.id.tv_desc).map { books(may).getChildAt(0).text(it) })
        assertEquals("Lunch Time", books(june).getChildAt(0).text(R.id.tv_name))
        tabs.getTabAt(1)!!.view.performClick()
        idle(1000)
        // Tapping the second category shows its single group, which holds Three Pigs.
        assertEquals("Three Pigs", books(groups(1, 1)[0]).getChildAt(0).text(R.id.tv_name))
        books(may).getChildAt(0).performClick()
        val web = nextStarted()!!
        assertEquals(WebViewX5Activity::class.java.name, web.component!!.className)
        // A book opens the web view. The URL carries the book's video id and the logged-in token.
        assertEquals("https://h5.app.example/#/ai-video/read?video_id=801&token=demo-token-1&release=true", web.getStringExtra("webUrl"))
        assertEquals("Good Morning", web.getStringExtra("webTitle"))
    }

    @Test
    fun belowAndroid10ABookOnlyToastsThatTheSystemIsNotSupported() {
        open("demo-token-1")
        val book = books(groups(0, 2)[0]).getChildAt(0)
        val sdk = Build.VERSION.SDK_INT
        try {
            // Pretends the device runs SDK 28, below Android 10. The finally block puts the real
            // level back even if the click throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
            book.performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(ShadowToast.showedToast("当前系统版本不支持"))
        // On that level the tap only toasts, and no activity is started.
        assertNull(nextStarted())
    }

    @Test
    fun categoryTabsAreNotDoubledWhenTheViewIsBuiltAgainAndAbsentWithoutTheSpeakPackage() {
        open("demo-token-1")
        waitFor { tabs.tabCount == 2 }
        val old = speak.requireView()
        // Detaching and attaching rebuilds the view while keeping the fragment. Tabs added twice
        // would show up in the title list.
        speak.parentFragmentManager.beginTransaction().detach(speak).commitNow()
        speak.parentFragmentManager.beginTransaction().attach(speak).commitNow()
        waitFor { speak.requireView() != old && tabs.tabCount > 0 }
        // Lets any late tab additions land before the exact check.
        idle(500)
        assertEquals(listOf("日常", "故事"), titles())
        // A second MainActivity hosts a new SpeakFragment for the demo-token-2 profile. There the
        // server refuses the categories with a toast, and no tab is built.
        open("demo-token-2")
        waitFor { ShadowToast.showedToast("未开通") }
        assertEquals(0, tabs.tabCount)
    }
}
