/*
 * Plays a list of audio resources in a GSY video player view, one track at a time, with previous
 * and next, single-track looping, voice version choice, playback speed, a sleep timer and like or
 * dislike controls. setPlayAudio is the hub: it picks the resource at an index, builds a new
 * player configuration and starts playback. Its callbacks drive a spinning cover animation and the
 * shared CalculateTimeHelper timer, and move to another track when one ends. Listened time goes
 * out as request objects posted to FlowBus channels chosen by fromPage, on stop, on completion,
 * when the sleep timer ends and in finish. Like state is kept in selectResource's flags and in
 * likeStatus, and likeStatus reaches the icons only when the like response arrives through
 * likeLive.
 */
package com.rallavex.abc.ui.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.request.listen.LikeRequest
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.utils.common.CalculateTimeHelper
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.views.dialog.PlayerLandSpeedDialog
import com.rallavex.abc.common.views.dialog.PlayerLandTimerDialog
import com.rallavex.abc.common.views.dialog.PlayerPortraitSpeedDialog
import com.rallavex.abc.common.views.dialog.PlayerPortraitTimerDialog
import com.rallavex.abc.databinding.ActivityPlayAudioBinding
import com.rallavex.abc.ui.dialog.VoiceChangeDialog
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.mivodor.toast.views.ToastView
import kotlinx.coroutines.Job

/**
 * Registered as an ARouter destination; the Autowired fields below are filled by ARouter injection
 * from the navigation extras and are read first in initView2.
 */
@Route(path = "/App/PlayAudioOldActivity")
class PlayAudioActivity : BaseActivity<ActivityPlayAudioBinding>() {

    /**
     * Playlist; the next button and auto-advance wrap within it, and the next button dereferences
     * it with !!, so it must be non-null for non-local playback.
     */
    @Autowired
    @JvmField
    var audioList: ArrayList<ResourceModel>? = null // 选择索引音频数据

    /**
     * Starting index, copied once into selectPosition; it must be a valid index into audioList or
     * the get in setPlayAudio throws.
     */
    @Autowired
    @JvmField
    var audioPosition: Int = 0 // 选择索引音频数据

