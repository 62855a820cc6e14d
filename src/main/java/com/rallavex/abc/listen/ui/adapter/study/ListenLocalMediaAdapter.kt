/*
 * Binds each ResourceModel row to a name label and a status view whose icon and text depend on
 * resourceType. Taps on the status view go to a PlayMediaListener with the row's position and
 * item. setPlayMediaListener must be called before any tap.
 */
package com.rallavex.abc.listen.ui.adapter.study

import android.text.TextUtils
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.listen.databinding.AdapterLocalBinding

class ListenLocalMediaAdapter :
    BaseBindingAdapter<AdapterLocalBinding, ResourceModel>(), ResourceAction {
    private var playMediaListener: PlayMediaListener? = null

    override fun convert(holder: VBViewHolder<AdapterLocalBinding>, item: ResourceModel) {
        val binding = holder.vb

        // A null or empty name becomes an empty string, so the label is always overwritten on
        // rebind.
        val name = if (TextUtils.isEmpty(item.name)) "" else item.name
        binding.tvName.text = name

        if (item.resourceType == 0) {
            binding.itvStatus.setDrawable(getResDrawable(R.drawable.ic_study_play_video))
            binding.itvStatus.setText("看视频")
        } else if (item.resourceType == 1) {
            binding.itvStatus.setDrawable(getResDrawable(R.drawable.ic_study_play_audio))
            binding.itvStatus.setText("听音频")
        }

        binding.itvStatus.setOnClickListener {
            // The position is looked up at tap time, so it reflects where the item sits now, not
            // where it was when bound.
            playMediaListener!!.playMedia(getItemPosition(item), item)
        }
    }

    interface PlayMediaListener {
        fun playMedia(position: Int, resource: ResourceModel)
    }

    fun setPlayMediaListener(playMediaListener: PlayMediaListener) {
        this.playMediaListener = playMediaListener
    }
}
