/*
 * Binds a list of voice options to item rows, showing each voice's name and cover image and
 * marking the row whose name matches the stored selection. The selection lives only in
 * selectVoiceName, which setSelectVoiceName sets from outside and convert reads each time a row is
 * bound.
 */
package com.rallavex.abc.ui.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.databinding.ItemVoiceChangeBinding

class VoiceChangeAdapter : BaseBindingAdapter<ItemVoiceChangeBinding, Audio>() {
    // 当前选中的声音名字
    private var selectVoiceName = ""

    /**
     * Runs on every row bind. Because rows are reused, it sets the name, the image and the marker
     * state each time instead of relying on earlier values.
     */
    override fun convert(holder: VBViewHolder<ItemVoiceChangeBinding>, item: Audio) {
        with(holder.vb) {
            tvName.text = item.name
            // The name picks which local drawable shows while the cover loads and when the load
            // fails. Three names have their own artwork, and every other name, including the first
            // case, uses the default drawable.
            when (item.name) {
                "原版语音包" -> {
                    Glide.with(context)
                        .load(item.coverImg)
                        .placeholder(R.drawable.img_voice_default)
                        .error(R.drawable.img_voice_default)
                        .into(imgAvatar)
                }

                "tony老师男声" -> {
                    Glide.with(context)
                        .load(item.coverImg)
                        .placeholder(R.drawable.img_voice_tony)
                        .error(R.drawable.img_voice_tony)
                        .into(imgAvatar)
                }
                "echo老师女声" -> {
                    Glide.with(context)
                        .load(item.coverImg)
                        .placeholder(R.drawable.img_voice_echo)
                        .error(R.drawable.img_voice_echo)
                        .into(imgAvatar)
                }

                "bird老师童声" -> {
                    Glide.with(context)
                        .load(item.coverImg)
                        .placeholder(R.drawable.img_voice_bird)
                        .error(R.drawable.img_voice_bird)
                        .into(imgAvatar)
                }

                else -> {
                    Glide.with(context)
                        .load(item.coverImg)
                        .placeholder(R.drawable.img_voice_default)
                        .error(R.drawable.img_voice_default)
                        .into(imgAvatar)
                }
            }
            // The match is by exact name. A row that doesn't match uses INVISIBLE rather than
            // GONE, so the marker keeps its space and rows stay aligned.
            if (item.name == selectVoiceName) {
                imgSelect.isVisible = true
            } else {
                imgSelect.isInvisible = true
            }
        }
    }

    /**
     * This only stores the name. Rows already on screen keep their old marker until they are bound
     * again.
     */
    fun setSelectVoiceName(name: String) {
        selectVoiceName = name
    }
}
