/*
 * Runs the Mine tab, hosted in a plain activity, against the API server with a user's token stored
 * first, and checks what the page shows and where each tap leads. Each test logs in, hosts the
 * fragment, binds its view and then waits for the profile name, because the profile arrives
 * asynchronously. The assertions that follow rely on the rest of the card being filled by then.
 * Navigation is read from the application shadow's queue of started intents, one intent per click.
 * The last test posts FlowBus events to show the page following updates made elsewhere.
 */
package com.rallavex.abc.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rallavex.abc.common.models.response.usercenter.UserProfile
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.mine.databinding.FragmentMineBinding
import com.rallavex.abc.mine.ui.activity.AboutActivity
import com.rallavex.abc.mine.ui.activity.ContactUsActivity
import com.rallavex.abc.mine.ui.activity.FavoriteActivity
import com.rallavex.abc.mine.ui.activity.RedemptionActivity
import com.rallavex.abc.mine.ui.activity.StatisticsActivity
import com.rallavex.abc.mine.ui.activity.UserInfoActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * Pops the oldest started intent not yet read. It returns null when nothing was started, so
     * reading `component` after a click that started nothing fails the test.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun profileCardVersionPushSwitchAndEveryRowOpensItsScreen() {
        login("demo-token-1")
        // The switch is checked below without any wait, so the flag has to be stored before the
        // page is built.
        MMKVUtils.appData().encode("setting_push", true)
        val mine = hostMine()
        val b = FragmentMineBinding.bind(mine.requireView())
        waitFor { b.itvName.text.toString() == "Demo" }
        // 700 + 160 = 860 s, and 860 / 3600 ≈ 0.239 h, which shows with one decimal as "0.2h".
        assertEquals("0.2h", b.tvStudyTime.text.toString()) // 700 s of video and 160 s of audio
        assertEquals("2", b.tvVideoTimes.text.toString())
        assertEquals("2", b.tvAudioTimes.text.toString())
        // The expected date is today plus 362 days (362 × 86,400,000 ms), formatted with the
        // default time zone. It only matches if the user's course ends that many days from now.
        val end = SimpleDateFormat("yyyy.MM.dd").format(Date(System.currentTimeMillis() + 362 * 86_400_000L))
        assertEquals("课程${end}到期", b.tvEndTime.text.toString())
        assertEquals("1.0.0", b.tvVersion.text.toString())
        // No app_version_name is written in this test, so the redemption row shows. The second
        // test stores "9.9.9" and expects the row to be gone.
        assertEquals(View.VISIBLE, b.clRedemption.visibility)

        assertTrue(b.imgSwitch.isSelected)
        b.imgSwitch.performClick()
        // Both the view's selected state and the stored flag must flip. The flag is read with a
        // default of true, so a missing key also fails the check.
        assertFalse(b.imgSwitch.isSelected || MMKVUtils.appData().decodeBool("setting_push", true))

        // Each pair's click must start exactly one activity of that class. One intent is popped
        // per click, so a click that starts two screens would shift every later check.
        for ((row, screen) in listOf(b.clRedemption to RedemptionActivity::class, b.clAbout to AboutActivity::class,
            b.clSupport to ContactUsActivity::class, b.clDetail to StatisticsActivity::class, b.clFavorite to FavoriteActivity::class)) {
            row.performClick()
            assertEquals(screen.java.name, started().component!!.className)
        }
        b.itvName.performClick()
        val intent = started()
        assertEquals(UserInfoActivity::class.java.name, intent.component!!.className)
        // The whole loaded profile travels as the Serializable "userInfo" extra. The phone number
        // shows it is the server's profile, not an empty object.
        assertEquals("13800000001", (intent.getSerializableExtra("userInfo") as UserProfile).mobile)
    }

    @Test
    fun withoutCourseTheEndDateIsGoneAndAnAuditedVersionHidesRedemption() {
        // This user has no course and no study time.
        login("demo-token-2")
        // The stored version has to be in place before the page is built. The wait below checks
        // the redemption row together with the name.
        MMKVUtils.appData().encode("app_version_name", "9.9.9")
        val b = FragmentMineBinding.bind(hostMine().requireView())
        waitFor { b.itvName.text.toString() == "Newbie" && b.clRedemption.visibility == View.GONE }
        assertEquals(View.GONE, b.tvEndTime.visibility)
        assertEquals("0.0h", b.tvStudyTime.text.toString())
    }

    @Test
    fun pageFollowsAvatarNicknameAndStatisticsEvents() {
        login("demo-token-2")
        val mine = hostMine()
        val b = FragmentMineBinding.bind(mine.requireView())
        waitFor { b.itvName.text.toString() == "Newbie" }
        // The host activity's scope is used for posting, so the posts live as long as the page
        // does.
        val scope = mine.requireActivity().lifecycleScope
        // The bus carries only the new value. The page updates its text and also the profile it
        // later passes on, as the extras checked below show.
        FlowBus.with<String>("message_refresh_nickname").post(scope, "Neo")
        FlowBus.with<String>("message_refresh_avatar").post(scope, "http://localhost/files/a.png")
        waitFor { b.itvName.text.toString() == "Neo" }
        b.itvName.performClick()
        val profile = started().getSerializableExtra("userInfo") as UserProfile
        assertEquals("Neo" to "http://localhost/files/a.png", profile.nickName to profile.headImage)

        // a redemption elsewhere opens a course; the statistics event refetches the profile
        b.clRedemption.performClick()
        // Before redeeming, the user has no course, so the end date is still hidden.
        assertEquals(View.GONE, b.tvEndTime.visibility)
        // The redemption screen is built from the intent the row click queued, so it runs with the
        // extras the page gave it.
        startNext(RedemptionActivity::class.java).binding.run {
            edtRedemptionCode.setText("ABC-0001")
            btvCode.performClick()
        }
        waitFor { lastToast() == "兑换成功，请到学习页面查看" }
        FlowBus.with<String>("bus_refresh_my_statistic").post(scope, "")
        waitFor { b.tvEndTime.visibility == View.VISIBLE }
    }
}
