/*
 * Drives the listening-study screen. It asks ListenStudyViewModel for the course list, the course
 * state, the weekly homework and, on demand, a phase upgrade, and LiveData observers write each
 * result into views and into fields that the click handlers read later. The course list goes to
 * the adapter and is also rebuilt, in the same order, as ResourceModel entries in resourceList,
 * which the player routes receive, so an adapter position doubles as an index into it. Weekly
 * material URLs are cached in three string fields and are either opened by file suffix or
 * downloaded after a storage permission check. onCreateView fixes the order: view model, views,
 * requests, click handlers, bus listeners.
 */
package com.rallavex.abc.listen.ui.fragment.study

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseListResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseStateResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyPhaseHomeworkResponse
import com.rallavex.abc.common.utils.common.AppUtil
import com.rallavex.abc.common.utils.common.BaseUtils
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.FontProvider
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.common.views.ImageTextView
import com.rallavex.abc.common.views.dialog.CommonTipsDialog
import com.rallavex.abc.common.views.dialog.DownloadDialog
import com.rallavex.abc.listen.databinding.FragmentStudyStudyBinding
import com.rallavex.abc.listen.ui.adapter.study.ListenStudyCourseAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.mivodor.toast.views.ToastView
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

/**
 * 听力学习：课程列表、学习进度与本周资料
 */
class ListenStudyFragment : BaseFragment() {
    /**
     * Inflated in onCreateView. Every view access below goes through it, so nothing here may run
     * before that.
     */
    private lateinit var binding: FragmentStudyStudyBinding
    /**
     * Assigned in initViewModel. Every request method dereferences it, so it must be set before
     * any request is sent.
     */
    private lateinit var listenStudyViewModel: ListenStudyViewModel

    /**
     * Nullable, but created once in initAdapter and reused afterwards. setOnClickEvent and the
     * list setter dereference it with !!, so initViews must run before them.
     */
    private var listenStudyCourseAdapter: ListenStudyCourseAdapter? = null

    /**
     * Holds the adapter's course list index for index as playable ResourceModel entries. It is
     * replaced on each non-empty course response and passed whole to the player routes. It stays
     * empty until the first such response, which the play handlers check.
     */
    private var resourceList: ArrayList<ResourceModel> = arrayListOf()

    /**
     * These three weekly material URLs are each set together with their row's visibility in
     * setApiDataListenStudyPhaseHomework, and are null while that row is hidden. setWeekLook and
     * setWeekDown read them by key.
     */
    private var strExpand: String? = null // 本周重点
    private var strExecises: String? = null // 本周习题
    private var strAi: String? = null // AI练习

    /**
     * Latest course state, kept so the upgrade button can report the remaining days and time.
     * While it is still null, a click on an unselected upgrade button shows nothing.
     */
    private var listenStudyCourseStateResponse: ListenStudyCourseStateResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentStudyStudyBinding.inflate(inflater, container, false)

        // Must come first: it assigns the lateinit view model that the requests below use and
        // attaches the observers that receive their results.
        initViewModel()
        initViews()
        getApiData()

        // Placed after initViews because the list listener is set on the adapter that initAdapter
        // creates.
        setOnClickEvent()
        getEventBus()

