/*
 * Binds each course row's name and turns taps on its audio and video views into calls on a
 * ChoosePlayStatusListener, passing only the row's position. The listener is kept in one nullable
 * field set by setPlayStatusListener, which must run before any tap.
 */
package com.rallavex.abc.listen.ui.adapter.study

import android.text.TextUtils
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseListResponse
import com.rallavex.abc.listen.databinding.AdapterStudyBinding

class ListenStudyCourseAdapter :
    BaseBindingAdapter<AdapterStudyBinding, ListenStudyCourseListResponse>(), ResourceAction {
    private var choosePlayStatusListener: ChoosePlayStatusListener? = null

    override fun convert(holder: VBViewHolder<AdapterStudyBinding>, item: ListenStudyCourseListResponse) {
        val binding = holder.vb

        val name = if (TextUtils.isEmpty(item.name)) "" else item.name
        binding.tvName.text = name

        binding.itvAudio.setOnClickListener {
            // getItemPosition runs on each tap, so a row that moved after binding still reports
            // where its item now sits in the list.
            choosePlayStatusListener!!.choosePlayAudio(getItemPosition(item))
        }
        binding.itvVideo.setOnClickListener {
            choosePlayStatusListener!!.choosePlayVideo(getItemPosition(item))
        }
    }

    interface ChoosePlayStatusListener {
        fun choosePlayAudio(position: Int)

        fun choosePlayVideo(position: Int)
    }

    fun setPlayStatusListener(choosePlayStatusListener: ChoosePlayStatusListener) {
        this.choosePlayStatusListener = choosePlayStatusListener
    }
}
