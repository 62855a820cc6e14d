/*
 * Downloads a file by collecting a progress flow, showing each value in a dialog on the main
 * thread and closing it with a toast on completion or failure.
 */
package com.rallavex.abc.listen.ui.fragment.study

import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.downloadFiles
import com.rallavex.abc.common.views.dialog.DownloadDialog
import com.mivodor.toast.views.ToastView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun downloadFileWithProgress(
    url: String,
    fileName: String,
    dialog: DownloadDialog,
    fragment: ListenStudyFragment
) {
    // The terminal collect() drives the flow, so this suspends until the download finishes or
    // fails.
    downloadFiles(url, fileName)
        .catch { e ->
            LogUtils.e("Download", "Error downloading: ${e.message}", e)
            // catch only sees errors from downloadFiles, which sits upstream of it; exceptions
            // thrown inside onEach reach the caller.
            dialog.dismiss()
            ToastView(fragment.requireContext()).showError("下载失败，${e.message}")
        }
        .onEach { progress ->
            withContext(Dispatchers.Main) {
                // Dialog and toast calls are switched to Dispatchers.Main because the emitting
                // context is not fixed here.
                dialog.updateProgress(progress)
                // Only exactly 100 finishes; 99 just updates the bar.
                if (progress == 100) {
                    ToastView(fragment.requireContext()).showSuccess("下载完成，文件保存在 Download/JoyAbc 目录下")
                    dialog.dismiss()
                }
            }
        }
        .collect()
}
