/*
 * Mixin that gives implementers the top activity, the application and its resources through the
 * ActivityStack singleton.
 */
package com.rallavex.abc.common.base.common

import android.app.Activity
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.rallavex.abc.common.utils.common.ActivityStack

interface ResourceAction {

    fun activity(): Activity? {
        return ActivityStack.instance().topActivity()
    }

    fun application(): Application? {
        return ActivityStack.instance().application
    }

    fun getDimension(resId: Int): Float {
        return ActivityStack.instance().application?.resources!!.getDimension(resId)
    }

    fun getResBitmapDrawable(resId: Int): BitmapDrawable? {
        // Throws on the cast if the drawable is not a BitmapDrawable, for example a vector
        // drawable.
        return getResDrawable(resId) as BitmapDrawable?
    }

    /**
     * These resource getters throw if ActivityStack has no application yet.
     */
    fun getResColor(resId: Int): Int {
        return ContextCompat.getColor(ActivityStack.instance().application!!, resId)
    }

    fun getResDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(ActivityStack.instance().application!!, resId)
    }

    fun getResString(resId: Int): String {
        return ActivityStack.instance().application!!.resources.getString(resId)
    }

    /**
     * 获取字符串资源
     */
    fun getResString(resId: Int, vararg args: Any?): String? {
        // Formats with the default locale: a resource '%1$d items' with the argument 3 gives '3
        // items'.
        return String.format(getResString(resId), *args)
    }
}
