/*
 * Tests the spell page, the second listen tab: its state card and course list as the server
 * returns them, the continue buttons, and the upgrade button before and after enough study time.
 * open waits until ListenSpellViewModel holds both the course list and the state, so assertions
 * read a filled page. Study time is added with a direct post to the server, followed by a refresh
 * post on the spell bus.
 */
package com.rallavex.abc.listen.ui.fragment.spell

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rallavex.abc.api.viewmodels.ListenSpellViewModel
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.listen.ListenHost
import com.rallavex.abc.listen.ListenHost.v
import com.rallavex.abc.listen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListenSpellFragmentTest {
    /** The spell page (second tab) of the user of [token], once its list and state card have come. */
    private fun open(token: String = "demo-token-1"): ListenSpellFragment {
        val page = ListenHost.open<ListenSpellFragment>(ListenHost.start(token), 1)
        // The model is fetched with the page as owner, so it is the instance the page fills.
        val model = ViewModelProvider(page)[ListenSpellViewModel::class.java]
        ListenHost.waitFor { model.listenSpellCourseListLive.value != null && model.listenSpellCourseStateLive.value != null }
        return page
    }

    @Test
    fun stateCardAndCourseListShowTheServerState() {
        val page = open()
        assertEquals("Spell 1", ListenHost.text(page, R.id.tv_week_name))
        assertEquals("已学习1天，累计0.1h", ListenHost.text(page, R.id.tvTipsProgressWeek))
        assertEquals(5000, page.v<ProgressBar>(R.id.pbWeek).progress)
        assertFalse(page.v<View>(R.id.btvUpdate).isSelected)
        assertEquals("每天听音频5分钟", ListenHost.text(page, R.id.tvTipsAudioTitle))
        assertEquals("开始学习", ListenHost.text(page, R.id.itvTipsAudioPlay))
        assertEquals(listOf("Letter A", "Letter B"), ListenHost.rows(page, R.id.rvCourse, R.id.tvName))
    }

    @Test
    fun continueKeepsTheSavedIndexOnlyWhileThatCourseIsStillThere() =
        ListenHost.continueAndRowButtonsOpenThePlayers("spell", 202, 201, listOf("Letter A", "Letter B"), "ListenSpell") { open() }

    @Test
    fun continueWithASavedIndexPastTheCourseListStartsAtTheFirstCourse() {
        // A saved index of 2 is past the end of the two-course list, so both continue buttons
        // start at position 0.
        MMKVUtils.userData().encode("record_spell_video_index", 2)
        MMKVUtils.userData().encode("record_spell_audio_index", 2)
        val page = open()
        for ((button, kind) in listOf(R.id.bclTipsVideoPlay to "video", R.id.bclTipsAudioPlay to "audio")) {
            page.v<View>(button).performClick()
            assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("${kind}Position", -1))
        }
    }

    @Test
    fun upgradeShowsTheTimeLeftThenOnceDueMovesOnAndReloads() {
        val page = open()
        page.v<View>(R.id.btvUpdate).performClick()
        assertEquals("还差1天0.1小时可以升级", ShadowToast.getTextOfLatestToast())
        // Posting 300 s for course 201 and then refreshing through the bus makes the page due. The
        // upgrade button turns selected and the audio button reads 已完成.
        ListenHost.post("demo-token-1", "api/Spell/UploadStudyTime/UploadStudyTime", """{"spellCourseId":201,"resourceType":1,"duration":300}""")
        FlowBus.with<String>("bus_update_time_listen_spell").post(page.lifecycleScope, "")
        ListenHost.waitFor { page.v<View>(R.id.btvUpdate).isSelected }
        assertEquals("已完成", ListenHost.text(page, R.id.itvTipsAudioPlay))
        ListenHost.idle(1500)
        page.v<View>(R.id.btvUpdate).performClick()
        // Once due, one tap upgrades with no confirm step; the list and title then reload to
        // Letter C and Spell 2.
        ListenHost.waitFor { ShadowToast.getTextOfLatestToast() == "课程进阶成功" }
        ListenHost.idle(1000)
        ListenHost.waitFor { ListenHost.rows(page, R.id.rvCourse, R.id.tvName) == listOf("Letter C") }
        ListenHost.waitFor { ListenHost.text(page, R.id.tv_week_name) == "Spell 2" }
    }

    @Test
    fun upgradeFromTheLastPhaseIsRefused() {
        // For the user of demo-token-3 the upgrade is refused with a toast.
        val page = open("demo-token-3")
        page.v<View>(R.id.btvUpdate).performClick()
        ListenHost.waitFor { ShadowToast.getTextOfLatestToast() == "所有课程已结束，无后继课程" }
    }
}