        return binding.root
    }

    // 获取数据
    private fun getApiData() {
        // Sends three independent requests. No order between their results is relied on, because
        // each observer's setter only touches its own views and fields.
        getApiDataListenStudyCourseList() // 课程列表
        getApiDataListenCourseState() // 课程状态
        getApiDataListenStudyPhaseHomework()
    }

    // 课程状态信息（进度条等）
    private fun getApiDataListenCourseState() {
        // The result is not returned here; it is delivered through listenStudyCourseStateLive to
        // setApiDataUserCourseStat.
        listenStudyViewModel.getApiListenStudyCourseState(bindToLifecycle())
    }

    // 课程列表
    private fun getApiDataListenStudyCourseList() {
        // The result reaches setApiDataListenStudyCourseList through listenStudyCourseListLive.
        listenStudyViewModel.getApiListenStudyCourseList(bindToLifecycle())
    }

    // 本周练习
    private fun getApiDataListenStudyPhaseHomework() {
        // The result reaches setApiDataListenStudyPhaseHomework through
        // listenStudyPhaseHomeworkLive.
        listenStudyViewModel.getApiListenStudyPhaseHomework(bindToLifecycle())
    }

    // 阶段升级
    fun getApiDataUpgradeUserPhase() {
        // Public, so it can be triggered from outside this class. Its result goes to
        // setApiDataListenStudyUpgrade, which reloads every section on success.
        listenStudyViewModel.postApiListenStudyUpgrade(bindToLifecycle())
    }

    // 监听事件
    private fun getEventBus() {
        // Registered with this fragment as owner. A time-update event re-requests only the course
        // state, so the progress bars refresh without reloading the list.
        FlowBus.with<String>("bus_update_time_listen_study").register(this) {
            LogUtils.d("----------执行刷新------------")
            getApiDataListenCourseState()
        }

        // A list-refresh event reloads only the course list, which in turn rebuilds resourceList.
        FlowBus.with<String>("message_refresh_study_list").register(this) {
            getApiDataListenStudyCourseList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // An existing adapter is reused so that the listener set on it in setOnClickEvent is kept.
        if (listenStudyCourseAdapter == null) {
            listenStudyCourseAdapter = ListenStudyCourseAdapter()
        }
        // 构建纵向线性布局管理
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Only the first call adds the spacing decoration. Without the count check, each call
        // would stack another decoration and widen the gaps.
        if (binding.rvCourse.itemDecorationCount == 0) {
            binding.rvCourse.addItemDecoration(
                FeaturesUtils.bindLinear(
                    requireContext(),
                    false,
                    true,
                    8.0f,
                    getResColor(R.color.transparent)
                ).build()
            )
        }
        binding.rvCourse.layoutManager = layoutManager
        binding.rvCourse.adapter = listenStudyCourseAdapter
        listenStudyCourseAdapter!!.notifyDataSetChanged()
    }

    // 初始化
    private fun initViewModel() {
        // Scoped to this fragment, so the same instance is returned for as long as the fragment's
        // ViewModel store lives.
        listenStudyViewModel = ViewModelProvider(this)[ListenStudyViewModel::class.java]

        // The observers use the view lifecycle, so they stop delivering once the view is
        // destroyed, even if the fragment itself is kept.
        listenStudyViewModel.listenStudyCourseListLive.observe(viewLifecycleOwner) {
            setApiDataListenStudyCourseList(it)
        }

        listenStudyViewModel.listenStudyCourseStateLive.observe(viewLifecycleOwner) {
            setApiDataUserCourseStat(it)
        }

        // Upgrade results arrive only after getApiDataUpgradeUserPhase has been called.
        listenStudyViewModel.listenStudyUpgradeLive.observe(viewLifecycleOwner) {
            setApiDataListenStudyUpgrade(it)
        }

        listenStudyViewModel.listenStudyPhaseHomeworkLive.observe(viewLifecycleOwner) {
            setApiDataListenStudyPhaseHomework(it)
        }
    }

    private fun initViews() {
        // Starts unselected because the upgrade click handler treats selected as "upgrade
        // allowed", and only setApiDataUserCourseStat can turn it on.
        binding.btvUpdate.isSelected = false
        initAdapter()
    }

    // 数据：课程列表
    @SuppressLint("NotifyDataSetChanged")
    private fun setApiDataListenStudyCourseList(it: List<ListenStudyCourseListResponse>) {
        // An empty list leaves both the adapter data and resourceList as they were, so the
        // previous courses stay playable.
        if (!it.isNullOrEmpty()) {
            listenStudyCourseAdapter?.setList(it)
            listenStudyCourseAdapter!!.notifyDataSetChanged()

            // Rebuilt from scratch so it stays index-aligned with the adapter: course i becomes
            // resourceList[i]. That alignment is what lets an adapter position go straight to the
            // players.
            resourceList = arrayListOf()
            resourceList.clear()
            for (i in it.indices) {
                val resource = ResourceModel()
                resource.isLocal = false
                // courseId takes userStorageId, the same value the continue-study buttons read
                // from the adapter data.
                resource.courseId = it[i].userStorageId
                resource.resourceNo = it[i].resourceNo
                resource.name = it[i].name

                resource.url = it[i].url
                resource.coverImage = it[i].coverImage
                // Every entry built from this list gets an empty subtitle URL.
                resource.subtitleUrl = ""
                resource.isLike = it[i].isLike
                resource.isDislike = it[i].isDislike
                val audioPlayList = it[i].audioList
                // A course without an audio list still gets a single entry built from its own
                // audioUrl, so each resource carries at least one track. A course that has its own
                // list keeps it exactly as given.
                if (audioPlayList.isNullOrEmpty()) {
                    val audioUrl = it[i].audioUrl
                    val newAudioList = listOf(
                        Audio().apply {
                            this.audioUrl = audioUrl
                            this.coverImg = null
                            this.name = "原版语音包"
                        }
                    )
                    resource.audioList = newAudioList
                } else {
                    resource.audioList = it[i].audioList
                }
                resourceList.add(resource)
            }
        }
    }

    // 数据：本周 ai + 课程等 练习
    private fun setApiDataListenStudyPhaseHomework(it: ListenStudyPhaseHomeworkResponse?) {
        // The card hides only when the response is null or all three fields are null or empty. A
        // single non-empty field keeps the card visible, and the rows below hide the empty ones
        // individually.
        if (it == null || (it.expandContent.isNullOrEmpty() && it.execises.isNullOrEmpty() && it.aiPractice.isNullOrEmpty())) {
            binding.cvWeekPoint.visibility = View.GONE
        } else {
            binding.cvWeekPoint.visibility = View.VISIBLE
        }

        // Safe calls are needed because the response may be null. A null response yields three
        // nulls, which hides every row and clears all three cached URLs.
        val expandContent = it?.expandContent
        val execises = it?.execises
        val ai = it?.aiPractice

        // Each row's visibility and its cached URL change together, so a visible row always has a
        // non-empty URL to open or download, and a hidden row has null.
        if (!ai.isNullOrEmpty()) {
            binding.bclWeekAi.visibility = View.VISIBLE
            strAi = ai
        } else {
            binding.bclWeekAi.visibility = View.GONE
            strAi = null
        }

        if (!execises.isNullOrEmpty()) {
            binding.bclWeekExecises.visibility = View.VISIBLE
            strExecises = execises
        } else {
            binding.bclWeekExecises.visibility = View.GONE
            strExecises = null
        }

        if (!expandContent.isNullOrEmpty()) {
            binding.bclWeekExpand.visibility = View.VISIBLE
            strExpand = expandContent
        } else {
            binding.bclWeekExpand.visibility = View.GONE
            strExpand = null
        }
    }

    // 阶段升级结果
    private fun setApiDataListenStudyUpgrade(it: UpgradeResponse) {
        // A courseStatus of 1 shows the warning toast and returns without reloading. A null status
        // or any other value falls through to the success path.
        val courseStatus = it.courseStatus
        if (courseStatus != null) {
            if (courseStatus == 1) {
                ToastView(requireContext()).showWarning("所有课程已结束，无后继课程")
                return
            }
        }
        ToastView(requireContext()).showSuccess("课程进阶成功")
        // After a successful upgrade, the list, state and homework are all requested again.
        getApiData()
    }

    // 数据：状态
    @SuppressLint("SetTextI18n")
    private fun setApiDataUserCourseStat(it: ListenStudyCourseStateResponse) {
        // Stored first so the upgrade click handler can read the remaining figures. Below,
        // btvUpdate becomes selected only when upgradeStudySeconds and upgradeDayCount are both 0,
        // and the click handler uses that flag to choose between the dialog and the toast.
        listenStudyCourseStateResponse = it

        // 本周进度
        val phaseName = it.phaseName
        val phaseFont = FontProvider.getFont(requireContext())
        binding.tvWeekName.text = phaseName.toString()
        binding.tvWeekName.typeface = phaseFont

        // 已学习
        binding.tvTipsProgressWeek.text =
            "已学习" + it.dayCount + "天，累计${RegularUtils.floatTime(it.studySeconds!!)}h"

        // 阶段更新
        binding.btvUpdate.isSelected =
            (it.upgradeStudySeconds == 0 && it.upgradeDayCount == 0)

        // 阶段完成比例
        val phaseCompletionRatio = it.phaseCompletionRatio
        // Any percent sign is stripped and the number is scaled by 100. For example, "0.456"
        // becomes 45.6, and toInt then sets progress 45. A null ratio gives 0, while text that is
        // not a number makes toFloat throw.
        val phaseCompletionRatioF = phaseCompletionRatio?.replace("%", "")
            ?.toFloat()?.times(100) ?: 0f
        binding.pbWeek.progress = phaseCompletionRatioF.toInt()

        // 视频
        binding.tvTipsVideoTitle.text =
            getResString(R.string.study_tips_time_video, it.studyVideoGoalSeconds?.div(60) ?: 0)
        // 音频
        binding.tvTipsAudioTitle.text =
            getResString(R.string.study_tips_time_audio, it.studyAudioGoalSeconds?.div(60) ?: 0)

        /**
         * 视频学习
         * 完成 N 分钟
         */
        binding.tvVideoFinish.text =
            getResString(R.string.study_tips_time_finish, (it.currentDayVideoSeconds?.div(60) ?: 0))
        // Null seconds for today mean an empty bar and the start label. The minute figures use
        // integer division, so 125 seconds shows as 2.
        if (it.currentDayVideoSeconds == null) {
            binding.pbVideo.progress = 0
            binding.itvTipsVideoPlay.setTipsStatusPlay(
                R.drawable.ic_study_play_video, "开始学习", R.color.c_8bca48
            )
        } else {
            // 已完成
            if (it.currentDayVideoSeconds!! >= it.studyVideoGoalSeconds!!) {
                // The goal check comes before any division. A goal of 0 therefore always lands
                // here, and the division below only runs when the goal is larger than the watched
                // seconds, which keeps that progress under 100.
                binding.pbVideo.progress = 100
                binding.itvTipsVideoPlay.setTipsStatusPlay(
                    R.drawable.ic_study_play_finish, "已完成", R.color.c_888888
                )
            } else {
                if (it.currentDayVideoSeconds!! > 0) {
                    // Integer percentage: 300 seconds watched against a 600-second goal gives 50,
                    // and 599 of 600 gives 99.
                    binding.pbVideo.progress =
                        (it.currentDayVideoSeconds!! * 100) / it.studyVideoGoalSeconds!!
                    binding.itvTipsVideoPlay.setTipsStatusPlay(
                        R.drawable.ic_study_play_video, "继续学习", R.color.c_8bca48
                    )
                } else {
                    // Zero or negative seconds count as not started.
                    binding.pbVideo.progress = 0
                    binding.itvTipsVideoPlay.setTipsStatusPlay(
                        R.drawable.ic_study_play_video, "开始学习", R.color.c_8bca48
                    )
                }
            }
        }

        /**
         * 音频学习
         * 完成 N 分钟
         */
        binding.tvAudioFinish.text =
            getResString(R.string.study_tips_time_finish, (it.currentDayAudioSeconds?.div(60) ?: 0))
        // Uses the same three-state logic as the video block, applied to the audio goal, bar, icon
        // and colour.
        if (it.currentDayAudioSeconds == null) {
            binding.pbAudio.progress = 0
            binding.itvTipsAudioPlay.setTipsStatusPlay(
                R.drawable.ic_study_play_audio, "开始学习", R.color.c_8a8aff
            )
        } else {
            // 已完成
            if (it.currentDayAudioSeconds!! >= it.studyAudioGoalSeconds!!) {
                binding.pbAudio.progress = 100
                binding.itvTipsAudioPlay.setTipsStatusPlay(
                    R.drawable.ic_study_play_finish, "已完成", R.color.c_888888
                )
            } else {
                if (it.currentDayAudioSeconds!! > 0) {
                    binding.pbAudio.progress =
                        (it.currentDayAudioSeconds!! * 100) / it.studyAudioGoalSeconds!!
                    binding.itvTipsAudioPlay.setTipsStatusPlay(
                        R.drawable.ic_study_play_audio, "继续学习", R.color.c_8a8aff
                    )
                } else {
                    binding.pbAudio.progress = 0
                    binding.itvTipsAudioPlay.setTipsStatusPlay(
                        R.drawable.ic_study_play_audio, "开始学习", R.color.c_8a8aff
                    )
                }
            }
        }
    }

    /**
     * 判断是否有
     * 文件读写权限
     */
    @SuppressLint("CheckResult")
    private fun setFilePermissions(week: String) {
        // RxPermissions is bound to this fragment. isGranted only checks the current state and
        // does not prompt the user.
        val permissions = RxPermissions(this)
        val requiredPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Stops at the first missing permission: the explanation dialog is shown once and the
        // method returns. The download then starts only from the dialog's request result, or
        // directly when both permissions are already granted.
        for (permission in requiredPermissions) {
            if (!permissions.isGranted(permission)) {
                val tipsDialog = XPopup.Builder(activity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        getResString(R.string.warm_tip),
                        getResString(R.string.common_permission_tips_local_save, ""),
                        getResString(R.string.cancel),
                        getResString(R.string.common_permission_goto),
                        OnConfirmListener {
                            // 申请文件读写权限
                            permissions.requestEachCombined(*requiredPermissions)
                                .subscribe { result ->
                                    if (result.granted) {
                                        // requestEachCombined emits one combined result that is
                                        // granted only if every requested permission was granted.
                                        // The week key is carried through so the material the user
                                        // tapped is the one downloaded.
                                        setWeekDown(week)
                                    } else {
                                        // Any refusal leads to the settings prompt instead of a
                                        // download.
                                        setPermissionsFail()
                                    }
                                }
                        },
                        null,
                        false,
                    )
                tipsDialog.show()
                return
            }
        }
        // 已有权限，直接下载
        setWeekDown(week)
    }

    /**
     * 点击事件
     */
    private fun setOnClickEvent() {
        // 列表点击事件
        listenStudyCourseAdapter!!.setPlayStatusListener(object :
            ListenStudyCourseAdapter.ChoosePlayStatusListener {
            // position comes from the adapter and indexes resourceList directly, which relies on
            // the two lists sharing their order.
            override fun choosePlayAudio(position: Int) {
                // resourceList is empty until a non-empty course list has arrived.
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }

                ARouter.getInstance()
                    .build("/App/PlayAudioOldActivity")
                    .withSerializable(
                        "audioList",
                        resourceList
                    )
                    .withInt(
                        "audioPosition",
                        position
                    )
                    .withBoolean(
                        "isLocal",
                        false
                    )
                    .withString(
                        "fromPage",
                        "ListenStudy"
                    )
                    .navigation()
            }

            // Same as the audio case, but routed to the video player with the video extras.
            override fun choosePlayVideo(position: Int) {
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("视频列表为空")
                    return
                }

                ARouter.getInstance()
                    .build("/App/PlayVideoActivity")
                    .withSerializable(
                        "videoList",
                        resourceList
                    )
                    .withInt(
                        "videoPosition",
                        position
                    )
                    .withBoolean(
                        "isLocal",
                        false
                    )
                    .withString(
                        "fromPage",
                        "ListenStudy"
                    )
                    .navigation()
            }
        })

        // 继续学习（播放视频）
        binding.bclTipsVideoPlay.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Looks up the adapter item at the remembered index. getOrNull gives null when
                // that index is past the end of the list.
                val itemId =
                    (listenStudyCourseAdapter!!.data.getOrNull(recordStudyVideoIndex))
                        ?.userStorageId
                // The remembered index is kept only when the item there still has the remembered
                // id; otherwise playback starts at 0. For example, index 3 with a matching id
                // stays 3, but if the list shrinks to two items, or item 3 now has another id, it
                // becomes 0.
                recordStudyVideoIndex =
                    if (itemId == null || itemId != recordStudyVideoId) {
                        0
                    } else {
                        recordStudyVideoIndex
                    }

                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("视频列表为空")
                    return
                }

                ARouter.getInstance()
                    .build("/App/PlayVideoActivity")
                    .withSerializable(
                        "videoList",
                        resourceList
                    )
                    .withInt(
                        "videoPosition",
                        recordStudyVideoIndex
                    )
                    .withBoolean(
                        "isLocal",
                        false
                    )
                    .withString(
                        "fromPage",
                        "ListenStudy"
                    )
                    .navigation()
            }
        })

        // 继续学习(播放音频)
        binding.bclTipsAudioPlay.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // The same index-and-id check as the video button, applied to the audio index and
                // id.
                val itemId =
                    (listenStudyCourseAdapter!!.data.getOrNull(recordStudyAudioIndex))
                        ?.userStorageId
                recordStudyAudioIndex =
                    if (itemId == null || itemId != recordStudyAudioId) {
                        0
                    } else {
                        recordStudyAudioIndex
                    }

                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }

                ARouter.getInstance()
                    .build("/App/PlayAudioOldActivity")
                    .withInt(
                        "audioPosition",
                        recordStudyAudioIndex
                    )
                    .withSerializable(
                        "audioList",
                        resourceList
                    )
                    .withBoolean(
                        "isLocal",
                        false
                    )
                    .withString(
                        "fromPage",
                        "ListenStudy"
                    )
                    .navigation()
            }
        })

        // 阶段更新
        binding.btvUpdate.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Selected means setApiDataUserCourseStat found no remaining days or seconds, and
                // only then is the confirm dialog offered. CommonTipsCallback is given this
                // fragment.
                if (view.isSelected) {
                    // 满足升级条件时确认升级
                    val commonTipsDialog = CommonTipsDialog(
                        requireContext(),
                        "提示",
                        "是否需要升级？",
                        "确定升级",
                        "取消",
                        CommonTipsCallback(this@ListenStudyFragment)
                    )
                    commonTipsDialog.show()
                } else {
                    // Shows nothing while the state has not loaded. Otherwise the toast shows the
                    // remaining days and the remaining seconds as formatted by
                    // RegularUtils.floatTime.
                    listenStudyCourseStateResponse?.let {
                        val upStudyDay = it.upgradeDayCount
                        val upStudyTime = RegularUtils.floatTime(it.upgradeStudySeconds!!)
                        ToastView(requireContext()).showError("还差${upStudyDay}天${upStudyTime}小时可以升级")
                    }
                }
            }
        })

        // 本周重点
        binding.itvWeekLookExpand.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // The three look buttons pass the keys that setWeekLook matches. A key with no
                // cached URL ends in the invalid-file toast.
                setWeekLook("Expand")
            }
        })
        // 本周习题
        binding.itvWeekLookExecises.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                setWeekLook("Execises")
            }
        })
        // AI练习
        binding.itvWeekLookAi.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                setWeekLook("Ai")
            }
        })


        // 本周重点（下载用）
        binding.itvWeekDownExpand.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Download buttons go through the permission check first, which then calls
                // setWeekDown with the same key.
                setFilePermissions("Expand")
            }
        })
        // 本周习题（下载用）
        binding.itvWeekDownExecises.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                setFilePermissions("Execises")
            }
        })
        // AI练习（下载用）
        binding.itvWeekDownAi.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                setFilePermissions("Ai")
            }
        })
    }

    /**
     * 权限获取后
     * 执行下载操作
     */
    fun setWeekDown(week: String) {
        // Uses the same key-to-URL mapping as setWeekLook. An unknown key leaves both values null.
        var weekUrl: String? = null
        var weekTips: String? = null
        when (week) {
            "Expand" -> {
                weekUrl = strExpand
                weekTips = "本周重点"
            }

            "Execises" -> {
                weekUrl = strExecises
                weekTips = "本周习题"
            }

            "Ai" -> {
                weekUrl = strAi
                weekTips = "AI练习"
            }
        }
        // A null or empty URL, whether from an unknown key or a hidden row, stops here with an
        // error toast.
        if (weekUrl == null || weekUrl.isEmpty()) {
            ToastView(requireContext()).showError("无效文件")
            return
        }

        // weekTips becomes the prefix of the saved file name.
        downloadFile(weekUrl, weekTips)
    }

    /**
     * 查看本周资料
     * 按文件类型打开网页、视频或音频
     */
    private fun setWeekLook(week: String?) {
        // This key mapping duplicates the one in setWeekDown, so a new key must be added to both
        // methods.
        var weekUrl: String? = null
        var weekTips: String? = null
        when (week) {
            "Expand" -> {
                weekUrl = strExpand
                weekTips = "本周重点"
            }

            "Execises" -> {
                weekUrl = strExecises
                weekTips = "本周习题"
            }

            "Ai" -> {
                weekUrl = strAi
                weekTips = "AI练习"
            }
        }
        if (weekUrl == null || weekUrl.isEmpty()) {
            ToastView(requireContext()).showError("无效文件")
            return
        }

        // Dispatches by suffix only, and endsWith is case-sensitive. A .pdf opens in the web view
        // with the title, while .mp4 and .mp3 open the players with a one-item list at position 0.
        // Any other suffix does nothing.
        if (weekUrl.endsWith(".pdf")) {
            ARouter.getInstance().build("/App/WebViewActivity")
                .withString("webTitle", weekTips).withString(
                    "webUrl", weekUrl
                ).navigation()
        } else if (weekUrl.endsWith(".mp4")) {
            // This local list shadows the field, so opening weekly material never changes the
            // course list's resourceList.
            val resourceList: ArrayList<ResourceModel> = arrayListOf()
            val resource = ResourceModel()
            resource.isLocal = true
            resource.url = weekUrl
            resource.resourceType = 0
            resourceList.add(resource)
            ARouter.getInstance()
                .build("/App/PlayVideoActivity")
                .withSerializable(
                    "videoList",
                    resourceList
                )
                .withBoolean(
                    "isLocal",
                    true
                )
                .withInt(
                    "videoPosition",
                    0
                )
                .navigation()
        } else if (weekUrl.endsWith(".mp3")) {
            val resourceList: ArrayList<ResourceModel> = arrayListOf()
            val resource = ResourceModel()
            resource.isLocal = true
            resource.resourceType = 1
            // The URL is wrapped in a single Audio, the same way as a course without its own audio
            // list in setApiDataListenStudyCourseList.
            resource.audioList = listOf(
                    Audio().apply {
                        this.audioUrl = weekUrl
                        this.coverImg = null
                        this.name = "原版语音包"
                    }
                )
            resourceList.add(resource)

            ARouter.getInstance()
                .build("/App/PlayAudioOldActivity")
                .withSerializable(
                    "audioList",
                    resourceList
                )
                .withInt(
                    "audioPosition",
                    0
                )
                .withBoolean(
                    "isLocal",
                    true
                )
                .navigation()
        }
    }

    // 权限被拒绝时提示前往设置
    fun setPermissionsFail() {
        // 用户拒绝
        XPopup.Builder(activity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asConfirm(
                getResString(R.string.common_permission_alert),
                getResString(R.string.common_permission_fail_3, ""),
                getResString(R.string.cancel),
                getResString(R.string.common_permission_goto),
                OnConfirmListener {
                    // The !! requires the fragment to still be attached to its activity when the
                    // user confirms.
                    AppUtil.startAppSettings(activity()!!)
                },
                null,
                false,
            ).show()
    }

    // 状态显示
    private fun ImageTextView.setTipsStatusPlay(drawableRes: Int, text: String, colorRes: Int) {
        // Shared by the video and audio play buttons to switch between the start, continue and
        // finished looks. Drawable and colour are resolved through the fragment's resource
        // helpers.
        this.setDrawable(getResDrawable(drawableRes))
        this.text = text
        this.setTextColor(getResColor(colorRes))
    }

    /**
     * 下载文件启动函数
     * @param fileUrl 文件的URL
     */
    private fun downloadFile(fileUrl: String, strTitle: String?) {
        // 应用程序用于下载文件的目录
        val dirPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // 创建用于下载的子目录
        val appDir = File(dirPath, "JoyAbc")
        // Created on the first download; later downloads reuse the same folder.
        if (!appDir.exists()) appDir.mkdirs()

        // 不同的后缀
        val extension = when {
            // The extension comes from the URL suffix, and any other suffix gives none. For the
            // Expand key and a .pdf URL, the name is that title, an underscore, the current time
            // text and ".pdf".
            fileUrl.endsWith(".pdf") -> ".pdf"
            fileUrl.endsWith(".mp4") -> ".mp4"
            fileUrl.endsWith(".mp3") -> ".mp3"
            else -> ""
        }

        // 文件名称
        val fileName = "$strTitle" + "_" + BaseUtils.getTimeHms(Date()) + extension

        // 保存文件的路径
        val filePath = "${appDir.toString()}/$fileName"
        // The dialog is shown before the coroutine starts and is passed to
        // downloadFileWithProgress along with this fragment.
        val downloadDialog = DownloadDialog(requireContext()).apply { show() }

        /**
         * 下载文件
         * 使用lifecycleScope在主线程启动一个协程
         * 这允许在协程中执行异步任务，同时保证协程与活动或片段的生命周期绑定
         */
        lifecycleScope.launch {
            downloadFileWithProgress(fileUrl, filePath, downloadDialog, this@ListenStudyFragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存状态
    }
}
