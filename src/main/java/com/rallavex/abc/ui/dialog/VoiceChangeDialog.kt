/*
 * Shows the given audios as a horizontal list in a bottom popup, marks the one whose index is
 * stored in userVoiceChange, and on a row tap stores the new index, calls the listener and closes.
 * onCreate binds the layout, then builds the adapter, and only then wires the clicks, because the
 * click setup reads the adapter with !! and would throw if it ran first.
 */
package com.rallavex.abc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavex.abc.R
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.databinding.PopupVoiceChangeBinding
import com.rallavex.abc.ui.adapter.VoiceChangeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("ViewConstructor")
class VoiceChangeDialog(
    context: Context,
    private val audios: List<Audio>,
    private val onClickListener: OnClickListener?
) :
    BottomPopupView(context), ResourceAction,
    MMKVAction {

    lateinit var binding: PopupVoiceChangeBinding
    private var voiceChangeAdapter: VoiceChangeAdapter? = null

    /**
     * Hands this view to an XPopup builder so the popup takes the builder's setting that a touch
     * outside does not close it.
     */
    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        if (voiceChangeAdapter == null) {
            voiceChangeAdapter = VoiceChangeAdapter()

        }

        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds the spacing decoration only when none is present, so a repeated call does not stack
        // extra gaps between rows.
        if (binding.rvVoice.itemDecorationCount == 0) {
            binding.rvVoice.addItemDecoration(
                FeaturesUtils.bindLinear(context, false, true, 16f, getResColor(R.color.bg_main)).build()
            )
        }
        binding.rvVoice.layoutManager = manager
        binding.rvVoice.adapter = voiceChangeAdapter
        voiceChangeAdapter!!.setList(audios)
        // The saved choice is an index into audios, so the list must keep the same order between
        // openings. An empty list or a stale index past its end marks no row.
        voiceChangeAdapter!!.setSelectVoiceName(audios.getOrNull(userVoiceChange)?.name.toString())
        voiceChangeAdapter!!.notifyDataSetChanged()

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        binding.imgClose.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                dismiss()
            }
        })

        // Passes this dialog to the shared handler, which reaches the private adapter, list and
        // listener through with(dialog).
        voiceChangeAdapter!!.setOnItemClickListener { adapter, view, position -> handleItemClick(this, adapter, view, position) }
    }


    private fun initViews() {
        initAdapter()
    }

    interface OnClickListener {
        fun changClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_voice_change
    }

    override fun onCreate() {
        binding = PopupVoiceChangeBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    companion object {
        @JvmStatic
        fun handleItemClick(dialog: VoiceChangeDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(dialog) {
            val audio = audios[position]
            voiceChangeAdapter!!.setSelectVoiceName(audio.name!!)
            userVoiceChange = position
            voiceChangeAdapter!!.notifyDataSetChanged()
            // Runs after the new index is stored, so the listener can already read the updated
            // choice before the popup closes.
            onClickListener!!.changClick()
            dismiss()
        }
    }
}
