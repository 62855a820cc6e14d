/*
 * Returns an XLinearBuilder set up with the given spacing and color resource, and with flags for
 * whether the first top line and the last line are shown.
 */
package com.rallavex.abc.common.utils.common

import android.content.Context
import com.littlejerk.rvdivider.builder.XLinearBuilder

object FeaturesUtils {
    @JvmStatic
    fun bindLinear(context: Context, isShowFirst: Boolean, isShowLast: Boolean, width: Float, colorRes: Int): XLinearBuilder {
        return XLinearBuilder(context)
            .setSpacing(width)
            .setShowFirstTopLine(isShowFirst)
            .setShowLastLine(isShowLast)
            .setColor(colorRes)
    }
}
