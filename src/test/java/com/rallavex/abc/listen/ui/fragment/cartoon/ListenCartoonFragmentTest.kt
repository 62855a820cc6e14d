/*
 * Exercises the cartoon page, the third listen tab, whose level tabs come from the server's
 * categories and each hold a grid of books. The icon resource of each level tab is read back
 * through Robolectric to tell the selected level from the others. Book pages are found by tag and
 * waited on until their rows appear. A second test rebuilds the fragment's view to check that the
 * level tabs are not added again.
 */
package com.rallavex.abc.listen.ui.fragment.cartoon

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rallavex.abc.listen.ListenHost
import com.rallavex.abc.listen.ListenHost.v
import com.rallavex.abc.listen.R
import com.rallavex.abc.listen.ui.activity.cartoon.CartoonBookInfoActivity
import com.rallavex.abc.listen.views.tab.TabCartoonLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import com.rallavex.abc.common.R.drawable as art

@RunWith(RobolectricTestRunner::class)
class ListenCartoonFragmentTest {
    /**
     * Maps each level tab to the drawable resource its icon was created from, so the selection
     * shows as selected or unselected art.
     */
    private fun levels(page: ListenCartoonFragment) = page.v<TabLayout>(R.id.tabLevel).let { t ->
        (0 until t.tabCount).map { shadowOf(t.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.imgLevel)!!.drawable).createdFromResId }
    }

    /** The book page of level tab [index], once its books have come. */
    private fun books(page: ListenCartoonFragment, index: Int): CartoonPageFragment {
        // Level pages are tagged f plus their index, and the cast fails the test if the page found
        // is not a CartoonPageFragment.
        val books = page.childFragmentManager.findFragmentByTag("f$index") as CartoonPageFragment
        ListenHost.waitFor { ListenHost.rows(books, R.id.rvBooks, R.id.tvName).isNotEmpty() }
        return books
    }

    @Test
    fun levelTabsFromTheCategoriesEachShowTheirBookGrid() {
        // For the first demo user, position 2 of the listen tabs is the cartoon page.
        val page = ListenHost.open<ListenCartoonFragment>(ListenHost.start("demo-token-1"), 2)
        ListenHost.waitFor { page.v<TabLayout>(R.id.tabLevel).tabCount == 2 }
        assertEquals(listOf(art.ic_cartoon_level_1_selected, art.ic_cartoon_level_2_unselected), levels(page))
        // the shared tab builder keeps no tab layout (and so no screen) once the tabs are built
        assertNull(ReflectionHelpers.getField<Any?>(TabCartoonLevel.create(), "mTabLayout"))
        var books = books(page, 0)
        assertEquals("Level 1：启蒙入门", ListenHost.text(books, R.id.btvTitle))
        assertEquals(listOf("Peppa 1"), ListenHost.rows(books, R.id.rvBooks, R.id.tvName))
        // Selecting the second level swaps which tab shows the selected art.
        page.v<TabLayout>(R.id.tabLevel).getTabAt(1)!!.view.performClick()
        ListenHost.idle(1000)
        assertEquals(listOf(art.ic_cartoon_level_1_unselected, art.ic_cartoon_level_2_selected), levels(page))
        books = books(page, 1)
        assertEquals("Level 2：基础提升", ListenHost.text(books, R.id.btvTitle))
        assertEquals(listOf("Peppa 2"), ListenHost.rows(books, R.id.rvBooks, R.id.tvName))
        // Tapping the level 2 book opens the book screen with its id, 602.
        books.v<RecyclerView>(R.id.rvBooks).getChildAt(0).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CartoonBookInfoActivity::class.java.name to 602, intent.component!!.className to intent.getIntExtra("bookId", 0))
    }

    @Test
    fun aRebuiltViewHasEachLevelTabOnce() {
        val listen = ListenHost.start("demo-token-1")
        val page = ListenHost.open<ListenCartoonFragment>(listen, 2)
        ListenHost.waitFor { page.v<TabLayout>(R.id.tabLevel).tabCount == 2 }
        // Detaching and attaching rebuilds the view while the fragment instance and its state live
        // on, so view setup runs a second time.
        listen.childFragmentManager.beginTransaction().detach(page).commitNow()
        listen.childFragmentManager.beginTransaction().attach(page).commitNow()
        ListenHost.idle(1000)
        // The test waits for any tab and then asserts exactly two, so tabs added on top of the
        // first set would show as four.
        ListenHost.waitFor { page.v<TabLayout>(R.id.tabLevel).tabCount > 0 }
        assertEquals(2, page.v<TabLayout>(R.id.tabLevel).tabCount)
    }
}
