/*
 * Small helpers used across the app: the app version name, the Android release, opening the app's
 * settings page, disposing an RxJava subscription, and reading a media file's duration off the
 * main thread.
 */
package com.rallavex.abc.common.utils.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.Settings
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtil {
    fun getVerName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun dispose(disposable: Disposable?) {
        // Null and already disposed subscriptions are skipped, so calling this twice is harmless.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * The Android version, e.g. "15".
     */
    fun getSystemVersion(context: Context?): String = Build.VERSION.RELEASE

    /**
     * Opens this app's page of the system settings (for permissions refused for good).
     */
    fun startAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * The media file's duration in ms, or null when it can't be read.
     */
    suspend fun getMediaDurationAsync(context: Context, uri: Uri): Long? = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            // The duration metadata is the number of ms as text, e.g. "183000" gives 183000. A
            // missing or non-numeric value gives null.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: RuntimeException) {
            null
        } finally {
            // The retriever is released on every path, including after setDataSource throws.
            retriever.release()
        }
    }
}
