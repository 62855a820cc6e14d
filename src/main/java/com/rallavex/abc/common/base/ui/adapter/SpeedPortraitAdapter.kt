/*
 * Portrait speed option list: the row whose speedOption equals the chosen name gets c_ffb225 text
 * and the selected icon, the others get c_333333 text and the unselected icon.
 */
package com.rallavex.abc.common.base.ui.adapter

import android.view.View

import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.databinding.ItemSpeedPBinding
import com.rallavex.abc.common.models.local.SpeedModel

/**
 *
 *  速度适配器列表
 *
 */
class SpeedPortraitAdapter : BaseBindingAdapter<ItemSpeedPBinding, SpeedModel>(), ResourceAction {

    private var selectOption: String = ""

    /**
     * Stores the choice only; visible rows change after a notify call makes the adapter rebind
     * them.
     */
    fun setSelectSpeed(name: String) {
        selectOption = name
    }

    override fun convert(holder: VBViewHolder<ItemSpeedPBinding>, item: SpeedModel) {
        holder.vb.apply {
            tvName.text = item.speedOption
            // Both branches set the text colour and both icons' visibility, so a recycled row
            // never keeps the previous item's state.
            if (item.speedOption == selectOption) {
                tvName.setTextColor(getResColor(R.color.c_ffb225))
                imgSelected.visibility = View.VISIBLE
                imgSelectedNo.visibility = View.GONE
            } else {
                tvName.setTextColor(getResColor(R.color.c_333333))
                imgSelected.visibility = View.GONE
                imgSelectedNo.visibility = View.VISIBLE
            }
        }
    }
}
