/*
 * Loads images into an ImageView with Glide, from a URL, a local resource id, or an avatar URL
 * that falls back to the logo. Every method force-unwraps the context and the view, so a null for
 * either throws.
 */
package com.rallavex.abc.common.utils.common

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rallavex.abc.common.R

object GlideUtil {
    fun loadImageDefault(
        context: Context?,
        url: String?,
        view: ImageView?
    ) {
        // An empty or null URL returns before Glide is called, so the view keeps whatever image it
        // already shows.
        if(TextUtils.isEmpty(url)){
            return
        }
        Glide.with(context!!).load(url).into(view!!)
    }

    fun loadImageLocal(
        context: Context?,
        resourceId: Int?,
        view: ImageView?
    ) {
        Glide.with(context!!).load(resourceId).into(view!!)
    }

    fun loadAvatarDefault(
        context: Context?,
        url: String?,
        view: ImageView?
    ) {
        // The logo shows while loading and again if loading fails; there is no empty-URL check
        // here, so an empty URL still reaches Glide.
        Glide.with(context!!).load(url)
            .placeholder(R.mipmap.ic_logo_new)
            .error(R.mipmap.ic_logo_new)
            .into(view!!)
    }
}
