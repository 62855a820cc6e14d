/*
 * Fills each row of a cartoon book list from its response item: it writes the book name and
 * description as text, and hands the cover value and image view to GlideUtil for loading.
 */
package com.rallavex.abc.listen.ui.adapter.cartoon

import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.cartoon.CartoonBookListResponse
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.listen.databinding.AdapterCartoonBookBinding

class CartoonBookAdapter : BaseBindingAdapter<AdapterCartoonBookBinding, CartoonBookListResponse>(), ResourceAction {
    override fun convert(holder: VBViewHolder<AdapterCartoonBookBinding>, item: CartoonBookListResponse) {
        holder.vb.run {
            // A missing name or description becomes empty text, so a recycled row drops the
            // previous item's values.
            tvName.text = item.bookName ?: ""
            GlideUtil.loadImageDefault(context, item.cover, imgCover)
            tvDesc.text = item.desc ?: ""
        }
    }
}
