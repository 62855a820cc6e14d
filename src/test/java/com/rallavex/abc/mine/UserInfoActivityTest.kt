/*
 * Tests the user info screen reached the way a user reaches it. open() hosts the Mine tab as user
 * 1, taps the name row and builds the screen from that intent. It keeps the Mine binding in mine
 * so later checks can see that page follow the changes. The tests cover renaming through a dialog,
 * uploading an avatar with permissions granted, the permission tip and settings path when they are
 * missing, and logout. Dialogs are reached through ShadowDialog's latest dialog and searched by
 * shown text. Server effects are checked with direct API or file requests.
 */
package com.rallavex.abc.mine

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.R as GlideR
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.mine.databinding.FragmentMineBinding
import com.rallavex.abc.mine.ui.activity.LogoutActivity
import com.rallavex.abc.mine.ui.activity.UserInfoActivity
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    /**
     * Set only by open(). It is read after the info screen acts, to see the Mine page update as
     * well.
     */
    private lateinit var mine: FragmentMineBinding

    /** The Mine page as user 1, then its name row: the user info screen with the passed profile. */
    private fun open(): UserInfoActivity {
        login("demo-token-1")
        mine = FragmentMineBinding.bind(hostMine().requireView())
        waitFor { mine.itvName.text.toString() == "Demo" }
        mine.itvName.performClick()
        return startNext(UserInfoActivity::class.java)
    }

    /**
     * The latest dialog must show a TextView with exactly this text, or the `!!` fails.
     */
    private fun clickInDialog(text: String) = findText(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()

    @Test
    fun showsThePassedProfileAndRenameRefusesEmptyAndLongNamesAndSavesAGoodOne() {
        val info = open()
        assertEquals("Demo", info.binding.tvName.text.toString())
        assertEquals("13800000001", info.binding.tvPhone.text.toString())
        info.binding.clName.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val edit = dialog.findViewById<EditText>(R.id.edtContent)
        // The dialog opens with the current name and the cursor after its 4 characters.
        assertEquals("Demo" to 4, edit.text.toString() to edit.selectionStart)
        // An empty name and an 11-letter name are each refused with a toast. "ABCDEFGHIJK" is one
        // character over the limit of 10 that the message names.
        for ((name, refusal) in listOf("" to "请输入昵称", "ABCDEFGHIJK" to "昵称最长10个字")) {
            edit.setText(name)
            dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()
            assertEquals(refusal, lastToast())
        }
        edit.setText("Neo")
        dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // Waits for both the toast and the Mine page's name, since the rename has to reach the
        // other screen too.
        waitFor { lastToast() == "昵称更新成功" && mine.itvName.text.toString() == "Neo" }
        assertEquals("Neo", info.binding.tvName.text.toString())
        // The dialog closes only once a name is accepted.
        assertFalse(dialog.isShowing)
        assertTrue(api("api/UserCenter/UserProfile", "demo-token-1").contains("\"nickName\":\"Neo\""))
    }

    @Test
    fun withThePermissionsThePickedImageIsUploadedAndShown() {
        val info = open()
        // Both permissions are granted before the tap, so no tip dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker drops a call within 600 ms of boot time
        info.binding.imgAvatar.performClick()
        // The picker is started from the info activity, so its intent is read from that activity's
        // shadow.
        val picker = shadowOf(info).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)
        val image = File.createTempFile("pick", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Instead of driving the picker's UI, the test calls the selector's result listener with
        // one temporary file as the picked media.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = image.path }))
        waitFor { lastToast() == "头像更新成功" }
        val url = ApiServer.baseUrl() + "files/avatar-1-1.png"
        // The server's stored file must hold exactly the uploaded bytes.
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
        for (view in listOf(info.binding.imgAvatar, mine.imgAvatar)) {
            // Glide records its request in the view's tag. A model equal to the new URL shows both
            // avatars loading the uploaded file.
            waitFor { view.getTag(GlideR.id.glide_custom_view_target_tag).toString().contains("[model=$url,") }
        }
    }

    @Test
    fun withoutThePermissionsTheTipAsksThenARefusalOffersTheSettings() {
        val info = open()
        // No permissions are granted, so the tap shows the tip dialog instead of the picker.
        info.binding.imgAvatar.performClick()
        assertTrue(findText(ShadowDialog.getLatestDialog().window!!.decorView, "设置头像需要使用相机和存储权限，是否前往开启？") != null)
        clickInDialog("去设置")
        val request = shadowOf(info).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // The test answers the permission request itself, with both permissions denied.
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // The denial brings a second dialog, whose button opens the app's details in the system
        // settings.
        waitFor { ShadowDialog.getLatestDialog()?.let { findText(it.window!!.decorView, "获取权限失败，请在设置中手动开启") } != null }
        clickInDialog("去设置")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(info).nextStartedActivity.action)
    }

    @Test
    fun logoutClearsTheUserSettingsAndFinishesEveryScreenAndTheDeleteRowOpensLogout() {
        val info = open()
        info.binding.clLogout.performClick()
        // The delete row starts the account deletion screen.
        assertEquals(LogoutActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        info.binding.btvExit.performClick()
        assertEquals(null, MMKVUtils.userData().decodeString("token"))
        // Exit clears the stored token and finishes both this screen and the activity hosting the
        // Mine page.
        assertTrue(info.isFinishing && (mine.root.context as Activity).isFinishing)
    }
}
