/*
 * Shows reading progress: the current level, days studied, books and minutes finished today, and
 * the list of courses. From here the user can play course audio, open a book's details or ask for
 * a level upgrade. onCreateView registers LiveData observers first, then fires the course-list and
 * course-state requests, wires clicks and subscribes to two FlowBus events that each repeat one of
 * those requests. Replies flow through the observers into setter methods that fill the views. The
 * course list also rebuilds resourceList, which the audio clicks pass to the player page, and the
 * state reply's upgradeDayCount decides what the upgrade button does.
 */
package com.rallavex.abc.read.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.ReadViewModel
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.models.response.read.ReadBookCourseListResponse
import com.rallavex.abc.common.models.response.read.ReadBookCourseStateResponse
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.FontProvider
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.common.views.ImageTextView
import com.rallavex.abc.read.databinding.FragmentReadRateBinding
import com.rallavex.abc.read.ui.adapters.ReadBookRateAdapter
import com.mivodor.toast.views.ToastView
import androidx.lifecycle.ViewModelProvider

class ReadRateFragment : BaseFragment() {
    private lateinit var binding: FragmentReadRateBinding

    private lateinit var readViewModel: ReadViewModel

    /**
     * Created once in initAdapter and later dereferenced with !! by setOnClickEvent and the list
     * setter, so initViews must run before either of them.
     */
    private var readBookRateAdapter: ReadBookRateAdapter? = null

    /**
     * Last course-state reply, null until the first one arrives; the upgrade button reads
     * upgradeDayCount from it for its toast.
     */
    private var readBookCourseStateResponse: ReadBookCourseStateResponse? = null

    /**
     * One entry per course in adapter order, rebuilt on each non-empty list reply; while it is
     * empty, the audio clicks show an error instead of navigating.
     */
    private var resourceList: ArrayList<ResourceModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentReadRateBinding.inflate(inflater, container, false)

