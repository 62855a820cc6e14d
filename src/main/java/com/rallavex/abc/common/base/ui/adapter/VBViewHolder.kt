/*
 * Row holder that keeps the view binding as vb so convert can reach row views directly.
 */
package com.rallavex.abc.common.base.ui.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View): BaseViewHolder(view)
