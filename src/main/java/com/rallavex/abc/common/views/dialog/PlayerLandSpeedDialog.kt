/*
 * Shows a popup anchored above a given view that lists six fixed playback speeds, highlights the
 * one matching speedTag and reports the speed the user picks. The init block registers the popup
 * with XPopup's builder. onCreate then binds the layout, fills speedOptions, attaches the adapter
 * and installs the click handler, in that order. A tap marks the chosen label, passes its float to
 * OnClickListener.changClick and dismisses the popup.
 */
package com.rallavex.abc.common.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.SpeedLandAdapter
import com.rallavex.abc.common.databinding.PopupSpeedLBinding
import com.rallavex.abc.common.models.local.SpeedModel
import com.rallavex.abc.common.utils.common.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("ViewConstructor")
class PlayerLandSpeedDialog(context: Context, view: View, private val speedTag: String, private val onClickListener: OnClickListener?) : AttachPopupView(context),
    ResourceAction, MMKVAction {
    lateinit var binding: PopupSpeedLBinding
    private var speedLandAdapter: SpeedLandAdapter? = null
    private lateinit var speedOptions: MutableList<SpeedModel>

    /**
     * Sets the popup to attach on top of view, centred horizontally, with no shadow background, to
     * close on an outside touch and to be destroyed on dismiss.
     */
    init {
        XPopup.Builder(context)
            .atView(view)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .isCenterHorizontal(true)
            .asCustom(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        if (speedLandAdapter == null) {
            speedLandAdapter = SpeedLandAdapter()
        }
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvSpeed.layoutManager = manager
        binding.rvSpeed.adapter = speedLandAdapter

        speedLandAdapter!!.setList(speedOptions)
        // Selection is matched by label text, so speedTag must equal one of the labels such as
        // "1.0x" for a row to be highlighted.
        speedLandAdapter!!.setSelectSpeed(speedTag)

        speedLandAdapter!!.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        speedLandAdapter!!.setOnItemClickListener { adapter, view, position -> handleItemClick(this, adapter, view, position) }
    }

    /**
     * The list runs fastest first, and handleItemClick uses a row position directly as an index
     * into it.
     */
    private fun initData(){
        this.speedOptions= mutableListOf()
        this.speedOptions.clear()
        this.speedOptions.add(SpeedModel("2.0x",2f))
        this.speedOptions.add(SpeedModel("1.5x",1.5f))
        this.speedOptions.add(SpeedModel("1.25x",1.25f))
        this.speedOptions.add(SpeedModel("1.0x",1.0f))
        this.speedOptions.add(SpeedModel("0.75x",0.75f))
        this.speedOptions.add(SpeedModel("0.5x",0.5f))
    }

    private fun initViews() {
        initData()
        initAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_speed_l
    }

    /**
     * binding must be set before initViews touches rvSpeed, and initClick relies on the adapter
     * that initAdapter creates.
     */
    override fun onCreate() {
        binding = PopupSpeedLBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    interface OnClickListener {
        fun changClick(speed: Float)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(dialog: PlayerLandSpeedDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(dialog) {
            val speedOption = speedOptions[position].speedOption
            val speed = speedOptions[position].speed
            LogUtils.d("timerChoose:$speedOption")
            speedLandAdapter!!.setSelectSpeed(speedOption)
            speedLandAdapter!!.notifyDataSetChanged()
            onClickListener!!.changClick(speed)
            dismiss()
        }
    }
}
