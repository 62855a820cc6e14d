/*
 * Helpers for snapshotting a view into a bitmap and saving it to the gallery. Also holds a
 * timestamp format for file names and a pass-through to AppUtil.dispose.
 */
package com.rallavex.abc.common.utils.common

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BaseUtils {
    fun dispose(disposable: Disposable?) = AppUtil.dispose(disposable)

    /**
     * The date as yyyyMMddHHmmss, for file names.
     */
    fun getTimeHms(date: Date): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date)

    fun convertViewToBitmap(view: View): Bitmap {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap as a PNG named [name] in the gallery (Pictures); true when it was written.
     */
    fun isSaveImage(context: Context, bitmap: Bitmap, name: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        // A null insert result means the gallery entry could not be created, so nothing is
        // written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // use closes the stream. A null stream gives false; otherwise the result is the success
        // flag that compress returns.
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    }
}
