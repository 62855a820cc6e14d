/*
 * Builds a Typeface from a bundled bold font asset, creating a new instance on every call.
 */
package com.rallavex.abc.common.utils.common

import android.content.Context
import android.graphics.Typeface

object FontProvider {

    fun getFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/JELLEE-BOLD.TTF")
    }

}
