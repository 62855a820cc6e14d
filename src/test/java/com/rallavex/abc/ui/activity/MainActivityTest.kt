/*
 * Robolectric tests of the main screen: which bottom tabs the profile shows, switching tab pages,
 * the double back press, and the event-bus relays that upload study time and refresh the screen.
 * start stores a token and waits until MainActivity has put its first page in the container. shown
 * and selectedTab each require exactly one match, so every check through them also proves that
 * only one page is visible and only one tab is marked. studySeconds reads the server's total
 * through a helper from the mine tests.
 */
package com.rallavex.abc.ui.activity

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParser
import com.rallavex.abc.R
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.common.views.ImageTextView
import com.rallavex.abc.listen.ui.fragment.ListenFragment
import com.rallavex.abc.mine.api
import com.rallavex.abc.mine.databinding.FragmentMineBinding
import com.rallavex.abc.mine.ui.fragment.MineFragment
import com.rallavex.abc.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The four bottom tabs in screen order: study, book, speak, mine.
     */
    private val tabs = listOf(R.id.itvStudy, R.id.itvBook, R.id.itv_speak, R.id.itvMine)

    private fun start(token: String): MainActivity {
        MMKVUtils.userData().encode("token", token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The profile arrives asynchronously, and the first page is added only after it.
        waitFor { activity.supportFragmentManager.fragments.any { it.id == R.id.llFragment } }
        return activity
    }

    /**
     * single throws if the container shows no page or more than one.
     */
    private fun MainActivity.shown(): Fragment =
        supportFragmentManager.fragments.single { it.id == R.id.llFragment && !it.isHidden }

    /** The tab drawn as selected (selected colour); the others must be drawn normal. */
    private fun MainActivity.selectedTab(): Int {
        // The selected colour must match exactly one tab's text colour. single throws otherwise.
        val selected = ContextCompat.getColor(this, com.rallavex.abc.common.R.color.tab_selected)
        return tabs.single { findViewById<ImageTextView>(it).currentTextColor == selected }
    }

    /**
     * The total studySeconds from the statistics response for the demo-token-1 account.
     */
    private fun studySeconds() =
        JsonParser.parseString(api("api/UserCenter/StudyStatistic?type=999", "demo-token-1"))
            .asJsonObject["data"].asJsonObject["studySeconds"].asLong

    @Test
    fun tabsFollowTheProfileWithListenSelected() {
        val full = start("demo-token-1")
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), tabs.map { full.findViewById<View>(it).visibility })
        assertTrue(full.shown() is ListenFragment)
        assertEquals(R.id.itvStudy, full.selectedTab())
        // The demo-token-2 profile hides the book and speak tabs but keeps mine.
        val none = start("demo-token-2")
        assertEquals(View.GONE, none.findViewById<View>(R.id.itvBook).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.itv_speak).visibility)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.itvMine).visibility)
    }

    @Test
    fun aRotatedScreenShowsOneListenPageWhenTheProfileComesAgain() {
        MMKVUtils.userData().encode("token", "demo-token-1")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        var profiles = 0
        // Counts each delivery of the profile to an observer that outlives the activity.
        ViewModelProvider(screen.get())[UserViewModel::class.java].userProfileLive.observeForever { profiles++ }
        waitFor { profiles == 1 }
        screen.recreate() // the kept profile is delivered again, and the screen asks for it once more
        waitFor { profiles == 2 }
        // After the second delivery the container still shows a single listen page. shown would
        // throw on two.
        assertTrue(screen.get().shown() is ListenFragment)
    }

    private fun MainActivity.tap(tab: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // a tab takes one tap in 500 ms
        findViewById<View>(tab).performClick()
    }

    @Test
    fun aTappedTabShowsItsPageMarksItAndKeepsThePage() {
        val activity = start("demo-token-1")
        activity.tap(R.id.itvMine)
        val mine = activity.shown()
        assertTrue(mine is MineFragment)
        assertEquals(R.id.itvMine, activity.selectedTab())
        activity.tap(R.id.itvStudy)
        assertTrue(activity.shown() is ListenFragment)
        assertEquals(R.id.itvStudy, activity.selectedTab())
        activity.tap(R.id.itvMine)
        // Returning to mine shows the same fragment instance, so the page is kept, not rebuilt.
        assertSame(mine, activity.shown())
    }

    @Test
    fun backTwiceFinishesEveryActivity() {
        val activity = start("demo-token-1")
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back press only toasts and leaves the screen open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        // The second press, within the toast's window, finishes the screen once the looper has run
        // 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun studyTimePostedByAPlayerIsUploadedAndItsRefreshFollows() {
        val activity = start("demo-token-1")
        val refreshed = mutableListOf<String>()
        // Records each refresh event that the relay sends after an upload.
        for (key in listOf("bus_update_time_listen_study", "bus_update_time_listen_spell", "bus_update_time_read_rate")) {
            FlowBus.with<String>(key).register(activity) { refreshed += key }
        }
        val before = studySeconds()
        val scope = activity.lifecycleScope
        FlowBus.with<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
            .post(scope, UploadTimeListenStudyRequest(duration = 30, isLocal = false, resourceNo = "S1-01", resourceType = 0, userStorageId = 101))
        FlowBus.with<UploadTimeListenSpellRequest>("bus_upload_time_listen_spell")
            .post(scope, UploadTimeListenSpellRequest(duration = 20, resourceType = 0, spellCourseId = 201))
        FlowBus.with<UploadReadRateTmeRequest>("bus_upload_time_read_book")
            .post(scope, UploadReadRateTmeRequest(duration = 10, pageId = 0, bookId = 301))
        FlowBus.with<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon")
            .post(scope, UploadCartoonStudyTmeRequest(duration = 5, pageId = 7001, resourceType = 1))
        // Four uploads of 30 + 20 + 10 + 5 = 65 seconds raise the total by 65. Only three refresh
        // events follow, as the cartoon upload has none among the three keys registered.
        waitFor { refreshed.size == 3 && studySeconds() == before + 65 }
    }

    @Test
    fun anUploadThroughTheRelayRefreshesTheHiddenMineCard() {
        val activity = start("demo-token-1")
        activity.tap(R.id.itvMine)
        val card = FragmentMineBinding.bind(activity.shown().requireView())
        // The mine card shows 2 before the upload. An upload posted while that page is hidden must
        // still update it to 3.
        waitFor { card.tvVideoTimes.text.toString() == "2" }
        activity.tap(R.id.itvStudy)
        FlowBus.with<UploadTimeListenStudyRequest>("bus_upload_time_listen_study").post(activity.lifecycleScope,
            UploadTimeListenStudyRequest(duration = 60, isLocal = false, resourceNo = "S1-01", resourceType = 0, userStorageId = 101))
        waitFor { card.tvVideoTimes.text.toString() == "3" }
    }

    @Test
    fun refreshMainTabFetchesTheProfileAndStartsTheScreenAnew() {
        val activity = start("demo-token-2")
        // Redeems a code for demo-token-2, whose profile at start hid the speak tab.
        api("api/Order/Redeem?code=ABC-0002", "demo-token-2", "")
        FlowBus.with<String>("bus_refresh_main_tab").post(activity.lifecycleScope, "")
        // The refresh event finishes the screen and starts MainActivity again.
        waitFor { activity.isFinishing }
        val again = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, again.component!!.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        // The restarted screen, built from that intent, shows the speak tab once the new profile
        // arrives.
        waitFor { restarted.findViewById<View>(R.id.itv_speak).visibility == View.VISIBLE }
    }
}
