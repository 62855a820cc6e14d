/*
 * Binds each BooksListResponse to one list row: the book name goes into tvName, with an empty
 * string when it is null, and the cover URL is loaded into imgCover through GlideUtil using the
 * adapter's context.
 */
package com.rallavex.abc.read.ui.adapters

import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.read.databinding.AdapterBookListBinding

class BookListItemAdapter() : BaseBindingAdapter<AdapterBookListBinding, BooksListResponse>(), ResourceAction {

    override fun convert(holder: VBViewHolder<AdapterBookListBinding>, item: BooksListResponse) {
        val binding = holder.vb
        binding.tvName.text = item.bookName ?: ""
        GlideUtil.loadImageDefault(context, item.cover, binding.imgCover)
    }

}
