/*
 * Shows cartoon page entries as rows of title and description, and turns taps on each row's audio
 * and video controls into calls on one ChoosePlayStatusListener, passing that row's position. The
 * listener has to be registered through setPlayStatusListener before the first tap, since both
 * click handlers reach it with a non-null assertion.
 */
package com.rallavex.abc.listen.ui.adapter.cartoon

import android.view.View
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.cartoon.CartoonBookInfoListResponse
import com.rallavex.abc.listen.databinding.AdapterCartoonPageDetailsBinding

class CartoonPageDetailsAdapter : BaseBindingAdapter<AdapterCartoonPageDetailsBinding, CartoonBookInfoListResponse>(), ResourceAction {

    /**
     * A single slot: each setPlayStatusListener call overwrites the previous listener.
     */
    private var choosePlayStatusListener: ChoosePlayStatusListener? = null

    override fun convert(holder: VBViewHolder<AdapterCartoonPageDetailsBinding>, item: CartoonBookInfoListResponse) {
        holder.vb.run {
            tvName.text = item.title ?: ""
            tvDesc.text = item.desc ?: ""
            itvAudio.setSingleClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    // The position is looked up when the control is tapped, not captured at bind
                    // time, so it matches the list as it stands at that moment.
                    choosePlayStatusListener!!.choosePlayAudio(getItemPosition(item))
                }
            })
            itvVideo.setSingleClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    choosePlayStatusListener!!.choosePlayVideo(getItemPosition(item))
                }
            })
        }
    }

    fun setPlayStatusListener(choosePlayStatusListener: ChoosePlayStatusListener) {
        this.choosePlayStatusListener = choosePlayStatusListener
    }

    interface ChoosePlayStatusListener {
        fun choosePlayAudio(position: Int)
        fun choosePlayVideo(position: Int)
    }
}
