/*
 * Lists spell course entries by name and forwards taps on each row's audio or video button to a
 * registered ChoosePlayStatusListener, passing that row's position. setPlayStatusListener must run
 * before any tap, because both handlers dereference the listener with !!.
 */
package com.rallavex.abc.listen.ui.adapter.spell

import android.text.TextUtils
import android.view.View
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseListResponse
import com.rallavex.abc.listen.databinding.AdapterStudyBinding

class SpellListAdapter : BaseBindingAdapter<AdapterStudyBinding, ListenSpellCourseListResponse>(),
    ResourceAction {

    private var choosePlayStatusListener: ChoosePlayStatusListener? = null

    override fun convert(holder: VBViewHolder<AdapterStudyBinding>, item: ListenSpellCourseListResponse) {
        holder.vb.run {
            // isEmpty is true for both null and "", so a missing name renders as blank text.
            tvName.text = if (TextUtils.isEmpty(item.name)) "" else item.name
            itvAudio.setSingleClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    // getItemPosition runs inside onClick, so the index reflects the current list
                    // rather than the list at binding time.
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

    /**
     * Implementers get one callback per media kind, each carrying the tapped row's position.
     */
    interface ChoosePlayStatusListener {
        fun choosePlayAudio(position: Int)
        fun choosePlayVideo(position: Int)
    }
}
