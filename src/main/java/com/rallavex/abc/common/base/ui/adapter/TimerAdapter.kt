/*
 * Timer option list: the row whose timeOption equals the chosen name gets the selected icon and
 * c_ffb329 text, while other rows get the unselected icon and a text colour picked from the
 * current screen orientation.
 */
package com.rallavex.abc.common.base.ui.adapter

import android.content.res.Configuration

import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.databinding.ItemTimerBinding
import com.rallavex.abc.common.models.local.TimerModel

/**
 *
 *  计时的适配器列表
 *
 */
class TimerAdapter : BaseBindingAdapter<ItemTimerBinding, TimerModel>(), ResourceAction {

    private var selectOption: String = ""

    /**
     * Stores the choice only; rows already bound change once the adapter rebinds them.
     */
    fun setSelectTimer(name: String) {
        selectOption = name
    }

    override fun convert(holder: VBViewHolder<ItemTimerBinding>, item: TimerModel) {
        holder.vb.apply {
            tvName.text = item.timeOption
            if (item.timeOption == selectOption) {
                imgSelect.setImageResource(R.drawable.ic_timer_selected)
                tvName.setTextColor(getResColor(R.color.c_ffb329))
            } else {
                imgSelect.setImageResource(R.drawable.ic_timer_unselected)
                // Read on each bind, so rows bound before a rotation keep their old colour until
                // rebound.
                val orientation = context.resources.configuration.orientation
                // Any orientation other than landscape, including undefined, takes the c_35281a
                // branch.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    tvName.setTextColor(getResColor(R.color.c_e5ffffff))
                } else {
                    tvName.setTextColor(getResColor(R.color.c_35281a))
                }
            }
        }
    }
}
