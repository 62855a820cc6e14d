/*
 * Tests the study page, the first listen tab. It covers the state card, course list and weekly
 * card from the server, refreshing through the study bus, the continue buttons, and the confirmed
 * upgrade. It also covers the weekly files' view and download buttons. open waits for all three
 * values in ListenStudyViewModel before returning. Tests add study time with uploadVideoToday and
 * then post on the bus to make the page reload it.
 */
package com.rallavex.abc.listen.ui.fragment.study

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.listen.ListenHost
import com.rallavex.abc.listen.ListenHost.v
import com.rallavex.abc.listen.R
import com.rallavex.abc.ui.activity.WebViewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListenStudyFragmentTest {
    /** The study page of the user of [token], once its list, state card and weekly card have come. */
    private fun open(token: String = "demo-token-1"): ListenStudyFragment {
        val page = ListenHost.open<ListenStudyFragment>(ListenHost.start(token), 0)
        val model = ViewModelProvider(page)[ListenStudyViewModel::class.java]
        // All three LiveData values must be set, since the weekly card comes from a request of its
        // own.
        ListenHost.waitFor { model.listenStudyCourseListLive.value != null && model.listenStudyCourseStateLive.value != null && model.listenStudyPhaseHomeworkLive.value != null }
        return page
    }

    /**
     * Posts 200 s of study for course [id]. The page shows it only after a refresh is posted on
     * the bus.
     */
    private fun uploadVideoToday(token: String, id: Int) =
        ListenHost.post(token, "api/Study/UploadStudyTime", """{"userStorageId":$id,"resourceType":0,"duration":200}""")

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun stateCardCourseListAndWeeklyCardShowTheServerState() {
        val page = open()
        assertEquals("Week 1", ListenHost.text(page, R.id.tv_week_name))
        assertEquals("已学习1天，累计0.1h", ListenHost.text(page, R.id.tvTipsProgressWeek))
        assertEquals(67, page.v<ProgressBar>(R.id.pbWeek).progress)
        assertFalse(page.v<View>(R.id.btvUpdate).isSelected)
        assertEquals("每天看视频5分钟", ListenHost.text(page, R.id.tvTipsVideoTitle))
        assertEquals("今日已学0分钟", ListenHost.text(page, R.id.tvAudioFinish))
        assertEquals("开始学习", ListenHost.text(page, R.id.itvTipsVideoPlay))
        assertEquals(listOf("Hello Song", "Colours"), ListenHost.rows(page, R.id.rvCourse, R.id.tvName))
        for (id in listOf(R.id.cvWeekPoint, R.id.bclWeekAi, R.id.bclWeekExecises, R.id.bclWeekExpand)) {
            assertEquals(View.VISIBLE, page.v<View>(id).visibility)
        }
        // each weekly "view" button opens its pdf in the web view
        for ((id, title, file) in listOf(Triple(R.id.itvWeekLookExpand, "本周重点", "exp1"), Triple(R.id.itvWeekLookExecises, "本周习题", "ex1"), Triple(R.id.itvWeekLookAi, "AI练习", "ai1"))) {
            page.v<View>(id).performClick()
            val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The URL is the server's base URL followed by files/ and the file's name with .pdf.
            assertEquals(listOf(WebViewActivity::class.java.name, title, "${ApiServer.baseUrl()}files/$file.pdf"),
                listOf(web.component!!.className, web.getStringExtra("webTitle"), web.getStringExtra("webUrl")))
        }
    }

    @Test
    fun studyTimeReportedByAPlayerRefreshesTheCardThroughTheBus() {
        val page = open()
        uploadVideoToday("demo-token-1", 101)
        // The refresh is posted on the page's own lifecycle scope.
        FlowBus.with<String>("bus_update_time_listen_study").post(page.lifecycleScope, "")
        ListenHost.waitFor { ListenHost.text(page, R.id.itvTipsVideoPlay) == "继续学习" }
        // 200 s against the five-minute daily goal is 66.7 %, shown as 66, and 200 s is 3 whole
        // minutes.
        assertEquals(66, page.v<ProgressBar>(R.id.pbVideo).progress)
        assertEquals("今日已学3分钟", ListenHost.text(page, R.id.tvVideoFinish))
        assertTrue(page.v<View>(R.id.btvUpdate).isSelected)
    }

    @Test
    fun continueKeepsTheSavedIndexOnlyWhileThatCourseIsStillThere() =
        ListenHost.continueAndRowButtonsOpenThePlayers("study", 102, 101, listOf("Hello Song", "Colours"), "ListenStudy") { open() }

    @Test
    fun upgradeShowsTheTimeLeftThenAfterConfirmMovesOnAndReloads() {
        val page = open()
        // Before any time is posted, the tap only shows how much is still missing.
        page.v<View>(R.id.btvUpdate).performClick()
        assertEquals("还差1天0.0小时可以升级", toast())
        uploadVideoToday("demo-token-1", 101)
        FlowBus.with<String>("bus_update_time_listen_study").post(page.lifecycleScope, "")
        ListenHost.waitFor { page.v<View>(R.id.btvUpdate).isSelected }
        ListenHost.idle(1500)
        page.v<View>(R.id.btvUpdate).performClick()
        // Cancelling the confirm dialog keeps the page on Week 1.
        ListenHost.press("取消")
        assertEquals("Week 1", ListenHost.text(page, R.id.tv_week_name))
        ListenHost.idle(1500)
        page.v<View>(R.id.btvUpdate).performClick()
        ListenHost.press("确定升级")
        // Confirming upgrades to Week 2 and reloads the course list and the weekly card;
        // afterwards the card shows only the exercises button.
        ListenHost.waitFor { ListenHost.text(page, R.id.tv_week_name) == "Week 2" }
        assertEquals("课程进阶成功", toast())
        ListenHost.waitFor { ListenHost.rows(page, R.id.rvCourse, R.id.tvName) == listOf("Animals", "Numbers") }
        ListenHost.waitFor { // the weekly card's reload is a request of its own
            listOf(R.id.bclWeekAi, R.id.bclWeekExecises, R.id.bclWeekExpand).map { page.v<View>(it).visibility } == listOf(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    @Test
    fun upgradeFromTheLastWeekIsRefused() {
        // The time is posted before opening, so this user's page is already due; the refusal comes
        // only after the confirm.
        uploadVideoToday("demo-token-3", 103)
        val page = open("demo-token-3")
        ListenHost.waitFor { page.v<View>(R.id.btvUpdate).isSelected }
        page.v<View>(R.id.btvUpdate).performClick()
        ListenHost.press("确定升级")
        ListenHost.waitFor { toast() == "所有课程已结束，无后继课程" }
    }

    @Test
    fun aMissingWeeklyPayloadHidesTheCard() {
        val page = open()
        // Clearing the weekly payload on the model the page observes hides the card at once.
        ViewModelProvider(page)[ListenStudyViewModel::class.java].listenStudyPhaseHomeworkLive.value = null
        assertEquals(View.GONE, page.v<View>(R.id.cvWeekPoint).visibility)
    }

    @Test
    fun downloadWithStoragePermissionSavesTheFileThroughTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        // Granting the storage permissions lets the download start without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = open()
        page.v<View>(R.id.itvWeekDownExecises).performClick()
        // The dialog shows while the file downloads and is closed once the success toast appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ListenHost.waitFor { toast() == "下载完成，文件保存在 Download/JoyAbc 目录下" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The saved file is the only one in that download folder. Its name is the title plus a
        // 14-digit timestamp, and its content starts with the PDF header.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JoyAbc").listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("本周习题_\\d{14}\\.pdf")) && saved.readText().startsWith("%PDF"))
    }

    @Test
    fun downloadWithoutPermissionAsksThenSendsADenialToTheAppSettings() {
        val page = open()
        page.v<View>(R.id.itvWeekDownAi).performClick()
        // The first 去设置 press is on the prompt shown before the system permission request.
        ListenHost.press("去设置")
        val activity = page.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission is denied, however many the page asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ListenHost.idle(100)
        // The second 去设置 press opens the app's details screen in system settings.
        ListenHost.press("去设置")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
