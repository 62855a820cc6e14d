/*
 * Tests the local-files page, the only listen tab a user without a profile gets. It covers
 * importing video and audio through the system document picker, keeping the picked URIs under the
 * select_files key in app settings, and listing them by kind. A small content provider registered
 * under the picked authority serves these URIs, so names and types come from the URI itself. The
 * pick helper checks the picker request and feeds a result back. Permission handling is driven by
 * granting or denying the two media read permissions.
 */
package com.rallavex.abc.listen.ui.fragment.local

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.listen.ListenHost
import com.rallavex.abc.listen.ListenHost.v
import com.rallavex.abc.listen.R
import com.rallavex.abc.ui.activity.PlayAudioActivity
import com.rallavex.abc.ui.activity.PlayVideoActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListenLocalFragmentTest {
    /** Stands in for the system's documents provider: a file's name is its last path segment, its type follows the suffix. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row whose display name is the URI's last segment, whatever
         * projection or selection is asked for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Only the mp4 and mp3 suffixes map to a type; any other suffix, such as bin, gives null.
         */
        override fun getType(uri: Uri) = mapOf("mp4" to "video/mp4", "mp3" to "audio/mpeg")[uri.lastPathSegment!!.substringAfterLast('.')]
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val video = Uri.parse("content://picked/a.mp4")
    private val audio = Uri.parse("content://picked/b.mp3")

    @Before
    fun provider() {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
    }

    /**
     * Granting both media read permissions lets an import go straight to the picker.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)

    /** The local page, the only tab without a profile. */
    private fun open() = ListenHost.open<ListenLocalFragment>(ListenHost.start(null), 0)

    /**
     * Returns null when nothing has been saved yet.
     */
    private fun saved() = MMKVUtils.appData().decodeStringSet("select_files", null)

    /**
     * Pairs each row's name with its status label. zip pairs by position, so both lists must come
     * from the same rows in the same order.
     */
    private fun listed(page: ListenLocalFragment) =
        ListenHost.rows(page, R.id.rvLocal, R.id.tvName).zip(ListenHost.rows(page, R.id.rvLocal, R.id.itvStatus)).toSet()

    /** Taps [button], checks that the system picker is asked for video and audio files, and answers with [result]. */
    private fun pick(page: ListenLocalFragment, button: Int, result: Intent) {
        page.v<View>(button).performClick()
        ListenHost.idle(100)
        val activity = shadowOf(page.requireActivity())
        // The page starts a chooser, and the document request it wraps is carried as EXTRA_INTENT.
        val chooser = activity.nextStartedActivityForResult.intent
        val picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertArrayEquals(arrayOf("video/*", "audio/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // The result is returned against the chooser intent the page itself started.
        activity.receiveResult(chooser, Activity.RESULT_OK, result)
        ListenHost.idle(500)
    }

    @Test
    fun importedFilesAreKeptInTheSettingsAndListedByKind() {
        grant()
        val page = open()
        assertEquals(View.VISIBLE, page.v<View>(R.id.clEmpty).visibility)
        // Both files arrive as ClipData, the form a multiple selection comes back in.
        pick(page, R.id.btvImportFiles, Intent().apply { clipData = ClipData.newRawUri("", video).apply { addItem(ClipData.Item(audio)) } })
        assertEquals(setOf(video.toString(), audio.toString()), saved())
        assertEquals(View.VISIBLE, page.v<View>(R.id.clHasData).visibility)
        // Each file's status label follows the type the provider gives for its suffix.
        assertEquals(setOf("a.mp4" to "看视频", "b.mp3" to "听音频"), listed(page))
        val rows = page.v<RecyclerView>(R.id.rvLocal).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // Each row's status button opens the player for its kind with a one-item list, position 0
        // and isLocal set.
        for ((name, player, kind) in listOf(Triple("a.mp4", PlayVideoActivity::class.java, "video"), Triple("b.mp3", PlayAudioActivity::class.java, "audio"))) {
            rows.single { it.findViewById<TextView>(R.id.tvName).text.toString() == name }.findViewById<View>(R.id.itvStatus).performClick()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(player.name, started.component!!.className)
            val file = (started.getSerializableExtra("${kind}List") as List<*>).single() as ResourceModel
            assertEquals(listOf(name, true, 0, true), listOf(file.name, file.isLocal, started.getIntExtra("${kind}Position", -1), started.getBooleanExtra("isLocal", false)))
        }
    }

    @Test
    fun anUnreadableSavedFileIsDroppedAndAFilePickedAgainRefused() {
        grant()
        // x.bin gets no type from the provider, so it is dropped from the list and from the saved
        // set.
        MMKVUtils.appData().encode("select_files", setOf(video.toString(), "content://picked/x.bin"))
        val page = open()
        assertEquals(setOf("a.mp4" to "看视频"), listed(page))
        assertEquals(setOf(video.toString()), saved())
        // A file that is already saved, picked again as a single data URI, is refused with a toast
        // naming it, and the list stays the same.
        pick(page, R.id.btvStartImport, Intent().setData(video))
        assertEquals("已选择的文件不可再选: a.mp4", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("a.mp4" to "看视频"), listed(page))
    }

    @Test
    fun withoutPermissionItIsAskedForAndAPermanentDenialIsExplained() {
        // No permission is granted in this test.
        val page = open()
        page.v<View>(R.id.btvImportFiles).performClick()
        // The 去设置 button in the prompt leads to the system permission request.
        ListenHost.press("去设置")
        val activity = page.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())
        // Denying both permissions brings the explanation toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        ListenHost.idle(100)
        assertEquals("您已拒绝相关权限，请在应用信息-权限中打开相关权限，才可使用该功能", ShadowToast.getTextOfLatestToast())
        // Drains every recorded start to check that no chooser was opened.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_CHOOSER })
    }
}
