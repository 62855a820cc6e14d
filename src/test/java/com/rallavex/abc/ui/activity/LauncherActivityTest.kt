/*
 * Robolectric tests of the first-launch guide. enterFromTheLastPage pages through the banner's
 * ViewPager, checks that the enter button shows only on the last of three pages, taps it, and
 * returns the class of the activity started next. The two tests differ only in whether a token is
 * stored before the guide opens.
 */
package com.rallavex.abc.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.rallavex.abc.R
import com.rallavex.abc.common.utils.common.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private fun enterFromTheLastPage(): String {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val banner = activity.findViewById<ViewGroup>(R.id.bannerHome)
        // The banner holds exactly one ViewPager among its children. single throws otherwise.
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        val enter = activity.findViewById<View>(R.id.btvEnter)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 1
        assertEquals(View.INVISIBLE, enter.visibility)
        // Only on the last page (index 2) does the enter button become visible.
        pager.currentItem = 2
        assertEquals(View.VISIBLE, enter.visibility)
        enter.performClick()
        assertTrue(activity.isFinishing)
        // Entering records that the first launch is done.
        assertTrue(MMKVUtils.appData().decodeBool("app_first_launch", false))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className
    }

    @Test
    fun guideShowsThreePagesAndEntersLoginWithoutAToken() {
        assertEquals(MobileLoginActivity::class.java.name, enterFromTheLastPage())
    }

    @Test
    fun guideEntersTheMainScreenWithAToken() {
        MMKVUtils.userData().encode("token", "demo-token-1")
        assertEquals(MainActivity::class.java.name, enterFromTheLastPage())
    }
}