        // Observers are registered before getApiData fires the requests so no reply is missed, and
        // initViews creates the adapter that setOnClickEvent dereferences.
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is intentionally not saved.
    }

    /**
     * Only starts both requests; results come back through readBookCourseListLive and
     * readBookCourseStateLive into the observers set up in initViewModel.
     */
    private fun getApiData() {
        getApiDataReadBookCourseList()
        getApiDataReadBookCourseState()
    }

    private fun getApiDataReadBookCourseList() {
        readViewModel.getApiReadBookCourseList(bindToLifecycle())
    }

    private fun getApiDataReadBookCourseState() {
        readViewModel.getApiReadBookCourseState(bindToLifecycle())
    }

    /**
     * The reply arrives via readBookUpgradeLive in setApiDataReadBookUpgrade, which may call
     * getApiData again.
     */
    private fun getApiDataReadBookUpgrade() {
        readViewModel.postApiReadBookUpgrade(bindToLifecycle())
    }

    /**
     * The String payloads are ignored; each event only repeats one request, whose reply then
     * updates the screen through the usual observer.
     */
    private fun getEventBus() {
        FlowBus.with<String>("bus_update_time_read_rate").register(this) {
            getApiDataReadBookCourseState()
        }
        FlowBus.with<String>("bus_refresh_read_rate_list").register(this) {
            getApiDataReadBookCourseList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        if (readBookRateAdapter == null) {
            readBookRateAdapter = ReadBookRateAdapter()
        }
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Guarded so a second call does not stack another 8F transparent spacer onto the list.
        if (binding.rvCourse.itemDecorationCount == 0) {
            binding.rvCourse.addItemDecoration(
                FeaturesUtils.bindLinear(
                    requireContext(), false, true, 8F,
                    getResColor(com.rallavex.abc.common.R.color.transparent)
                ).build()
            )
        }

        binding.rvCourse.apply {
            layoutManager = linearLayoutManager
            adapter = readBookRateAdapter
        }
        readBookRateAdapter!!.notifyDataSetChanged()
    }

    private fun initViewModel() {
        // Observers are bound to viewLifecycleOwner, so replies are delivered only while the
        // fragment's view exists.
        readViewModel = ViewModelProvider(this)[ReadViewModel::class.java]
        readViewModel.apply {
            readBookCourseListLive.observe(viewLifecycleOwner) {
                setApiDataReadBooksCourseList(it)
            }
            readBookCourseStateLive.observe(viewLifecycleOwner) {
                setApiDataReadBookCourseState(it)
            }
            readBookUpgradeLive.observe(viewLifecycleOwner) {
                setApiDataReadBookUpgrade(it)
            }
        }
    }

    private fun initViews() {
        // Starts unselected, so taps show the remaining-days toast until a state reply reports
        // upgradeDayCount 0.
        binding.btvUpdate.isSelected = false
        initAdapter()
    }

    @SuppressLint("SetTextI18n")
    private fun setApiDataReadBookCourseState(it: ReadBookCourseStateResponse?) {
        // Kept for the upgrade button's click handler.
        readBookCourseStateResponse = it
        // No days left to study: the upgrade button sends the upgrade request.
        binding.btvUpdate.isSelected = it?.upgradeDayCount == 0
        binding.tvWeekName.text = it?.phaseName.toString()
        binding.tvWeekName.typeface = FontProvider.getFont(requireContext())
        binding.tvReadTotal.text = "LV ${it?.phase}:已学习 ${it?.dayCount}天"
        binding.tvBooksFinishCount.text = "已完成 ${it?.currentDayBookCount}本"
        // The ratio is scaled to 0–100, so 0.45 gives 45; a missing ratio shows 0.
        binding.pbRateBooks?.progress =
            if (it?.dayCompletionRatio == null) 0 else (it.dayCompletionRatio!!.toFloat() * 100).toInt()
        // This bar uses a scale of 10000 instead of 100, so a phase ratio of 0.4567 gives progress
        // 4567.
        binding.pbWeek.progress =
            if (it?.phaseCompletionRatio == null) 0 else (it.phaseCompletionRatio!!.toFloat() * 10000).toInt()
        binding.tvBooksFinishTime.text =
            "已完成 ${RegularUtils.floatTimeSToMin1(it?.currentDayAudioSeconds!!)}分钟"

    }

    private fun setApiDataReadBookUpgrade(it: UpgradeResponse?) {
        if (it != null) {
            // A courseStatus of 1 means no further course exists, so only a warning is shown and
            // nothing is reloaded.
            if (it.courseStatus != null && it.courseStatus == 1) {
                ToastView(requireContext()).showWarning("所有课程已结束，无后继课程")
                return
            }
        }
        // Reached for any other reply, including null; both requests are then repeated so the
        // level, counts and list show the new phase.
        ToastView(requireContext()).showSuccess("课程进阶成功")
        getApiData()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun setApiDataReadBooksCourseList(it: List<ReadBookCourseListResponse>?) {
        // A null or empty reply leaves the adapter and resourceList as they were, so the previous
        // list stays on screen.
        if (it.isNullOrEmpty()) {
            return
        }

        readBookRateAdapter!!.setList(it)
        readBookRateAdapter!!.notifyDataSetChanged()

        // Builds one remote ResourceModel per course, in the same order as the adapter data, so an
        // adapter position also indexes the matching entry here. Each entry carries a single Audio
        // taken from that course's audioUrl.
        resourceList = arrayListOf()
        resourceList.clear()
        for (i in it.indices) {
            val resourceModel = ResourceModel()
            resourceModel.isLocal = false
            resourceModel.courseId = it[i].bookId
            resourceModel.name = it[i].bookName

            resourceModel.url = ""
            resourceModel.coverImage = it[i].cover
            resourceModel.subtitleUrl = ""
            resourceModel.audioList = listOf(
                Audio().apply {
                    audioUrl = it[i].audioUrl
                    name = "原版语音包"
                    coverImg = null
                })
            resourceList.add(resourceModel)
        }
    }

    private fun setOnClickEvent() {
        // Passes the whole list and the tapped position, so the player starts at that book and can
        // continue with the others.
        readBookRateAdapter!!.setPlayListener(object : ReadBookRateAdapter.ChoosePlayListener {
            override fun choosePlayAudio(position: Int) {
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }
                ARouter.getInstance().build(
                    "/App/PlayAudioOldActivity"
                ).withSerializable(
                    "audioList",
                    resourceList
                ).withInt("audioPosition", position).withBoolean("isLocal", false)
                    .withString("fromPage", "ReadRate")
                    .navigation()
            }

            override fun choosePlayRead(position: Int) {
                // Only these five fields are carried into the detail page.
                val course = readBookRateAdapter!!.data[position]
                // Builds a fresh BooksListResponse from the tapped course instead of passing the
                // course object itself.
                ARouter.getInstance().build("/Read/BooksDetailsActivity")
                    .withSerializable(
                        "bookListResponse", BooksListResponse().apply {
                            bookId = course.bookId
                            bookName = course.bookName
                            cover = course.cover
                            desc = course.desc
                            sort = course.sort
                        }
                    ).withString("fromPage", "ReadRate")
                    .navigation()
            }
        })
        // The tips area plays the same list as the row buttons but always starts at the first
        // book.
        binding.bclTipsAudioPlay.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }
                ARouter.getInstance().build(
                    "/App/PlayAudioOldActivity"
                ).withSerializable(
                    "audioList",
                    resourceList
                ).withInt("audioPosition", 0).withBoolean("isLocal", false)
                    .withString("fromPage", "ReadRate")
                    .navigation()
            }
        })

        binding.btvUpdate.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Selected only when the last state reply had upgradeDayCount 0; otherwise the tap
                // only reports how many days remain.
                if (view.isSelected) {
                    getApiDataReadBookUpgrade()
                } else {
                    // Before any state reply arrives, a tap on the unselected button does nothing.
                    if (readBookCourseStateResponse != null) {
                        ToastView(requireContext()).showError("还差${readBookCourseStateResponse!!.upgradeDayCount}天可以升级")
                    }
                }
            }
        })
    }

    /**
     * Sets an ImageTextView's icon, text and text colour in one call; res and color are resource
     * ids resolved through getResDrawable and getResColor.
     */
    private fun setTipsStatusPlay(view: ImageTextView, res: Int, str: String, color: Int) {
        view.setDrawable(getResDrawable(res))
        view.setText(str)
        view.setTextColor(getResColor(color))
    }


}
