/*
 * Opens each of the Mine module's secondary screens through its router path and checks it against
 * the API server: account deletion, study statistics, favourites, code redemption, About and
 * Contact Us. open() asks the router to navigate, then builds the started activity from the queued
 * intent, so each screen runs with exactly the extras the router put in. Helpers read clickable
 * spans keyed by their text, the colour a span paints with, recycler rows by position, and the end
 * of a list by its shown no-more-data text. Results arrive asynchronously, so most checks wait on
 * the looper, and pause() moves the clock past the click interval between repeated taps.
 */
package com.rallavex.abc.mine

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.mine.databinding.AdapterFavoriteBinding
import com.rallavex.abc.mine.databinding.AdapterFavoriteItemBinding
import com.rallavex.abc.mine.databinding.AdapterStatisticsBinding
import com.rallavex.abc.mine.ui.activity.AboutActivity
import com.rallavex.abc.mine.ui.activity.ContactUsActivity
import com.rallavex.abc.mine.ui.activity.FavoriteActivity
import com.rallavex.abc.mine.ui.activity.LogoutActivity
import com.rallavex.abc.mine.ui.activity.RedemptionActivity
import com.rallavex.abc.mine.ui.activity.StatisticsActivity
import com.rallavex.abc.ui.activity.PlayAudioActivity
import com.rallavex.abc.ui.activity.PlayVideoActivity
import com.rallavex.abc.ui.activity.WebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /**
     * The path must route to the given class. startNext asserts this and fails with the name of
     * the class actually started.
     */
    private fun <T : Activity> open(path: String, screen: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return startNext(screen)
    }

    /** Past the single-click interval of the screens' buttons. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * Maps each ClickableSpan to the exact text between its start and end. The text must be
     * Spanned, or the cast throws. Two spans over identical text collide, and associateBy keeps
     * the last one.
     */
    private fun spans(view: TextView): Map<String, ClickableSpan> = (view.text as Spanned).let { text ->
        text.getSpans(0, text.length, ClickableSpan::class.java).associateBy { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    /**
     * updateDrawState writes the span's colour into a fresh paint. The colour read is therefore
     * the one the span draws with, not the TextView's own text colour.
     */
    private fun drawnColour(span: ClickableSpan) = TextPaint().also { span.updateDrawState(it) }.color

    /**
     * Only laid-out rows have a view holder. The `!!` fails for a row off screen, which is why the
     * statistics test enlarges the screen and waits for position 1.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The end of the list is recognised by the footer's text. texts skips views that are not
     * shown, so a hidden footer does not count.
     */
    private fun noMoreData(refresh: SmartRefreshLayout) = texts(refresh).contains("没有更多数据了")

    @Test
    fun deleteAccountNeedsTheCheckThenSendsTheRequestAndClearsTheUserSettings() {
        login("demo-token-1")
        val screen = open("/MINE/LogoutActivity", LogoutActivity::class.java)
        // single() also asserts that the notice holds exactly one link.
        val phrase = spans(screen.binding.tvLogout).keys.single()
        assertEquals("帐号注销注意事项", phrase)
        assertEquals(Color.parseColor("#F4B549"), drawnColour(spans(screen.binding.tvLogout)[phrase]!!))
        // The first tap, without the checkbox, only toasts the reminder.
        screen.binding.btvLogout.performClick()
        assertEquals("请先阅读并勾选帐号注销注意事项", lastToast())
        screen.binding.imgLogoutCheck.performClick()
        // Without the pause, the next tap would fall inside the button's click interval and be
        // dropped.
        pause()
        screen.binding.btvLogout.performClick()
        waitFor { lastToast() == "操作成功，7日后自动注销！期间重新登录自动终止注销！" }
        // The stored token is removed after the request succeeds, while the screen itself stays
        // open.
        assertNull(MMKVUtils.userData().decodeString("token"))
        assertFalse(screen.isFinishing)
        // The server now answers the old token with 401, showing that the deletion request reached
        // it.
        assertTrue(api("api/UserCenter/UserProfile", "demo-token-1").contains("\"code\":401"))
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the week's rows
    fun statisticsShowTheWeekThenAllTimeAndLoadMoreUntilAnEmptyPage() {
        login("demo-token-1")
        val b = open("/MINE/StatisticsActivity", StatisticsActivity::class.java).binding
        // Two study days and seven rows, one per day of the week.
        waitFor { b.tvStudyDay.text.toString() == "2" && b.rvDetail.adapter!!.itemCount == 7 }
        // The order is total time, video count, video time, audio count, audio time. Total 0.2h
        // comes entirely from video, and audio is 0.0h.
        assertEquals(listOf("0.2h", "2", "0.2h", "2", "0.0h"), listOf(b.tvStudyTime, b.tvVideoNum, b.tvVideoTime, b.tvAudioNum, b.tvAudioTime).map { it.text.toString() })
        waitFor { b.rvDetail.findViewHolderForAdapterPosition(1) != null }
        val yesterday = AdapterStatisticsBinding.bind(b.rvDetail.row(1)) // 400 s of a 300 s video goal, 160 s of 300 s audio
        // 400 s of video against a 300 s goal is capped at 100% and shown grey. 400 s is 6.67 min,
        // shown as 7min.
        assertEquals("0h7min/100%" to Color.parseColor("#878787"), yesterday.tvVideoTime.text.toString() to yesterday.tvVideoTime.currentTextColor)
        // 160 s is 2.67 min, shown as 3min, and 160 / 300 = 53.3%, shown as 53%. Because it is
        // below the goal, it is drawn orange.
        assertEquals("0h3min/53%" to Color.parseColor("#FF7E00"), yesterday.tvAudioTime.text.toString() to yesterday.tvAudioTime.currentTextColor)

        // All time lists courses page by page, and the first page has two rows.
        b.rbAll.performClick()
        waitFor { b.rvDetail.adapter!!.itemCount == 2 }
        // The next page comes back empty, so the count stays at 2 and the no-more-data footer
        // appears.
        b.smartRefresh.autoLoadMore()
        waitFor { noMoreData(b.smartRefresh) }
        assertEquals(2, b.rvDetail.adapter!!.itemCount)
        // the week and back: all courses page again from the start
        b.rbWeek.performClick()
        waitFor { b.rvDetail.adapter!!.itemCount == 7 }
        b.rbAll.performClick()
        waitFor { b.rvDetail.adapter!!.itemCount == 2 }
        // autoLoadMore returns false while the footer is in its no-more-data state. True here
        // shows that reloading the tab reset that state.
        assertTrue(b.smartRefresh.autoLoadMore())
        waitFor { noMoreData(b.smartRefresh) }
    }

    @Test
    fun favouritesShowEachPhaseWithItsItemsReloadOnRefreshAndEndWithAnEmptyPage() {
        login("demo-token-1")
        val screen = open("/MINE/FavoriteActivity", FavoriteActivity::class.java)
        val list = screen.binding.rvFavorite
        // Also waits for row 1's holder, because rows are read by adapter position.
        waitFor { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // Row 0 holds the phase title, its one item's name, then the labels of the item's video
        // and audio buttons.
        assertEquals(listOf("Week 1", "Hello Song", "视频", "音频"), texts(list.row(0)))
        assertEquals("Peppa 1", AdapterFavoriteBinding.bind(list.row(1)).tvWeek.text.toString())
        // an item's audio and video buttons open the player with that phase's items
        for ((phase, names) in listOf(0 to listOf("Hello Song"), 1 to listOf("Part 1"))) {
            // The first item of each phase's nested list.
            val item = AdapterFavoriteItemBinding.bind(AdapterFavoriteBinding.bind(list.row(phase)).rvFavoriteItem.row(0))
            // kind forms the extra keys, such as "audioList" and "audioPosition".
            for ((button, player, kind) in listOf(Triple(item.itvAudio, PlayAudioActivity::class.java, "audio"), Triple(item.itvVideo, PlayVideoActivity::class.java, "video"))) {
                button.performClick()
                val play = started()
                assertEquals(player.name, play.component!!.className)
                assertEquals(names, (play.getSerializableExtra("${kind}List") as List<*>).map { (it as ResourceModel).name })
                // The expected extras are start position 0, isLocal false, and fromPage
                // "Favorite".
                assertEquals(listOf(0, false, "Favorite"), listOf(play.getIntExtra("${kind}Position", -1), play.getBooleanExtra("isLocal", true), play.getStringExtra("fromPage")))
            }
        }
        screen.binding.smartRefresh.autoLoadMore()
        // Also waits for the layout to settle back to RefreshState.None before autoRefresh is
        // called.
        waitFor { noMoreData(screen.binding.smartRefresh) && screen.binding.smartRefresh.state == RefreshState.None }
        // Adds a favourite directly on the server, outside the screen.
        api("api/Study/v2/LikeV2", "demo-token-1", """{"courseType":1,"storageId":103,"isLike":true}""") // a Week 2 item
        screen.binding.smartRefresh.autoRefresh()
        // The refresh must reload from the first page despite the earlier end, so a third phase
        // appears.
        waitFor { list.adapter?.itemCount == 3 }
    }

    @Test
    fun withoutFavouritesTheEmptyViewShows() {
        login("demo-token-2")
        val screen = open("/MINE/FavoriteActivity", FavoriteActivity::class.java)
        // Searches the whole window, because the empty view shows in place of rows and not inside
        // a row.
        waitFor { texts(screen.window.decorView).contains("暂无数据") }
    }

    @Test
    fun aSeedCodeRedeemsOpensItsCourseAndAsksTheMainScreenToRefresh() {
        login("demo-token-2")
        val screen = open("/MINE/RedemptionActivity", RedemptionActivity::class.java)
        var refreshes = 0
        // Registered with the screen as lifecycle owner. It counts every post on the main-tab
        // refresh key, and the wait requires exactly one.
        FlowBus.with<String>("bus_refresh_main_tab").register(screen) { refreshes++ }
        screen.binding.edtRedemptionCode.setText("ABC-0002")
        screen.binding.btvCode.performClick()
        waitFor { lastToast() == "兑换成功，请到学习页面查看" && refreshes == 1 }
        // The server profile now has isSpeakOpen true, which the redeemed code turned on.
        assertTrue(api("api/UserCenter/UserProfile", "demo-token-2").contains("\"isSpeakOpen\":true"))
    }

    @Test
    fun anEmptyAUsedOrAnUnknownCodeIsRefusedWithItsMessage() {
        login("demo-token-1")
        val screen = open("/MINE/RedemptionActivity", RedemptionActivity::class.java)
        // An empty field, a code already used and a code not known each end with their own toast.
        for ((code, refusal) in listOf("" to "请输入正确的兑换码", "ABC-0003" to "兑换码已被使用", "ABC-9999" to "兑换码不存在")) {
            screen.binding.edtRedemptionCode.setText(code)
            pause()
            screen.binding.btvCode.performClick()
            // The refusal for each code is awaited before the next code is entered.
            waitFor { lastToast() == refusal }
        }
    }

    @Test
    fun aboutShowsTheVersionAndThePolicyLinksAndBackFinishes() {
        // No login is needed. The version shows with a "v" before it, unlike the Mine card.
        val screen = open("/MINE/AboutActivity", AboutActivity::class.java)
        assertEquals("v1.0.0", screen.binding.tvVersion.text.toString())
        val links = spans(screen.binding.tvPrivacy)
        assertEquals(setOf("《用户协议》", "《隐私声明》"), links.keys)
        links.values.forEach { assertEquals(Color.parseColor("#5589FF"), drawnColour(it)) }
        // The two policy links are triggered through their spans' onClick, and the record link by
        // a plain click. Each must start WebViewActivity with its title and URL as extras.
        for ((tap, title, url) in listOf(Triple({ links.getValue("《用户协议》").onClick(screen.binding.tvPrivacy) }, "用户协议", "http://www.app-site.example/about/agree.html"),
                Triple({ links.getValue("《隐私声明》").onClick(screen.binding.tvPrivacy) }, "隐私声明", "http://www.app-site.example/about/privacy.html"),
                Triple({ screen.binding.tvQueryLink.performClick() }, "备案号查询", "https://beian.miit.gov.cn/"))) {
            tap()
            val web = started()
            assertEquals(listOf(WebViewActivity::class.java.name, title, url), listOf(web.component!!.className, web.getStringExtra("webTitle"), web.getStringExtra("webUrl")))
        }
        screen.binding.imgBack.performClick()
        // The back button finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tappingTheQrCodeSavesItToTheGallery() {
        val screen = open("/MINE/ContactUsActivity", ContactUsActivity::class.java)
        screen.binding.imgQrcode.performClick()
        // A successful save shows a toast.
        waitFor { lastToast() == "保存成功" }
        val insert = shadowOf(screen.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // Exactly one image is inserted into the external images table, named "Joy" plus 14 digits
        // and ".png".
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("Joy\\d{14}\\.png")))
    }
}
