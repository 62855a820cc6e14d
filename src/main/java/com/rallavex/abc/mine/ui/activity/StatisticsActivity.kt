/*
 * Shows a learner's study statistics: summary counters and a paged list of daily records, both
 * fetched through UserViewModel. Requests go out through the getApiData methods, and results come
 * back through the LiveData observers set in initViewModel. Those observers pass the summary to
 * setApiDataStudyStatistic and the daily list to setApiDataDailyStudyStatistic. The statisticsType
 * and pageNo fields are shared by the request and result paths: the type picks the detail query
 * and whether load more is on, and the page decides whether a result replaces or extends the list.
 * userViewModel is lateinit, so initViewModel must run before any request is made.
 */
package com.rallavex.abc.mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.usercenter.DailyStudyStatisticResponse
import com.rallavex.abc.common.models.response.usercenter.StudyStatisticResponse
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.mine.databinding.ActivityStatisticsBinding
import com.rallavex.abc.mine.ui.adapter.StatisticsAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 在线学习统计
 *
 * [类说明]
 *
 * [1].默认展示近7天学习数据
 *
 */
@Route(path = "/MINE/StatisticsActivity")
class StatisticsActivity : BaseActivity<ActivityStatisticsBinding>() {

    private lateinit var userViewModel: UserViewModel
    private var statisticsAdapter: StatisticsAdapter? = null
    /**
     * Holds 7 for the week button and 999 for the all button. Only 999 maps to detail type 1 and
     * turns load more on; every other value behaves like 7.
     */
    private var statisticsType = 7
    /**
     * Page of the most recent detail request. It is written when a request is sent, so each result
     * is read against the latest request rather than the one that produced it.
     */
    private var pageNo = 1

    override fun initObserver() {

    }

    override fun initParam() {

    }

    override fun initViewModel() {
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        userViewModel.studyStatisticLive.observe(this) { data ->
            setApiDataStudyStatistic(data)
        }

        userViewModel.dailyStudyStatisticLive.observe(this) { data ->
            setApiDataDailyStudyStatistic(data)
        }
    }

    override fun initView2() {
        // The existing adapter is kept if this runs again, so its loaded rows survive.
        if (statisticsAdapter == null) {
            statisticsAdapter = StatisticsAdapter()
        }
        val layoutManager = LinearLayoutManager(activity(), LinearLayoutManager.VERTICAL, false)
        // The 20F spacing decoration is added only when none exists, so repeated calls do not
        // stack gaps.
        if (binding.rvDetail.itemDecorationCount == 0) {
            binding.rvDetail.addItemDecoration(
                FeaturesUtils.bindLinear(
                    activity()!!, false, true, 20F, getResColor(
                        com.rallavex.abc.common.R.color.transparent
                    )
                ).build()
            )
        }
        binding.rvDetail.layoutManager = layoutManager
        binding.rvDetail.adapter = statisticsAdapter
        statisticsAdapter!!.notifyDataSetChanged()

        // Sets load more to match the current statisticsType, which is off for the initial 7.
        setSmartRefreshLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityStatisticsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The first load is the week view: summary type 7 and detail type 0, page 1.
        getApiDataStatistics(statisticsType)
        getApiDataDetail(0, pageNo)
    }

    override fun setOnClickEvent() {
        binding.imgBack.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                finish()
            }
        })
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            val radioButton: RadioButton = group.findViewById(checkedId)
            when (radioButton.id) {
                binding.rbWeek.id -> statisticsType = 7
                binding.rbAll.id -> statisticsType = 999
                else -> statisticsType = 7
            }
            // Switching tabs starts again at page 1, so the next result replaces the list.
            // setNoMoreData(false) reopens load more after an earlier end of list.
            pageNo = 1
            setSmartRefreshLoadMore()
            binding.smartRefresh.setNoMoreData(false)

            getApiDataStatistics(statisticsType)
            // Type 999 requests detail type 1; 7 and any other value request type 0.
            when (statisticsType) {
                7 -> {
                    getApiDataDetail(0, pageNo)
                }

                999 -> {
                    getApiDataDetail(1, pageNo)
                }

                else -> {
                    getApiDataDetail(0, pageNo)
                }
            }
        }

        // 加载更多
        binding.smartRefresh.setOnLoadMoreListener { refreshLayout -> handleLoadMore(this, refreshLayout) }
    }

    /**
     * 请求设置统计数据
     *
     */
    private fun getApiDataStatistics(type: Int) {
        userViewModel.getApiStudyStatistic(bindToLifecycle(), type)
    }

    /**
     * 请求设置统计详情
     *
     * @param type 0-近7天、1-所有课程
     * @param page 分页当前页
     */
    private fun getApiDataDetail(type: Int, page: Int) {
        // pageNo is recorded before the call so the result handler knows whether to append.
        pageNo = page

        userViewModel.getApiDailyStudyStatistic(
            bindToLifecycle(),
            type,
            pageNo,
            10
        )
    }

    /**
     * 前端处理获取每日学习数据
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setApiDataDailyStudyStatistic(data: List<DailyStudyStatisticResponse>?) {
        LogUtils.d(data.toString())
        if (data.isNullOrEmpty()) {
            // An empty result on page 1 leaves the current list as it is. On any later page it is
            // taken as the end of the list, and load more is closed.
            if (pageNo != 1) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
            }
            return
        }

        // Page 1 replaces the adapter data. Later pages append and stop the load-more spinner.
        if (pageNo == 1) {
            statisticsAdapter?.setList(data)
        } else {
            statisticsAdapter?.addData(data)
            binding.smartRefresh.finishLoadMore()
        }
        statisticsAdapter!!.notifyDataSetChanged()
    }

    /**
     * 前端处理获取学习数据
     *
     */
    private fun setApiDataStudyStatistic(data: StudyStatisticResponse?) {
        // A null response or a null field shows "0". Second counts are passed through
        // RegularUtils.floatTime and get an "h" suffix.
        binding.tvStudyDay.text = "${data?.studyDays ?: 0}"
        binding.tvStudyTime.text = if (data?.studySeconds == null) "0" else
            RegularUtils.floatTime(data.studySeconds!!) + "h"
        binding.tvVideoNum.text = "${data?.studyVideoCourse ?: 0}"
        binding.tvVideoTime.text = if (data?.studyVideoSeconds == null) "0" else
            RegularUtils.floatTime(data.studyVideoSeconds!!) + "h"
        binding.tvAudioNum.text = "${data?.studyAudioCourse ?: 0}"
        binding.tvAudioTime.text = if (data?.studyAudioSeconds == null) "0" else
            RegularUtils.floatTime(data.studyAudioSeconds!!) + "h"

    }

    /**
     * SmartRefreshLayout设置是否允许加载更多
     *
     */
    private fun setSmartRefreshLoadMore() {
        // Load more is enabled only for the all view (999).
        when (statisticsType) {
            7 -> {
                binding.smartRefresh.setEnableLoadMore(false)
            }

            999 -> {
                binding.smartRefresh.setEnableLoadMore(true)
            }

            else -> {
                binding.smartRefresh.setEnableLoadMore(false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleLoadMore(activity: StatisticsActivity, refreshLayout: RefreshLayout) = with(activity) {
            refreshLayout.finishLoadMore()
            when (statisticsType) {
                7 -> {
                    getApiDataDetail(0, 1)
                }

                999 -> {
                    getApiDataDetail(1, pageNo + 1)
                }

                else -> {
                    getApiDataDetail(0, 1)
                }
            }
        }
    }
}