    /**
     * Picks the like courseType, the time upload channel, which record fields are set and whether
     * like buttons show; recognised values are "ListenSpell", "ListenStudy", "ListenCartoon" and
     * "ReadRate", and any other value uploads no time.
     */
    @Autowired
    @JvmField
    var fromPage: String? = null // 页面参数
    /**
     * When true, network-only controls are hidden, previous and next only show a warning, and a
     * finished track does not advance.
     */
    @Autowired
    @JvmField
    var isLocal: Boolean = false // 页面参数
    /**
     * Index of the track now loaded, changed by the previous and next buttons and by
     * onAutoComplete.
     */
    private var selectPosition: Int = 0
    /**
     * Read both when a player is built and in onAutoComplete, so a change also holds for later
     * tracks.
     */
    private var isLooping: Boolean = false
    /**
     * Set by setPlayAudio; the like handlers and time uploads dereference it with !!.
     */
    private var selectResource: ResourceModel? = null
    /**
     * Icon state waiting for the server reply; setApiDataLike applies it after the like request
     * returns.
     */
    private var likeStatus = -1 // -1 无操作	// 0 喜欢		// 1 不喜欢
    private lateinit var listenStudyViewModel: ListenStudyViewModel
    /**
     * Replaced with a new builder for every track.
     */
    private var mGSYOptionBuilder: GSYVideoOptionBuilder? = null
    // 当前播放倍速
    var speedTag: String = "1.0x"
// 初始化
    override fun initView2() {
        selectPosition = audioPosition
        setViewVisible()
        setPlayAudio(audioList, selectPosition)// 音频播放器
    }
// 点击事件
    override fun initData() {
        // Going through finish() reports the listened time and releases the player.
        binding.audioView.backButton.setSingleClickListener {
            finish()
        }
        binding.audioView.nextView.setSingleClickListener {
            if (isLocal) {
                ToastView(this).showWarning("本地资源无法播放下一个")
                return@setSingleClickListener
            }
            // 判断当前是否是最后一集
            if (selectPosition == audioList!!.size - 1) {
                selectPosition = 0
            } else {
                selectPosition++
            }
            // The current track is paused before setPlayAudio builds and starts the new one.
            binding.audioView.onVideoPause()
            // 播放下一集
            setPlayAudio(audioList, selectPosition)
        }

        // 上一集
        binding.audioView.preView.setSingleClickListener {
            if (isLocal) {
                ToastView(this).showWarning("本地资源无法播放上一个")
                return@setSingleClickListener
            }
            // 判断是否是第一集
            if (selectPosition == 0) {
                ToastView(this).showWarning("已经是第一集了")
            } else {
                // 播放上一集
                selectPosition--
                binding.audioView.onVideoPause()
                setPlayAudio(audioList, selectPosition)
            }
        }

        binding.audioView.disLikeView.setSingleClickListener {
            LogUtils.d("video", "不喜欢")
            // 判断是否已不喜欢
            if (selectResource!!.isDislike == true) {
                // 取消不喜欢
                getApiDataStudyLike(true, false)
                // 取消不喜欢 代表 无操作
                likeStatus = -1
                selectResource!!.isLike = false
                selectResource!!.isDislike = false


            } else {
                // 设置不喜欢
                getApiDataStudyLike(false, false)
                // 设置不喜欢 代表 不喜欢
                likeStatus = 1
                // 更新view 喜欢值
                selectResource!!.isLike = false
                selectResource!!.isDislike = true
            }
        }

        binding.audioView.likeView.setSingleClickListener {
            LogUtils.d("video", "喜欢")
            // 判断是否收藏了
            if (selectResource!!.isLike == true) {

                // 取消喜欢
                getApiDataStudyLike(true, true)
                // 取消喜欢 代表 无操作
                likeStatus = -1
                // 更新view 喜欢值
                selectResource!!.isLike = false
                selectResource!!.isDislike = false
            } else {

                // 设置喜欢
                getApiDataStudyLike(false, true)
                // 设置喜欢 代表 喜欢
                likeStatus = 0
                // 更新view 喜欢值
                selectResource!!.isLike = true
                selectResource!!.isDislike = false
            }
        }

        binding.audioView.loopView.setSingleClickListener {
            // setLooping changes the running player, and isLooping is passed to the builder for
            // later tracks.
            isLooping = !isLooping
            binding.audioView.setLooping(isLooping)
            updateLoopBtn(isLooping)
        }

        binding.audioView.voiceChangeView.setSingleClickListener {
            // The dialog gets the current resource's list of voice versions; its callback rebuilds
            // the player at the same index, and setPlayAudio then picks the URL through
            // userVoiceChange.
            VoiceChangeDialog(
                activity()!!,
                selectResource!!.audioList!!,
                object : VoiceChangeDialog.OnClickListener {
                    override fun changClick() {
                        setPlayAudio(audioList, selectPosition)
                    }
                }
            ).show()
        }


        // 时长更改控制器
        binding.audioView.timerView.setSingleClickListener {
            // Both orientations handle a choice the same way: any running countdown is stopped
            // first, 0 means off and resumes playback, and any other value is minutes turned into
            // milliseconds, so 15 gives 900000 ms before countdownFinish runs.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                PlayerLandTimerDialog(activity()!!, object : PlayerLandTimerDialog.OnClickListener {
                    override fun changClick(time: Long) {
                        CountdownManager.stopCountdown()
                        if (time == 0L) {
                            binding.audioView.onVideoResume()
                        } else {
                            CountdownManager.startCountdown(time * 60 * 1000, countdownFinish)
                        }
                    }
                }, CountdownManager).show()
            } else {
                // 竖屏
                PlayerPortraitTimerDialog(activity()!!, object : PlayerPortraitTimerDialog.OnClickListener {
                    override fun changClick(time: Long) {
                        CountdownManager.stopCountdown()
                        if (time == 0L) {
                            binding.audioView.onVideoResume()
                        } else {
                            CountdownManager.startCountdown(time * 60 * 1000, countdownFinish)
                        }
                    }
                }, CountdownManager).show()
            }
        }
        // 点击展示相应的 弹窗
        binding.audioView.speedView.setSingleClickListener {
            // 显示选择
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                PlayerLandSpeedDialog(
                    this, binding.audioView.speedView, speedTag, object : PlayerLandSpeedDialog.OnClickListener {
                        override fun changClick(speedPlaying: Float) {
                            binding.audioView.setSpeedPlaying(speedPlaying, true)
                            speedTag = "${speedPlaying}x"
                            LogUtils.d("audio", "speedTag:$speedTag")
                            when (speedPlaying) {
                                0.5f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_050)
                                0.75f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_075)
                                1.0f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_100)
                                1.25f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_125)
                                1.5f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_150)
                                2.0f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_200)
                                else -> {}
                            }
                        }
                    }
                ).show()
            } else {
                PlayerPortraitSpeedDialog(
                    this, speedTag,
                    object : PlayerPortraitSpeedDialog.OnClickListener {
                        override fun changClick(speedPlaying: Float) {
                            binding.audioView.setSpeedPlaying(speedPlaying, true)
                            speedTag = "${speedPlaying}x"
                            LogUtils.d("audio", "speedTag:$speedTag")
                            when (speedPlaying) {
                                0.5f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_050)
                                0.75f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_075)
                                1.0f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_100)
                                1.25f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_125)
                                1.5f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_150)
                                2.0f -> binding.audioView.speedView.setImageResource(R.drawable.ic_player_audio_speed_200)
                                else -> {}
                            }
                        }
                    }).show()
            }
        }
    }

    override fun initParam() {
    }

    override fun initListener() {
        // The view model is scoped to this activity; likeLive is observed with the activity as
        // lifecycle owner, so responses are handled only while it is active.
        listenStudyViewModel = ViewModelProvider(this)[ListenStudyViewModel::class.java]
        listenStudyViewModel.apply {
            likeLive.observe(this@PlayAudioActivity) { data ->
                setApiDataLike(data)
            }
        }
    }

    override fun initObserver() {

    }

    // 提交喜欢/不喜欢
    private fun getApiDataStudyLike(isCancel: Boolean, isLike: Boolean) {
        // isCancel together with isLike tells the server which of the four actions was taken;
        // storageId dereferences selectResource, so a track must be loaded.
        LikeRequest().apply {
            this.isLike = isLike
            this.isCancel = isCancel
            storageId = selectResource!!.courseId
            // courseType is 2 for ListenSpell, 1 for ListenStudy and 20 for ListenCartoon; any
            // other fromPage leaves LikeRequest's default.
            when (fromPage) {
                "ListenSpell" -> {
                    courseType = 2
                }

                "ListenStudy" -> {
                    courseType = 1
                }

                "ListenCartoon" -> {
                    courseType = 20
                }
            }
            listenStudyViewModel.postApiLike(bindToLifecycle(), this)
        }
    }

    // 请求喜欢返回数据
    private fun setApiDataLike(message: String?) {
        // The message is only logged; the icons follow likeStatus, set by the click handler before
        // the request was sent.
        LogUtils.d("---喜欢/不喜欢返回--", message)
        // 更新喜欢状态
        setLikeStatusRes(likeStatus)
        // 刷新听课学习列表
        FlowBus.with<String>("message_refresh_study_list").post(lifecycleScope, "")
        // 刷新听课拼读列表
        FlowBus.with<String>("message_refresh_spell_list").post(lifecycleScope, "")
    }

    /**
     * A null resource, or one with neither flag set, resets both icons.
     */
    private fun setLikeStatus(videoInfo: ResourceModel?) {
        if (videoInfo != null) {
            // 判断是否收藏了
            if (videoInfo.isLike == true) {
                // 更新view 喜欢值 0 为喜欢
                setLikeStatusRes(0)
            } else if (videoInfo.isDislike == true) {
                // 更新view 喜欢值 1 为不喜欢
                setLikeStatusRes(1)
            } else {
                setLikeStatusRes(-1)
            }
        } else {
            // 默认 未选择状态
            setLikeStatusRes(-1)
        }
    }

    // 更新喜欢
    private fun setLikeStatusRes(type: Int) {
        // 0 selects like, 1 selects dislike, and any other value, such as -1, shows both
        // unselected.
        when (type) {
            0 -> {
                binding.audioView.likeView.setImageResource(R.drawable.ic_like_select)
                binding.audioView.disLikeView.setImageResource(R.drawable.ic_dislike_unselect)
            }

            1 -> {
                binding.audioView.likeView.setImageResource(R.drawable.ic_like_unselect)
                binding.audioView.disLikeView.setImageResource(R.drawable.ic_dislike_select)
            }

            else -> {
                binding.audioView.likeView.setImageResource(R.drawable.ic_like_unselect)
                binding.audioView.disLikeView.setImageResource(R.drawable.ic_dislike_unselect)
            }
        }
    }
    // 音频播放器
    private fun setPlayAudio(audioList: ArrayList<ResourceModel>?, currentPosition: Int) {
        // A null or empty list does nothing at all; otherwise playback of the track at
        // currentPosition replaces what was playing.
        var netPath = ""

        // "1.25x" becomes 1.25f; speedTag must keep this form or toFloat throws.
        val tagFloat = speedTag.replace("x", "").toFloat()
        if (audioList?.isNotEmpty() == true) {
            // currentPosition must be in range or get throws; selectResource changes here even if
            // the track later proves unplayable.
            selectResource = audioList[currentPosition]
            // Only ListenStudy and ListenSpell record the current id and index, and both
            // dereference courseId with !!.
            when (fromPage) {
                "ListenStudy" -> {
                    recordStudyAudioId = selectResource!!.courseId!!// 当前选择的音频Id
                    recordStudyAudioIndex = currentPosition// 当前选择的音频索引
                }

                "ListenSpell" -> {
                    recordSpellAudioId = selectResource!!.courseId!!// 当前选择的音频Id
                    recordSpellAudioIndex = currentPosition// 当前选择的音频索引
                }
            }
            // userVoiceChange is an index into audioList. If that entry has no URL, or the
            // index is out of range and get throws, the choice is reset to 0 and the first entry
            // is used.
            try {
                if (selectResource!!.audioList?.get(userVoiceChange)
                        ?.audioUrl.isNullOrEmpty()
                ) {
                    userVoiceChange = 0
                    netPath = selectResource!!.audioList?.get(0)?.audioUrl ?: ""
                } else {
                    netPath =
                        selectResource!!.audioList?.get(userVoiceChange)?.audioUrl ?: ""
                }
            } catch (_: Exception) {
                userVoiceChange = 0
                netPath = selectResource!!.audioList?.getOrNull(0)?.audioUrl ?: ""
            }

            // With no usable URL, a toast is shown and the previous player configuration stays as
            // it was.
            if (netPath.isEmpty()) {
                ToastView(this).showError("当前音频无法播放")
                return
            }
            // 通过builder方式进行全参数配置
            mGSYOptionBuilder = GSYVideoOptionBuilder()
            mGSYOptionBuilder!!
                .setUrl(netPath)
                .setCacheWithPlay(true)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(false)
                .setNeedShowWifiTip(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoTitle(selectResource!!.name)
                .setStartAfterPrepared(true)
                .setLooping(isLooping)
                .setSpeed(tagFloat)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Each prepare starts the listen timer and a new cover rotation animation.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        CalculateTimeHelper.instance.startTimer()
                        setRotateAnimation(binding.imgAudioPlay).start()
                        LogUtils.d(CalculateTimeHelper.instance.time)
                    }

                    // Time is reported before stopTimer is called, so the report carries the time
                    // counted so far.
                    override fun onClickStop(url: String?, vararg objects: Any?) {
                        super.onClickStop(url, *objects)
                        LogUtils.d("----播放停止----")
                        setUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
                        CalculateTimeHelper.instance.stopTimer()
                        pauseRotation()
                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        LogUtils.d("----播放恢复----")
                        CalculateTimeHelper.instance.startTimer()
                        resumeRotation()
                    }

                    // Time is reported and the timer stopped before the next track is chosen and
                    // built.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        setUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
                        CalculateTimeHelper.instance.stopTimer()
                        pauseRotation()
                        var index = currentPosition
                        // A finished track replays the same index when looping, stops for local
                        // files, and otherwise moves to the next index, wrapping to 0 past the end
                        // (last of 5 goes to 0). audioList and currentPosition are the list and index
                        // this player was built with.
                        when {
                            isLooping -> {
                                selectPosition = index
                            }

                            isLocal -> {
                                return
                            }

                            else -> {
                                index++
                                selectPosition = index
                                if(selectPosition>= audioList.size){
                                    selectPosition=0
                                }
                            }
                        }
                        setPlayAudio(audioList, selectPosition)
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        ToastView(this@PlayAudioActivity).showError("文件错误，播放失败")
                    }
                }).build(binding.audioView)
            // 设置喜欢状态
            setLikeStatus(audioList[selectPosition])

            // With setStartAfterPrepared true, playback begins once the player has prepared, which
            // then fires onPrepared.
            binding.audioView.startPlayLogic()
        }
    }

    /**
     * Starts as an empty animator so pause, resume and cancel have a target before any track has
     * prepared.
     */
    private var rotateAnimator = ObjectAnimator()

    private fun setRefreshBus() {
        // 刷新我听听课时长
        FlowBus.with<String>("bus_update_time_listen_study").post(lifecycleScope, "")
        FlowBus.with<String>("bus_update_time_listen_spell").post(lifecycleScope, "")
        FlowBus.with<String>("bus_refresh_my_statistic").post(lifecycleScope, "")
    }
    // 设置专辑旋转
    @SuppressLint("Recycle")
    private fun setRotateAnimation(imageView: View): ObjectAnimator {
        // One full turn every 6000 ms at constant speed, repeated until cancelled, which is 10
        // turns a minute.
        val rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 6000 // 设置动画时长
            interpolator = LinearInterpolator() // 设置线性插值器使旋转匀速
            repeatCount = ObjectAnimator.INFINITE // 设置重复次数为无限
        }
        // Each prepare creates a new animator and stores it here, so pause and resume act on the
        // most recent one; the previous one is cancelled.
        this.rotateAnimator.cancel()
        this.rotateAnimator = rotateAnimator
        return rotateAnimator
    }

    /**
     * Kept as one lambda instance so onDestroy can compare it by identity with CountdownManager's
     * listener.
     */
    private val countdownFinish = { handleCountdownFinish() }

    // 处理倒计时结束后的操作
    private fun handleCountdownFinish() {
        // When the sleep timer ends, playback and rotation pause, selectTimer is reset and the
        // time so far is reported before the timer stops.
        pauseRotation()
        binding.audioView.onVideoPause()
        selectTimer = "不开启"
        LogUtils.d("----播放停止----")
        setUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
        CalculateTimeHelper.instance.stopTimer()
    }


    // 暂停旋转
    private fun pauseRotation() {
        rotateAnimator.pause()
    }

    // 恢复旋转
    private fun resumeRotation() {
        rotateAnimator.resume()
    }
    // 更新循环按钮状态
    private fun updateLoopBtn(isLooping: Boolean) {
        // 根据循环状态选择不同的drawable资源
        val drawableResId =
            if (isLooping) R.drawable.ic_player_single else R.drawable.ic_player_loop
        // The icon and label show the current mode: single-track icon and text while looping,
        // otherwise the in-order ones.
        val drawable = getResDrawable(drawableResId)
        binding.audioView.loopView.setDrawable(drawable)
        // 根据循环状态设置文本
        val textResId =
            if (isLooping) R.string.player_single else R.string.player_order
        binding.audioView.loopView.text = getString(textResId)
    }

    private fun setViewVisible() {
        // Local playback hides like, dislike, voice change and timer; online playback shows like
        // and dislike only for ListenStudy.
        if (isLocal) {
            binding.audioView.disLikeView.visibility = View.GONE
            binding.audioView.likeView.visibility = View.GONE
            binding.audioView.voiceChangeView.visibility = View.GONE
            binding.audioView.timerView.visibility = View.GONE
        } else {
            if (fromPage == "ListenStudy") {
                binding.audioView.disLikeView.visibility = View.VISIBLE
                binding.audioView.likeView.visibility = View.VISIBLE
            } else {
                binding.audioView.disLikeView.visibility = View.GONE
                binding.audioView.likeView.visibility = View.GONE
            }
            binding.audioView.voiceChangeView.visibility = View.VISIBLE
            binding.audioView.timerView.visibility = View.VISIBLE
        }

    }

    // 进行计时上报
    private fun setUploadTime(audioInfo: ResourceModel, time: Long) {
        // Sends the time to the upload function for fromPage; an unrecognised page sends nothing.
        when (fromPage) {
            "ListenSpell" -> {
                uploadTimeListenSpell(audioInfo, time)
            }

            "ListenStudy" -> {
                uploadTimeListenStudy(audioInfo, time)
            }

            "ReadRate" -> {
                uploadTimeReadRate(audioInfo, time)
            }

            "ListenCartoon" -> {
                uploadTimeListenCartoon(audioInfo, time)
            }
        }
    }
    private fun uploadTimeListenSpell(audioInfo: ResourceModel, time: Long) {
        // Spell time is keyed by the resource's courseId with resourceType 1.
        val dataRequest = UploadTimeListenSpellRequest().apply {
            spellCourseId = audioInfo.courseId
            resourceType = 1
            duration = time
        }
        FlowBus.with<UploadTimeListenSpellRequest>("bus_upload_time_listen_spell")
            .post(lifecycleScope, dataRequest)
    }
    private fun uploadTimeListenStudy(audioInfo: ResourceModel, time: Long) {
        // The course id and resourceNo are set only when isLocal is exactly false, so a null
        // isLocal leaves them unset too.
        val dataRequest = UploadTimeListenStudyRequest().apply {
            isLocal = audioInfo.isLocal
            if (audioInfo.isLocal == false) {
                userStorageId = audioInfo.courseId
                resourceNo = audioInfo.resourceNo
            }
            duration = time
            resourceType = 1
        }
        FlowBus.with<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
            .post(lifecycleScope, dataRequest)
    }
    private fun uploadTimeListenCartoon(audioInfo: ResourceModel, time: Long) {
        val dataRequest = UploadCartoonStudyTmeRequest().apply {
            // Cartoon time uses courseId as the page id, with resourceType 1.
            pageId = audioInfo.courseId
            resourceType = 1
            duration = time
        }
        FlowBus.with<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon")
            .post(lifecycleScope, dataRequest)
    }
    private fun uploadTimeReadRate(audioInfo: ResourceModel, time: Long) {
        val dataRequest = UploadReadRateTmeRequest().apply {
            // Reading time is sent for the whole book with pageId fixed at 0.
            pageId = 0
            bookId = audioInfo.courseId
            duration = time
        }
        FlowBus.with<UploadReadRateTmeRequest>("bus_upload_time_read_book")
            .post(lifecycleScope, dataRequest)
    }

    override fun finish() {
        // 上报听课时长
        LogUtils.d(CalculateTimeHelper.instance.time)
        // Time is reported only if a track was ever loaded and the timer holds a nonzero time;
        // afterwards the player, animation and timer are shut down in every case.
        if (selectResource != null && CalculateTimeHelper.instance.time != 0L) {
            when (fromPage) {
                "ListenSpell" -> {
                    uploadTimeListenSpell(
                        selectResource!!,
                        CalculateTimeHelper.instance.time
                    )
                }

                "ListenStudy" -> {
                    uploadTimeListenStudy(
                        selectResource!!,
                        CalculateTimeHelper.instance.time
                    )
                }

                "ReadRate" -> {
                    uploadTimeReadRate(selectResource!!, CalculateTimeHelper.instance.time)
                }

                "ListenCartoon" -> {
                    uploadTimeListenCartoon(
                        selectResource!!, CalculateTimeHelper.instance.time
                    )
                }
            }
        }
        binding.audioView.release()
        binding.imgAudioPlay.clearAnimation()
        rotateAnimator.cancel()
        CalculateTimeHelper.instance.stopTimer()
        Job().cancel()
        super.finish()
    }

    /**
     * The player is released here as well, so it is released even when the activity is destroyed
     * without finish().
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")
        binding.audioView.release()
        // A sleep timer that this screen started ends with it.
        if (CountdownManager.countdownListener === countdownFinish) {
            CountdownManager.stopCountdown()
            selectTimer = "不开启"
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("onStop")
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.d("onRestart")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
    }
}
