/*
 * Shows a study screen with a vertical list of spell courses, the current phase's progress, daily
 * video and audio goals, and an upgrade button. Requests go out through ListenSpellViewModel, and
 * their results come back through three LiveData observers. Those observers fill the adapter,
 * rebuild the shared resourceList that the player screens receive, and set the progress bars and
 * button states. Two FlowBus events each re-request either the state or the list. The last state
 * response is kept so the upgrade button can say what is still missing.
 */
package com.rallavex.abc.listen.ui.fragment.spell

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.ListenSpellViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseListResponse
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseStateResponse
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.FontProvider
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.common.views.ImageTextView
import com.rallavex.abc.listen.databinding.FragmentStudySpellBinding
import com.rallavex.abc.listen.ui.adapter.spell.SpellListAdapter
import com.mivodor.toast.views.ToastView

@Suppress("NotifyDataSetChanged")
class ListenSpellFragment : BaseFragment() {
    /**
     * View binding inflated in onCreateView; every view access below goes through it.
     */
    private lateinit var binding: FragmentStudySpellBinding

    private lateinit var listenSpellViewModel: ListenSpellViewModel
    /**
     * Nullable but created once in initAdapter; later code uses it with !!, so initViews must run
     * before setOnClickEvent.
     */
    private var spellListAdapter: SpellListAdapter? = null
    /**
     * Latest course state, stored by setApiDataListenSpellCourseState and read by the upgrade
     * button to show the remaining days and time.
     */
    private var listenSpellCourseStateResponse: ListenSpellCourseStateResponse? = null
    /**
     * Rebuilt from each non-empty course list and passed whole to the player activities; its order
     * matches the adapter's list, so an adapter position picks the same course here.
     */
    private lateinit var resourceList: ArrayList<ResourceModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreate(savedInstanceState)

        binding = FragmentStudySpellBinding.inflate(inflater, container, false)

        // Observers are attached before getApiData sends requests, so responses land in them.
        initViewModel()
        // Creates the adapter that setOnClickEvent later registers listeners on.
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()

