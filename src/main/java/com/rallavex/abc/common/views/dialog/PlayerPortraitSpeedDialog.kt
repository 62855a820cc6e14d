/*
 * Shows six fixed playback speeds in a six-column bottom sheet, marks the entry matching speedTag,
 * and sends a tapped speed to the listener before closing. onCreate binds the inflated layout,
 * builds the list, attaches the adapter, then wires the clicks. Item taps go through the
 * companion's onItemClick, which reads the same speedOptions list by position. Closing with the
 * close button reports nothing.
 */
package com.rallavex.abc.common.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.SpeedPortraitAdapter
import com.rallavex.abc.common.databinding.PopupSpeedPBinding
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.models.local.SpeedModel
import com.rallavex.abc.common.utils.common.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint(value = ["ViewConstructor"])
class PlayerPortraitSpeedDialog(context: Context, private val speedTag: String, private val onClickListener: OnClickListener?) : BottomPopupView(context), ResourceAction, MMKVAction {

    lateinit var binding: PopupSpeedPBinding

    private var speedPortraitAdapter: SpeedPortraitAdapter? = null
    private lateinit var speedOptions: MutableList<SpeedModel>
    init {
        // Tapping outside the popup does not close it.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        if (null == speedPortraitAdapter) {
            speedPortraitAdapter = SpeedPortraitAdapter()
        }
        // Six columns match the six entries built in initData.
        binding.rvSpeed.layoutManager = GridLayoutManager(context, 6)
        binding.rvSpeed.adapter = speedPortraitAdapter
        speedPortraitAdapter!!.setList(speedOptions)
        // The selection is passed as the label text, the same kind of value onItemClick passes
        // later.
        speedPortraitAdapter!!.setSelectSpeed(speedTag)
        speedPortraitAdapter!!.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                dismiss()
            }
        })

        // Must run after initAdapter, because the adapter is created there and asserted non-null
        // here.
        speedPortraitAdapter!!.setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter, view, position) }
    }

    private fun initData() {
        speedOptions = ArrayList()
        speedOptions.clear()
        speedOptions.add(SpeedModel("0.5x",0.5f))
        speedOptions.add(SpeedModel("0.75x",0.75f))
        speedOptions.add(SpeedModel("1.0x",1.0f))
        speedOptions.add(SpeedModel("1.25x",1.25f))
        speedOptions.add(SpeedModel("1.5x",1.5f))
        speedOptions.add(SpeedModel("2.0x",2f))
    }

    private fun initViews() {
        initData()
        initAdapter()
    }

    override fun onCreate() {
        // binding is lateinit, so it has to be set before initViews and initClick read it.
        binding = PopupSpeedPBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_speed_p
    }

    interface OnClickListener {
        fun changClick(speed: Float)
    }

    companion object {
        @JvmStatic
        fun onItemClick(dialog: PlayerPortraitSpeedDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(dialog) {
            // The position indexes speedOptions directly, so the adapter's order must match this
            // list. For example, position 2 gives the "1.0x" entry.
            speedOptions[position].let {
                LogUtils.d("timerChoose:${it.speedOption}")
                speedPortraitAdapter!!.setSelectSpeed(it.speedOption)
                speedPortraitAdapter!!.notifyDataSetChanged()
                // The listener receives the numeric speed, such as 1.25f, not the label.
                onClickListener!!.changClick(it.speed)
                dismiss()
            }
        }
    }
}
