/*
 * Checks the listen page's secondary tabs through ListenHost. The tests cover which tabs a user's
 * profile gives, that only the tab of the shown page is bold, and that opening a tab shows its
 * fragment, resumed and visible. The first test walks all four tabs for the first demo token. The
 * second uses a token without courses and then no token at all.
 */
package com.rallavex.abc.listen.ui.fragment

import android.graphics.Typeface
import android.widget.TextView
import com.rallavex.abc.common.R
import com.rallavex.abc.common.views.tab.TabSecondaryItem
import com.rallavex.abc.listen.ListenHost
import com.rallavex.abc.listen.ui.fragment.cartoon.ListenCartoonFragment
import com.rallavex.abc.listen.ui.fragment.local.ListenLocalFragment
import com.rallavex.abc.listen.ui.fragment.spell.ListenSpellFragment
import com.rallavex.abc.listen.ui.fragment.study.ListenStudyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenFragmentTest {
    /**
     * Reads each tab's title view from its custom view; a tab without one fails the test through
     * the !!.
     */
    private fun titles(listen: ListenFragment) = ListenHost.tabs(listen).let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab_name)!! }
    }

    @Test
    fun tabsFollowTheProfileAndEachShowsItsPageInBold() {
        val listen = ListenHost.start("demo-token-1")
        val names = titles(listen)
        assertEquals(listOf("学习", "拼读", "分级", "本地"), names.map { it.text.toString() })
        assertEquals(Typeface.BOLD, names[0].typeface.style)
        // the shared tab helper keeps no TabLayout (and no screen) once the tabs are built
        assertNull(TabSecondaryItem::class.java.getDeclaredField("mTabLayout").apply { isAccessible = true }.get(TabSecondaryItem.create()))
        val pages = listOf(ListenStudyFragment::class, ListenSpellFragment::class, ListenCartoonFragment::class, ListenLocalFragment::class)
        // Walking from the last tab back to the first moves away from a different bold tab each
        // time, so a title left bold would be caught.
        for (i in 3 downTo 0) {
            val page = ListenHost.open<androidx.fragment.app.Fragment>(listen, i)
            assertEquals(pages[i], page::class)
            assertTrue(page.isResumed && page.requireView().isShown)
            assertEquals(listOf(i), titles(listen).withIndex().filter { it.value.typeface?.style == Typeface.BOLD }.map { it.index })
        }
    }

    @Test
    fun noCourseOrNoProfileLeavesTheLocalTabAlone() {
        // A user without courses and a missing token both leave only the local tab, which then
        // sits at position 0 with tag f0.
        for (token in listOf("demo-token-2", null)) {
            val listen = ListenHost.start(token)
            assertEquals(listOf("本地"), titles(listen).map { it.text.toString() })
            assertTrue(listen.childFragmentManager.findFragmentByTag("f0") is ListenLocalFragment)
        }
    }
}