        return binding.root
    }

    /**
     * Requests both the course state and the course list; also called again after a successful
     * upgrade.
     */
    fun getApiData() {
        getApiDataListenSpellCourseState()
        getApiDataListenSpellCourseList()
    }

    /**
     * The result arrives through listenSpellCourseListLive, not as a return value.
     */
    private fun getApiDataListenSpellCourseList() =
        listenSpellViewModel.getApiListenSpellCourseList(bindToLifecycle())

    private fun getApiDataListenSpellCourseState() =
        listenSpellViewModel.getApiListenSpellCourseState(bindToLifecycle())

    /**
     * The result arrives through listenSpellUpgradeLive and is handled by
     * setApiDataListenSpellUpgrade.
     */
    private fun getApiDataListenSpellUpgrade() =
        listenSpellViewModel.postApiListenSpellUpgrade(bindToLifecycle())

    /**
     * Each event refreshes only one part: the time-update event reloads the progress state, and
     * the list event reloads the course list.
     */
    private fun getEventBus() {
        FlowBus
            .with<String>("bus_update_time_listen_spell")
            .register(this) {
                getApiDataListenSpellCourseState()
            }
        FlowBus
            .with<String>("message_refresh_spell_list")
            .register(this) {
                getApiDataListenSpellCourseList()
            }
    }

    private fun initAdapter() {
        // Keeps one adapter instance across calls, so listeners set on it stay in place.
        if (spellListAdapter == null) {
            spellListAdapter = SpellListAdapter()
        }

        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The 8f transparent spacing is added only when there is no decoration yet, so repeated
        // calls do not stack the spacing.
        if (binding.rvCourse.itemDecorationCount == 0) {
            binding.rvCourse.addItemDecoration(
                FeaturesUtils.bindLinear(
                    requireContext(), false, true, 8f, getResColor(
                        R.color.transparent
                    )
                ).build()
            )
        }
        binding.rvCourse.layoutManager = manager
        binding.rvCourse.adapter = spellListAdapter
        spellListAdapter!!.notifyDataSetChanged()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // lives; observers use viewLifecycleOwner and stop with the view.
        listenSpellViewModel = ViewModelProvider(this)[ListenSpellViewModel::class.java]
        listenSpellViewModel.listenSpellCourseListLive.observe(viewLifecycleOwner) {
            setApiDataListenSpellCourseList(it)
        }
        listenSpellViewModel.listenSpellCourseStateLive.observe(viewLifecycleOwner) {
            setApiDataListenSpellCourseState(it)
        }
        listenSpellViewModel.listenSpellUpgradeLive.observe(viewLifecycleOwner) {
            setApiDataListenSpellUpgrade(it!!)
        }
    }

    private fun initViews() {
        // The upgrade button starts unselected; it becomes selected only when a state response
        // shows nothing left to reach.
        binding.btvUpdate.isSelected = false
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setApiDataListenSpellCourseList(it: List<ListenSpellCourseListResponse>?) {
        // A null or empty response returns early and leaves the adapter and resourceList as they
        // were.
        if (it == null || it.isEmpty()) {
            return
        }

        spellListAdapter?.setList(it)
        spellListAdapter?.notifyDataSetChanged()

        // A new list is built for each response, so the player screens receive only the latest
        // courses.
        resourceList = ArrayList<ResourceModel>()
        resourceList.clear()
        var i = 0
        val size = it.size
        // Maps course i to resource i, keeping the same order; for example, 3 courses give 3
        // resources at indices 0 to 2.
        while (i < size) {
            val resource = ResourceModel()
            resource.run {
                isLocal = false
                courseId = it[i].spellCourseId
                name = it[i].name
                url = it[i].videoUrl
                coverImage = it[i].coverImage
                subtitleUrl = ""
                // If a course has no audio list, a single Audio is built from its audioUrl under a
                // fixed label, so the audio player always gets at least one entry per course.
                audioList =
                    if (it[i].audioList.isNullOrEmpty()) {
                        val audioUrl = it[i].audioUrl
                        val audioItem = Audio()
                        audioItem.audioUrl = audioUrl
                        audioItem.coverImg = null
                        audioItem.name = "原版语音包"
                        listOf(audioItem)
                    } else
                        it[i].audioList
            }
            resourceList.add(resource)
            i++
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setApiDataListenSpellCourseState(it: ListenSpellCourseStateResponse?) {
        // Kept for the upgrade click handler, which reads the remaining upgrade days and seconds
        // from it.
        listenSpellCourseStateResponse = it

        val font = FontProvider.getFont(requireContext())
        binding.tvWeekName.run {
            text = it?.phaseName.toString()
            typeface = font
        }

        // 已学习、累计
        val dayCount = it!!.dayCount
        val studySeconds = it.studySeconds!!
        // studySeconds is formatted by RegularUtils.floatTime and shown with the day count as
        // studied days and total hours.
        val totalTime = RegularUtils.floatTime(studySeconds)
        binding.tvTipsProgressWeek.text = "已学习${dayCount}天，累计${totalTime}h"

        // 升级按钮
        val isFinished =
            (it.upgradeStudySeconds == 0 && it.upgradeDayCount == 0)
        binding.btvUpdate.run {
            isSelected = isFinished
        }

        // 外层进度条
        binding.pbWeek.run {
            // The ratio string has its percent sign removed and is scaled by 10000; for example,
            // "45.5%" gives 45.5, then 455000. A null ratio gives 0.
            progress =
                if (it.phaseCompletionRatio == null) {
                    0
                } else {
                    val ratio = it.phaseCompletionRatio!!.replace("%", "").toFloat()
                    (ratio * 10000).toInt()
                }
        }

        // 视频学习，提示
        binding.tvTipsVideoTitle.text = getResString(
            R.string.study_tips_time_video, (it.studyVideoGoalSeconds
                ?: 0) / 60
        )
        // 音频学习，提示
        binding.tvTipsAudioTitle.text = getResString(
            R.string.study_tips_time_audio, (it.studyAudioGoalSeconds
                ?: 0) / 60
        )

        // 视频学习，播放按钮
        binding.tvVideoFinish.text = getResString(
            R.string.study_tips_time_finish, (it.currentDayVideoSeconds
                ?: 0) / 60
        )
        (it.currentDayVideoSeconds).let { seconds ->
            if (seconds == null) {
                // No video time today gives an empty bar and the start-learning label.
                binding.pbVideo.progress = 0
                setTipsStatusPlay(
                    binding.itvTipsVideoPlay,
                    R.drawable.ic_study_play_video,
                    "开始学习",
                    R.color.c_8bca48
                )
            } else {
                val goalSeconds = it.studyVideoGoalSeconds!!
                // Reaching or passing the goal shows the finished icon in grey. This check comes
                // first, so a goal of 0 never reaches the division below.
                if (seconds >= goalSeconds) {
                    binding.pbVideo.progress = 100
                    setTipsStatusPlay(
                        binding.itvTipsVideoPlay,
                        R.drawable.ic_study_play_finish,
                        "已完成",
                        R.color.c_888888
                    )
                } else if (seconds > 0) {
                    // Integer percentage; for example, 300 of 900 seconds gives 30000 / 900 = 33.
                    binding.pbVideo.progress = seconds * 100 / goalSeconds
                    setTipsStatusPlay(
                        binding.itvTipsVideoPlay,
                        R.drawable.ic_study_play_video,
                        "继续学习",
                        R.color.c_8bca48
                    )
                } else {
                    // Exactly 0 seconds is treated the same as no record: empty bar and start
                    // label.
                    binding.pbVideo.progress = 0
                    setTipsStatusPlay(
                        binding.itvTipsVideoPlay,
                        R.drawable.ic_study_play_video,
                        "开始学习",
                        R.color.c_8bca48
                    )
                }
            }
        }

        // 音频学习，播放按钮
        binding.tvAudioFinish.text = getResString(
            R.string.study_tips_time_finish, (it.currentDayAudioSeconds
                ?: 0) / 60
        )
        (it.currentDayAudioSeconds).let { seconds ->
            if (seconds == null) {
                // The audio branch mirrors the video one, using the audio icon and colour and the
                // audio goal.
                binding.pbAudio.progress = 0
                setTipsStatusPlay(
                    binding.itvTipsAudioPlay,
                    R.drawable.ic_study_play_audio,
                    "开始学习",
                    R.color.c_8a8aff
                )
            } else {
                // The finished state is checked first, so a 0 goal is never used as a divisor.
                val goalSeconds = it.studyAudioGoalSeconds!!
                if (seconds >= goalSeconds) {
                    binding.pbAudio.progress = 100
                    setTipsStatusPlay(
                        binding.itvTipsAudioPlay,
                        R.drawable.ic_study_play_finish,
                        "已完成",
                        R.color.c_888888
                    )
                } else if (seconds > 0) {
                    // For example, 120 of 600 seconds gives 20.
                    binding.pbAudio.progress = seconds * 100 / goalSeconds
                    setTipsStatusPlay(
                        binding.itvTipsAudioPlay,
                        R.drawable.ic_study_play_audio,
                        "继续学习",
                        R.color.c_8a8aff
                    )
                } else {
                    binding.pbAudio.progress = 0
                    setTipsStatusPlay(
                        binding.itvTipsAudioPlay,
                        R.drawable.ic_study_play_audio,
                        "开始学习",
                        R.color.c_8a8aff
                    )
                }
            }
        }
    }

    private fun setApiDataListenSpellUpgrade(data: UpgradeResponse) {
        // A courseStatus other than 1 counts as a successful step up; the screen reloads both
        // state and list one second later. Status 1 means there is no next course, so only a
        // warning is shown.
        if (data.courseStatus != 1) {
            ToastView(requireContext()).showSuccess("课程进阶成功")
            postDelayed({
                getApiData()
            }, 1000L)
        } else ToastView(requireContext()).showWarning("所有课程已结束，无后继课程")
    }

    private fun setOnClickEvent() {
        // Both adapter callbacks open a player with the full resourceList and the tapped position;
        // the position lines up because resourceList keeps the adapter's order.
        spellListAdapter!!.setPlayStatusListener(@SuppressLint("SupportAnnotationUsage") object :
            SpellListAdapter.ChoosePlayStatusListener {
            override fun choosePlayAudio(position: Int) {
                // An empty list shows an error instead of opening the player.
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }
                ARouter.getInstance()
                    .build("/App/PlayAudioOldActivity")
                    .withSerializable("audioList", resourceList)
                    .withInt("audioPosition", position)
                    .withBoolean("isLocal", false)
                    .withString("fromPage", "ListenSpell")
                    .navigation()
            }

            override fun choosePlayVideo(position: Int) {
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("视频列表为空")
                    return
                }
                ARouter.getInstance()
                    .build("/App/PlayVideoActivity")
                    .withSerializable("videoList", resourceList)
                    .withInt("videoPosition", position)
                    .withBoolean("isLocal", false)
                    .withString("fromPage", "ListenSpell")
                    .navigation()
            }
        })

        // 【视频学习】-继续学习/开始学习
        binding.bclTipsVideoPlay.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // The stored index is kept only when the course at that adapter position has the
                // stored id; otherwise playback starts at 0. For example, index 2 whose course id
                // changed after a list refresh falls back to 0.
                val continueIndex = recordSpellVideoIndex
                val item = spellListAdapter!!.data.getOrNull(continueIndex)
                val curItemId = item?.spellCourseId
                recordSpellVideoIndex = if (curItemId != null && curItemId == recordSpellVideoId) {
                    recordSpellVideoIndex
                } else {
                    0 // 记录的item所对应的IDs为空或者不相同
                }

                // Checked after the index is settled but before routing, so an empty list never
                // opens the player.
                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("视频列表为空")
                    return
                }
                ARouter.getInstance()
                    .build("/App/PlayVideoActivity")
                    .withSerializable("videoList", resourceList)
                    .withInt("videoPosition", recordSpellVideoIndex)
                    .withBoolean("isLocal", false)
                    .withString("fromPage", "ListenSpell")
                    .navigation()
            }
        })

        // 【音频学习】-继续学习/开始学习
        binding.bclTipsAudioPlay.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Same id check as the video button, using the audio index and id instead.
                val continueIndex = recordSpellAudioIndex
                val item = spellListAdapter!!.data.getOrNull(continueIndex)
                val curItemId = item?.spellCourseId
                recordSpellAudioIndex = if (curItemId != null && curItemId == recordSpellAudioId) {
                    recordSpellAudioIndex
                } else {
                    0 // 记录的item所对应的IDs为空或者不相同
                }

                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }
                ARouter.getInstance()
                    .build("/App/PlayAudioOldActivity")
                    .withSerializable("audioList", resourceList)
                    .withInt("audioPosition", recordSpellAudioIndex)
                    .withBoolean("isLocal", false)
                    .withString("fromPage", "ListenSpell")
                    .navigation()
            }
        })

        // 【升级】
        binding.btvUpdate.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Selected means the upgrade goal is met, so the upgrade request is sent;
                // otherwise the stored state is used to show the days and time still missing.
                if (view.isSelected) {
                    getApiDataListenSpellUpgrade()
                } else {
                    // If no state response has arrived yet, the click does nothing.
                    listenSpellCourseStateResponse?.let {
                        val tips = ToastView(requireContext())
                        val dayCount = it.upgradeDayCount
                        val studySeconds = it.upgradeStudySeconds!!
                        // Remaining seconds are formatted with the same floatTime helper used for
                        // the studied total.
                        val studyTime = RegularUtils.floatTime(studySeconds)
                        tips.showError(
                            "还差${dayCount}天${studyTime}小时可以升级"
                        )
                    }
                }
            }
        })
    }

    /**
     * Shared by the video and audio buttons; it sets the icon, label and text colour together, so
     * each status switch stays consistent.
     */
    private fun setTipsStatusPlay(
        imageTextView: ImageTextView,
        drawableId: Int,
        tipsText: String,
        textColorId: Int
    ) {
        imageTextView.run {
            setDrawable(getResDrawable(drawableId))
            setText(tipsText)
            setTextColor(getResColor(textColorId))
        }
    }

    /**
     * The body is empty, so this fragment writes nothing to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }
}
