/*
 * Fills one book cell with its name, description and cover image, which GlideUtil loads into
 * imgCover from the cover value.
 */
package com.rallavex.abc.speak.ui.adapters

import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.speak.SpeakBook
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.speak.databinding.AdapterSpeakBookItemBinding

class SpeakBookItemAdapter : BaseBindingAdapter<AdapterSpeakBookItemBinding, SpeakBook>() {

    override fun convert(holder: VBViewHolder<AdapterSpeakBookItemBinding>, item: SpeakBook) {
        holder.vb.apply {
            tvName.text = item.bookName
            tvDesc.text = item.desc
            // The image load uses the adapter's context.
            GlideUtil.loadImageDefault(context, item.cover, imgCover)
        }
    }
}
