/*
 * Shows a right-side drawer that lists six timer options, highlights the stored selection, and
 * refreshes a remaining-time label once a second from CountdownManager. onCreate binds the layout,
 * fills the options, then builds the adapter, starts the label loop and wires the clicks, in that
 * order. Tapping an option stores it in selectTimer and passes its time to the listener. The tap
 * then restarts the label loop and dismisses the drawer, and onDestroy cancels the loop.
 */
package com.rallavex.abc.common.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.TimerAdapter
import com.rallavex.abc.common.databinding.PopupTimerLBinding
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.models.local.TimerModel
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("ViewConstructor")
class PlayerLandTimerDialog(context: Context, private val onClickListener: OnClickListener?, private val countdownManager: CountdownManager) : DrawerPopupView(context), ResourceAction, MMKVAction {
    lateinit var binding: PopupTimerLBinding

    private lateinit var timeOptions: MutableList<TimerModel>
    private var timerAdapter: TimerAdapter? = null
    private var countdownUpdateJob: Job? = null

    /**
     * Registers this view with XPopup as a right-side custom popup with no shadow that ignores
     * outside touches and is destroyed on dismiss.
     */
    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // An adapter that already exists is reused rather than rebuilt.
        if (timerAdapter == null) {
            timerAdapter = TimerAdapter()
        }

        val layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL,
            false
        )

        // The divider is added only when none is present, so running this again does not stack
        // dividers.
        if (binding.rvTimer.itemDecorationCount == 0) {
            val itemDecoration = FeaturesUtils.bindLinear(
                context,
                false,
                false,
                0.5f,
                getResColor(R.color.c_1affffff)
            ).build()
            binding.rvTimer.addItemDecoration(itemDecoration)
        }

        binding.rvTimer.layoutManager = layoutManager
        binding.rvTimer.adapter = timerAdapter
        timerAdapter!!.setList(timeOptions)
        // The selection is passed as a string, matching the timeOption text that handleItemClick
        // stores.
        timerAdapter!!.setSelectTimer(selectTimer.toString())
        timerAdapter!!.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        binding.btnClose.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        // This relies on initAdapter having created timerAdapter first, which the order in
        // onCreate ensures.
        timerAdapter!!.setOnItemClickListener { adapter, view, position -> handleItemClick(this, adapter, view, position) }
    }

    private fun initData() {
        timeOptions = ArrayList()
        timeOptions.clear()

        // The second value is what changClick receives, so tapping the 10-minute row sends 10L and
        // the first row sends 0L.
        timeOptions.add(TimerModel("不开启", 0L))
        timeOptions.add(TimerModel("5分钟", 5L))
        timeOptions.add(TimerModel("10分钟", 10L))
        timeOptions.add(TimerModel("15分钟", 15L))
        timeOptions.add(TimerModel("30分钟", 30L))
        timeOptions.add(TimerModel("60分钟", 60L))
    }

    private fun initViews() {
        initData()
        initAdapter()
        updateCountdownText()
    }

    private fun updateCountdownText() {
        // Cancelling first keeps a single loop writing to tvTimer.
        countdownUpdateJob?.cancel() // 取消之前的定时更新

        // The loop runs on Main because it sets view text. Its scope is not tied to the view, so
        // it lives until it is cancelled or the countdown reaches zero. For 65000 ms left, it
        // shows the formatted value and then reads it again a second later. At zero or below it
        // stops and leaves the last text in place.
        countdownUpdateJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val remainingTimeMillis = countdownManager.countdownTimeInMillis
                if (remainingTimeMillis <= 0) break // 倒计时结束时退出循环
                val formattedTime = TimeUtils.formatTimer(remainingTimeMillis)
                binding.tvTimer.text = formattedTime
                delay(1000) // 每秒更新一次
            }
        }
    }

    /**
     * The binding must exist before initViews, and the adapter before initClick.
     */
    override fun onCreate() {
        binding = PopupTimerLBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_timer_l
    }

    // The popup is destroyed on dismiss; the countdown text loop ends with it.
    override fun onDestroy() {
        super.onDestroy()
        countdownUpdateJob?.cancel()
    }

    interface OnClickListener {
        fun changClick(time : Long)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(dialog: PlayerLandTimerDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(dialog) {
            val selectTimerValue = timeOptions[position].timeOption
            val timerTime = timeOptions[position].time

            selectTimer = selectTimerValue
            timerAdapter!!.setSelectTimer(selectTimerValue)
            timerAdapter!!.notifyDataSetChanged()

            onClickListener!!.changClick(timerTime)
            // The loop restarts after the listener runs, so the label reads the countdown as it
            // stands after the selection.
            updateCountdownText()

            dismiss()
        }
    }
}
