/*
 * Binds one favorite resource row: its name and two tap targets that forward the row's current
 * position to a listener the parent adapter installs through setPlayStatusListener.
 */
package com.rallavex.abc.mine.ui.adapter

import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.favorite.FavoriteResponse
import com.rallavex.abc.mine.databinding.AdapterFavoriteItemBinding

class FavoriteItemAdapter : BaseBindingAdapter<AdapterFavoriteItemBinding, FavoriteResponse>() {

    override fun convert(holder: VBViewHolder<AdapterFavoriteItemBinding>, item: FavoriteResponse) {
        val favoriteResponse = item
        val viewBinding = holder.vb

        viewBinding.tvName.text = favoriteResponse.name
        // The position is looked up at click time rather than bind time; a tap before
        // setPlayStatusListener has been called throws NullPointerException from the non-null
        // assertion.
        viewBinding.itvAudio.setOnClickListener { choosePlayStatusListener!!.choosePlayAudio(getItemPosition(favoriteResponse)) }
        viewBinding.itvVideo.setOnClickListener { choosePlayStatusListener!!.choosePlayVideo(getItemPosition(favoriteResponse)) }
    }

    interface ChoosePlayStatusListener {
        fun choosePlayAudio(position: Int)
        fun choosePlayVideo(position: Int)
    }

    private var choosePlayStatusListener: ChoosePlayStatusListener? = null

    fun setPlayStatusListener(choosePlayStatusListener: ChoosePlayStatusListener) {
        this.choosePlayStatusListener = choosePlayStatusListener
    }

}
