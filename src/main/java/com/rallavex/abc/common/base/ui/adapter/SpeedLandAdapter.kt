/*
 * Speed option list whose rows show each speedOption, coloured c_ffb225 when it equals the chosen
 * name and c_ffffff otherwise.
 */
package com.rallavex.abc.common.base.ui.adapter

import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.databinding.ItemSpeedLBinding
import com.rallavex.abc.common.models.local.SpeedModel

/**
 *
 *  速度选择的适配器
 *
 */
class SpeedLandAdapter : BaseBindingAdapter<ItemSpeedLBinding, SpeedModel>(), ResourceAction {

    /**
     * Compared by exact string equality, so no row is highlighted unless some speedOption matches
     * it.
     */
    private var selectOption: String = ""

    /**
     * Only stores the name; rows already bound keep their colours until the adapter rebinds them.
     */
    fun setSelectSpeed(name: String) {
        selectOption = name
    }

    override fun convert(holder: VBViewHolder<ItemSpeedLBinding>, item: SpeedModel) {
        holder.vb.apply {
            tvName.text = item.speedOption
            if (item.speedOption == selectOption) {
                tvName.setTextColor(getResColor(R.color.c_ffb225))
            } else {
                tvName.setTextColor(getResColor(R.color.c_ffffff))
            }
        }
    }
}
