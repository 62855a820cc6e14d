/*
 * Binds ReadBookCourseListResponse items into reading-progress rows and passes read or audio taps
 * to a ChoosePlayListener. convert turns the fractional progress into a percentage label and a bar
 * value, and swaps those views for a finish marker once progress equals 1.0. setPlayListener has
 * to be called before any button is tapped.
 */
package com.rallavex.abc.read.ui.adapters

import android.view.View
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.read.ReadBookCourseListResponse
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.read.databinding.AdapterBookRateBinding

class ReadBookRateAdapter : BaseBindingAdapter<AdapterBookRateBinding, ReadBookCourseListResponse>(), ResourceAction {

    /**
     * Set only by setPlayListener; the click handlers read it, so a tap before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choosePlayListener: ChoosePlayListener

    override fun convert(holder: VBViewHolder<AdapterBookRateBinding>, item: ReadBookCourseListResponse) {
        val binding = holder.vb
        binding.tvName.text = item.bookName ?: ""
        GlideUtil.loadImageDefault(context, item.cover, binding.imgCover)
        binding.btvLevel.visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.btvLevel.text = item.tag ?: ""
        // progress is a fraction, so 0.5 becomes 50.0 before RegularUtils.floatDecimal2 formats
        // it; a null progress throws here through the double bang.
        binding.tvRate.text =
            "完成 " + (RegularUtils.floatDecimal2((item.progress!! * 100))) + "%"
        // Scaled by 10000, so 0.5 gives 5000; toInt drops any finer remainder.
        binding.pbRate.progress = ((item.progress!! * 10000)).toInt()
        // Completion is exact equality with 1.0, and any smaller value keeps the bar, the tip and
        // the percentage shown with the finish marker hidden.
        binding.pbRate.visibility = if (item.progress == 1.0) View.INVISIBLE else View.VISIBLE
        binding.bvTipsProgressRate.visibility =
            if (item.progress == 1.0) View.INVISIBLE else View.VISIBLE
        binding.tvRate.visibility = if (item.progress == 1.0) View.INVISIBLE else View.VISIBLE
        binding.itvRateFinish.visibility =
            if (item.progress == 1.0) View.VISIBLE else View.INVISIBLE
        binding.bclAudio.visibility = if (item.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.bclRead.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // The position is looked up when the click happens, not when the row is bound.
                choosePlayListener.choosePlayRead(getItemPosition(item))
            }
        })
        binding.bclAudio.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                choosePlayListener.choosePlayAudio(getItemPosition(item))
            }
        })


    }

    fun setPlayListener(choosePlayListener: ChoosePlayListener) {
        this.choosePlayListener = choosePlayListener
    }

    interface ChoosePlayListener {
        fun choosePlayRead(position: Int)
        fun choosePlayAudio(position: Int)
    }
}
