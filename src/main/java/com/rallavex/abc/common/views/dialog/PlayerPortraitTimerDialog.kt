/*
 * A bottom popup lets the user pick a timer length from a fixed list and shows the remaining
 * countdown while it is open. On creation it binds the layout, builds the options, fills the list
 * and starts a once-per-second coroutine that copies CountdownManager's remaining milliseconds
 * into a text view. A row tap stores the choice in selectTimer, re-marks the adapter, passes the
 * row's time to the listener, restarts the text loop and dismisses. The options must exist before
 * the adapter is filled, and the adapter must exist before clicks are attached.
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
import com.rallavex.abc.common.databinding.PopupTimerPBinding
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.models.local.TimerModel
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("ViewConstructor")
class PlayerPortraitTimerDialog(
    context: Context,
    private val onClickListener: OnClickListener?,
    private val countdownManager: CountdownManager
) : BottomPopupView(context), ResourceAction,
    MMKVAction {

    lateinit var binding: PopupTimerPBinding
    private var timerAdapter: TimerAdapter? = null
    private lateinit var timeOptions: MutableList<TimerModel>

    /**
     * Holds the running text loop so it can be cancelled before a restart and on destroy, which
     * keeps at most one loop alive.
     */
    private var countdownUpdateJob: Job? = null


    interface OnClickListener {
        fun changClick(time: Long)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        if (timerAdapter == null) {
            timerAdapter = TimerAdapter()
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // A divider is added only when none exists, so a repeated initAdapter call does not stack
        // a second one.
        if (binding.rvTimer.itemDecorationCount == 0) {
            binding.rvTimer.addItemDecoration(
                FeaturesUtils.bindLinear(
                    context, false,
                    false, 0.5f, getResColor(R.color.c_d9d9d9)
                ).build()
            )
        }
        binding.rvTimer.layoutManager = layoutManager
        binding.rvTimer.adapter = timerAdapter
        timerAdapter!!.setList(timeOptions)
        // The stored selection is passed as a string so the adapter can mark the current row.
        timerAdapter!!.setSelectTimer(selectTimer.toString())
        timerAdapter!!.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        binding.btvClose.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                dismiss()
            }
        })
        // This relies on initAdapter having run first; `this` inside the lambda is the dialog.
        timerAdapter!!.setOnItemClickListener { adapter, view, position -> handleItemClick(this, adapter, view, position) }
    }

    private fun initData() {
        timeOptions = ArrayList<TimerModel>()
        timeOptions.clear()
        // Each option pairs a label with a minute count, and the zero entry is the off choice.
        timeOptions.add(TimerModel("不开启", 0))
        timeOptions.add(TimerModel("5分钟", 5))
        timeOptions.add(TimerModel("10分钟", 10))
        timeOptions.add(TimerModel("15分钟", 15))
        timeOptions.add(TimerModel("30分钟", 30))
        timeOptions.add(TimerModel("60分钟", 60))
    }

    private fun initViews() {
        initData()
        initAdapter()
        // 启动倒计时文本更新
        updateCountdownText()
    }

    private fun updateCountdownText() {
        countdownUpdateJob?.cancel()
        // Each pass re-reads the manager rather than counting down itself. With 90000 ms left, the
        // text shows the formatted 90000 and then whatever the manager reports a second later. At
        // zero or below the loop exits and the last text stays.
        countdownUpdateJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val time = countdownManager.countdownTimeInMillis
                if (time <= 0) break
                val formattedTime = TimeUtils.formatTimer(time)
                binding.tvTimer.text = formattedTime
                delay(1000) // 每秒更新一次
            }
        }
    }

    override fun onCreate() {
        binding = PopupTimerPBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_timer_p
    }

    // The popup is destroyed on dismiss; the countdown text loop ends with it.
    override fun onDestroy() {
        super.onDestroy()
        countdownUpdateJob?.cancel()
    }

    init {
        // Outside taps do not close the popup, and dismissal destroys it, which runs onDestroy.
        XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(dialog: PlayerPortraitTimerDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(dialog) {
            // The first field goes to selectTimer and the adapter, and the second goes to the
            // listener.
            val timerChoose = timeOptions[position].timeOption
            val timer = timeOptions[position].time
            LogUtils.d("timerChoose:$timerChoose")
            // 更新选中的位置
            selectTimer = timerChoose
            timerAdapter!!.setSelectTimer(timerChoose)
            timerAdapter!!.notifyDataSetChanged()
            onClickListener!!.changClick(timer)
            // 立即更新倒计时文本
            updateCountdownText()
            dismiss()
        }
    }
}
