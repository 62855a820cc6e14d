/*
 * Plays a list of ResourceModel videos in binding.videoView with the Exo2 player, moves to the
 * next video or replays the same one when a video ends, and uploads study time through FlowBus
 * channels picked by fromPage. It can also cast the current video. findProjectionScreen fills
 * devicesList through discoveryManagerListener, a tapped row connects that device, and
 * connectableDeviceListener launches the URL once the device is ready. After that, mediaControl
 * mirrors pause, resume and large seeks, and local volume changes are forwarded as remote volume.
 * Like and dislike taps post through ListenStudyViewModel, and the icons are redrawn when likeLive
 * reports back. initData dereferences devicesAdapter, so it needs initView2 to have run first.
 */
package com.rallavex.abc.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.base.ui.adapter.DevicesAdapter
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.request.listen.LikeRequest
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.services.VolumeChangeReceiver
import com.rallavex.abc.common.utils.common.CalculateTimeHelper
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.views.dialog.PlayerLandSpeedDialog
import com.rallavex.abc.common.views.dialog.PlayerLandTimerDialog
import com.rallavex.abc.common.views.dialog.PlayerPortraitSpeedDialog
import com.rallavex.abc.common.views.dialog.PlayerPortraitTimerDialog
import com.rallavex.abc.databinding.ActivityPlayVideoBinding
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.lxj.xpopup.core.BasePopupView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.mivodor.toast.views.ToastView
import kotlin.math.abs
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * 视频播放
 */
@Route(path = "/App/PlayVideoActivity")
class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding>() {

    //    调用监听音量广播
    private var volumeChangeReceiver: VolumeChangeReceiver? = null

    //    当前音量
    private var currentVolumeLocal: Int? = 0

    //    视频列表数组
    @Autowired
    @JvmField
    var videoList: ArrayList<ResourceModel>? = null

    //    初始播放位置
    @Autowired
    @JvmField
    var videoPosition: Int = 0

    //    是否是本地资源
    @Autowired
    @JvmField
    var isLocal: Boolean = false

    //    来源页面
    @Autowired
    @JvmField
    var fromPage: String? = null

    //    是否是循环播放
    var isLooping: Boolean = false

    //    是否喜欢
    var likeStatus: Int = -1

    //    播放下标
    var selectPosition: Int = 0

    //    当前播放的资源对象
    var selectResource: ResourceModel? = null

    /**
     * Rebuilt on every setPlayVideo call and applied to binding.videoView, so each video gets
     * fresh options carrying the current loop flag and speed.
     */
    private lateinit var mGSYOptionBuilder: GSYVideoOptionBuilder

    /**
     * Assigned only in initListener, and getApiDataStudyLike uses it, so like taps depend on
     * initListener having run.
     */
    private lateinit var listenStudyViewModel: ListenStudyViewModel

    //    =========================== 投屏 =================================
    private val mDiscoveryManager: DiscoveryManager = DiscoveryManager.getInstance()

    //    选择播放的设备
    var connectableDevice = ConnectableDevice()

    //    兼容设备列表
    var devicesList: MutableList<ConnectableDevice>? = null
    /**
     * Created once in initDevicesAdapter. onDeviceAdded pushes the whole devicesList into it with
     * setList; findProjectionScreen replaces that list with a new empty one on each search.
     */
    private var devicesAdapter: DevicesAdapter? = null


    // 投屏控制
    var mediaControl: MediaControl? = null

    // ================================ 监听投屏回调 =================================
    private val discoveryManagerListener: DiscoveryManagerListener = object : DiscoveryManagerListener {
        // A null device shows the empty placeholder instead of the list. The list is made visible
        // before the duplicate check, so a device that is already listed only returns after the
        // placeholder is hidden. A new device is appended and the adapter redraws every row, which
        // is why the lint warning is suppressed. onDeviceAdded relies on findProjectionScreen
        // having created devicesList.
        @SuppressLint("NotifyDataSetChanged")
        override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
            if (device != null) {
                binding.rvDevices.visibility = View.VISIBLE
                binding.clScreenEmpty.visibility = View.GONE
                if (devicesList != null && devicesList!!.contains(device)) {
                    return
                }
                devicesList!!.add(device)
                devicesAdapter!!.setList(devicesList)
                devicesAdapter!!.notifyDataSetChanged()
            } else {
                binding.rvDevices.visibility = View.GONE
                binding.clScreenEmpty.visibility = View.VISIBLE
            }
        }

        // Updated and removed devices change nothing here; the rows stay until the next search
        // starts a new list.
        override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {

        }

        override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {

        }

        override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {

        }
    }
    // ================================ 监听投屏回调 =================================

    //    设备连接回调
    private val connectableDeviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // Runs once a device that was given this listener finishes connecting, either from a row
        // tap or from onPrepared reconnecting for a new video. The current selectResource URL is
        // launched as "video/mp4". Without a selection it shows a warning and sends nothing.
        override fun onDeviceReady(device: ConnectableDevice?) {

            if (selectResource == null) {
                ToastView(this@PlayVideoActivity)
                    .showWarning("请先选择需要播放的内容")
                return
            }
            val mediaInfo = MediaInfo.Builder(selectResource!!.url!!, "video/mp4").build()
            device!!.mediaPlayer.playMedia(
                mediaInfo,
                false,
                object : MediaPlayer.LaunchListener {
                    // mediaControl is assigned only here, so play, pause, seek and stop mirroring
                    // all wait for a successful launch. The local music stream is set to index 0
                    // so sound comes from the device, and the player switches to its casting view.
                    override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject?) {
                        mediaControl = mediaLaunchObject!!.mediaControl
                        binding.videoView.isShowScreen(true)
                        binding.clProjectionScreen.visibility = View.GONE
                        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                    }

                    // A failed launch leaves mediaControl as it was and the device picker still
                    // open.
                    override fun onError(error: ServiceCommandError?) {

                    }
                }
            )
        }

        // Connection failures, disconnects, capability changes and pairing requests have no
        // handling. Callers pass null to setPairingType before connect.
        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {

        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {

        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice?,
            added: MutableList<String>?,
            removed: MutableList<String>?
        ) {

        }

        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {

        }

    }

    /**
     * Sets the cutout layout mode and starts listening for volume changes; onDestroy unregisters
     * the receiver.
     */
    override fun initParam() {
        //解决刘海屏遮盖问题
        adaptCutoutAboveAndroidP()
        setRegisterReceiver()
    }

    override fun initObserver() {
    }

    override fun initListener() {
        // The ViewModel and its three LiveData observers are tied to this activity as lifecycle
        // owner. Either upload result triggers setRefreshBus. A like result triggers
        // setApiDataLike, which draws the likeStatus set when the tap happened.
        listenStudyViewModel = ViewModelProvider(this).get(ListenStudyViewModel::class.java)

        listenStudyViewModel.uploadTimeListenStudyLive.observe(this) {
            setApiDataUploadStudyTime()
        }

        listenStudyViewModel.uploadCartoonStudyTimeLive.observe(this) {
            setApiDataUploadCartoonStudyTime()
        }
        listenStudyViewModel.likeLive.observe(this) {
            setApiDataLike()
        }
    }

    override fun initView2() {
        // The starting index comes from the routed videoPosition. The same selectPosition is later
        // changed by the next and previous buttons and by onAutoComplete.
        selectPosition = videoPosition
        setViewVisible()
        // Playback starts before the casting text and the devices adapter are set up. The adapter
        // is not needed until the cast button opens the picker.
        setPlayVideo(videoList, selectPosition)
        initScreenMoreSpannable()
        initDevicesAdapter()
    }

    override fun initData() {
        binding.videoView.backButton.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                finish()
            }
        })

        binding.videoView.nextView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Local resources play alone, so both next and previous refuse to move.
                if (isLocal) {
                    ToastView(this@PlayVideoActivity).showWarning("本地资源无法播放下一个")
                    return
                }

                // Next wraps around. With 5 videos, pressing it at index 4 plays index 0; at index
                // 2 it plays index 3.
                if (selectPosition == videoList!!.size - 1) {
                    selectPosition = 0
                } else {
                    selectPosition += 1
                }
                setPlayVideo(videoList, selectPosition)
            }
        })
        binding.videoView.preView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                if (isLocal) {
                    ToastView(this@PlayVideoActivity).showWarning("本地资源无法播放上一个")
                    return
                }

                // Previous does not wrap. At index 0 it only warns, and otherwise it steps back
                // one.
                if (selectPosition == 0) {
                    ToastView(this@PlayVideoActivity).showWarning("已经是第一集了")
                    return
                }
                selectPosition -= 1
                setPlayVideo(videoList, selectPosition)
            }
        })
        // Toggles dislike. If the video is already disliked, it sends a cancel (isCancel true,
        // isLike false), clears both flags and sets likeStatus to -1. Otherwise it sends a
        // dislike, sets isDislike, clears isLike and sets likeStatus to 1. The flags on
        // selectResource change right away, but the icons change only when likeLive fires.
        binding.videoView.disLikeView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                LogUtils.d("video", "不喜欢")
                if (selectResource!!.isDislike == true) {
                    getApiDataStudyLike(true, false)
                    likeStatus = -1
                    selectResource!!.isLike = false
                    selectResource!!.isDislike = false
                } else {
                    getApiDataStudyLike(false, false)
                    likeStatus = 1
                    selectResource!!.isLike = false
                    selectResource!!.isDislike = true
                }
            }
        })
        // Mirrors the dislike toggle for like. A second tap cancels the like (likeStatus -1); a
        // first tap sets isLike, clears isDislike and sets likeStatus to 0.
        binding.videoView.likeView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                LogUtils.d("video", "喜欢")
                if (selectResource!!.isLike == true) {
                    getApiDataStudyLike(true, true)
                    likeStatus = -1
                    selectResource!!.isLike = false
                    selectResource!!.isDislike = false
                } else {
                    getApiDataStudyLike(false, true)
                    likeStatus = 0
                    selectResource!!.isLike = true
                    selectResource!!.isDislike = false
                }
            }
        })
        // Shows the device picker and starts a fresh search, which empties devicesList.
        binding.videoView.screenView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                binding.clProjectionScreen.visibility = View.VISIBLE
                findProjectionScreen()
            }
        })
        binding.videoView.loopView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // The view's loop flag takes effect on the current video. The field also feeds the
                // next builder in setPlayVideo and onAutoComplete's choice to replay the same
                // index.
                isLooping = !isLooping
                binding.videoView.setLooping(isLooping)
                updateLoopBtn(isLooping)
            }
        })
        binding.imgClose.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Closing the picker stops discovery and disconnects connectableDevice. Before any
                // row is tapped, that field still holds the empty ConnectableDevice it was created
                // with, so there is always an object to call disconnect on.
                binding.clProjectionScreen.visibility = View.GONE
                mDiscoveryManager.stop()
                connectableDevice.disconnect()
            }
        })
        devicesAdapter!!.setOnItemClickListener(PlayVideoListener(this))
        binding.bclScreenRefresh.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Refresh drops mediaControl, so the mirrored play, pause and seek calls stop
                // until a new launch succeeds. It then searches again with a new empty
                // devicesList.
                mDiscoveryManager.stop()
                connectableDevice.disconnect()
                mediaControl = null
                findProjectionScreen()
            }
        })
        //退出
        binding.videoView.finishDriverView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Ending the cast disconnects first. If a launch had succeeded, it also stops
                // discovery and the remote playback, and on success it sets the local music stream
                // back to index 20, an absolute level rather than a percentage. The casting view
                // is left in every case.
                connectableDevice.disconnect()
                if (mDiscoveryManager != null && mediaControl != null) {
                    mDiscoveryManager.stop()
                    mediaControl!!.stop(object : ResponseListener<Any> {
                        override fun onSuccess(obj: Any?) {
                            ToastView(this@PlayVideoActivity)
                                .showSuccess("投屏结束")
                            val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0)
                        }

                        override fun onError(error: ServiceCommandError?) {

                        }
                    })
                }
                binding.videoView.isShowScreen(false)
            }
        })
        //换设备
        binding.videoView.changeDriverView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Switching devices leaves the casting view and reopens the picker with a new
                // search. The old device stays in connectableDevice until another row is tapped.
                binding.videoView.isShowScreen(false)
                binding.clProjectionScreen.visibility = View.VISIBLE
                findProjectionScreen()
            }
        })
        // Shows the landscape or portrait timer dialog according to the current orientation. Both
        // handlers behave the same way: they stop any running countdown, treat 0 as "off" and
        // resume playback, and otherwise convert minutes to milliseconds with countdownFinish as
        // the callback. For example, 30 becomes 30 * 60 * 1000 = 1,800,000 ms.
        binding.videoView.timerView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                var dialog: BasePopupView? = null
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏
                    dialog = PlayerLandTimerDialog(
                        this@PlayVideoActivity.activity()!!,
                        object : PlayerLandTimerDialog.OnClickListener {
                            override fun changClick(time: Long) {
                                CountdownManager.stopCountdown()
                                if (time == 0L) {
                                    binding.videoView.onVideoResume()
                                } else {
                                    //回调
                                    CountdownManager.startCountdown(time * 60 * 1000, countdownFinish)
                                }
                            }
                        },
                        CountdownManager
                    )
                } else {
                    //竖屏
                    dialog = PlayerPortraitTimerDialog(
                        this@PlayVideoActivity.activity()!!,
                        object : PlayerPortraitTimerDialog.OnClickListener {
                            override fun changClick(time: Long) {
                                CountdownManager.stopCountdown()
                                if (time == 0L) {
                                    binding.videoView.onVideoResume()
                                } else {
                                    //回调
                                    CountdownManager.startCountdown(time * 60 * 1000, countdownFinish)
                                }
                            }
                        },
                        CountdownManager
                    )
                }
                dialog.show()
            }
        })

        // Shows the speed dialog for the current orientation, seeded with speedTag. A chosen speed
        // is applied at once and stored as text such as "1.25x", so setPlayVideo keeps it for the
        // next video. Only the six listed speeds change the icon; any other value keeps the
        // previous icon.
        binding.videoView.speedView.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                var dialog: BasePopupView? = null
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏
                    dialog = PlayerLandSpeedDialog(
                        this@PlayVideoActivity,
                        binding.videoView.speedView,
                        speedTag,
                        object : PlayerLandSpeedDialog.OnClickListener {
                            override fun changClick(speed: Float) {
                                binding.videoView.setSpeedPlaying(speed, true)
                                speedTag = "${speed}x"
                                LogUtils.d("video", "speedTag:$speedTag")
                                when (speed) {
                                    0.5f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_050)
                                    }
                                    0.75f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_075)
                                    }
                                    1.0f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_100)
                                    }
                                    1.25f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_125)
                                    }
                                    1.5f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_150)
                                    }
                                    2.0f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_200)
                                    }
                                }
                            }
                        }
                    )
                } else {
                    //竖屏
                    dialog = PlayerPortraitSpeedDialog(
                        this@PlayVideoActivity,
                        speedTag,
                        object : PlayerPortraitSpeedDialog.OnClickListener {
                            override fun changClick(speed: Float) {
                                binding.videoView.setSpeedPlaying(speed, true)
                                speedTag = "${speed}x"
                                LogUtils.d("video", "speedTag:$speedTag")
                                when (speed) {
                                    0.5f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_050)
                                    }
                                    0.75f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_075)
                                    }
                                    1.0f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_100)
                                    }
                                    1.25f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_125)
                                    }
                                    1.5f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_150)
                                    }
                                    2.0f -> {
                                        binding.videoView.speedView.setImageResource(R.drawable.ic_player_video_speed_200)
                                    }
                                }

                            }
                        }
                    )
                }
                dialog.show()
            }
        })
    }

    /**
     * This releases the player, ends discovery (removing its listener) and the device connection,
     * and unregisters the volume receiver when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
        // finish runs the same release, stop and disconnect steps. Only this path also removes
        // discoveryManagerListener and unregisters the volume receiver.
        mDiscoveryManager.stop()
        connectableDevice.disconnect()
        mDiscoveryManager.removeListener(discoveryManagerListener)
        mDiscoveryManager.onDestroy()
        VolumeChangeReceiver.unregister(this, volumeChangeReceiver)
        // A sleep timer that this screen started ends with it.
        if (CountdownManager.countdownListener === countdownFinish) {
            CountdownManager.stopCountdown()
            selectTimer = "不开启"
        }
    }

    /**
     * Kept as one lambda instance so that onDestroy can compare it by identity with
     * CountdownManager.countdownListener. That comparison tells whether the running countdown
     * belongs to this screen.
     */
    private val countdownFinish = { handleCountdownFinish() }

    /**
     * When the sleep timer ends, playback pauses and the time counted so far is uploaded for
     * selectResource before the counter stops. The order matters because the time is read before
     * stopTimer runs. selectResource must be set by then.
     */
    private fun handleCountdownFinish() {
        //设置定时器为不开启
        binding.videoView.onVideoPause()
        selectTimer = "不开启"
        setUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
        CalculateTimeHelper.instance.stopTimer()
    }

    private fun initScreenMoreSpannable() {
        // tipsText must occur in this resource string. Otherwise indexOf returns -1, and setSpan
        // does not accept a negative start.
        val spannableTips: String = getResString(R.string.projection_screen_tips_more_click)!!

        val tipsText = "投屏说明"


        val tipsIndex = spannableTips.indexOf(tipsText)

        val spanText = SpannableString(spannableTips)

        //投屏说明
        spanText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.c_000000)
            }

            // Clicks do nothing; the span only draws tipsText in bold black without an underline.
            override fun onClick(widget: View) {

            }
        }, tipsIndex, tipsIndex + tipsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // A transparent highlight removes the tap background. LinkMovementMethod is what routes
        // touches to the ClickableSpan.
        binding.tvScreenTipsMore.highlightColor = Color.TRANSPARENT
        binding.tvScreenTipsMore.text = spanText
        binding.tvScreenTipsMore.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 初始化发现方式列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDevicesAdapter() {
        // Safe to call again. The adapter is kept if it already exists, and the 12f transparent
        // divider is added only when the RecyclerView has no decoration yet, so repeated calls do
        // not stack spacing.
        if (devicesAdapter == null) {
            devicesAdapter = DevicesAdapter()
        }
        val layoutManager = LinearLayoutManager(activity(), LinearLayoutManager.VERTICAL, false)
        //分割线
        if (binding.rvDevices.itemDecorationCount == 0) {
            val itemDecoration = FeaturesUtils.bindLinear(
                this,
                true,
                true,
                12f,
                getResColor(R.color.transparent)
            ).build()
            binding.rvDevices.addItemDecoration(itemDecoration)
        }

        binding.rvDevices.layoutManager = layoutManager
        binding.rvDevices.adapter = devicesAdapter
        devicesAdapter!!.notifyDataSetChanged()
    }


    /**
     * 开始搜索可用投屏设备
     */
    fun findProjectionScreen() {
        // Each search starts from a new empty list, so onDeviceAdded lists only devices found in
        // this round. Device types and pairing level are set before start, and the listener is
        // attached before discovery begins reporting.
        devicesList = ArrayList()
        //开始搜索可用投屏设备
        mDiscoveryManager.registerDefaultDeviceTypes()
        mDiscoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON)
        mDiscoveryManager.addListener(discoveryManagerListener)
        mDiscoveryManager.start()
    }

    /**
     * The progress value from the previous onPlayProgress call, used to detect a jump such as a
     * user seek.
     */
    private var lastProgress: Long = 0

    /**
     * Static entry points that receive the activity and run with it as receiver, so they can read
     * and change its private casting state. setPlayVideo and initData hand PlayVideoListener(this)
     * to the player and the devices adapter.
     */
    companion object {
        /**
         * Replaces connectableDevice with the tapped row. The listener is added before connect so
         * that onDeviceReady fires and launches the current video.
         */
        @JvmStatic
        fun onDeviceItemClick(activity: PlayVideoActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(activity) {
            connectableDevice = adapter.data[position] as ConnectableDevice
            connectableDevice.addListener(connectableDeviceListener)
            connectableDevice.setPairingType(null)
            connectableDevice.connect()
        }

        /**
         * Every call updates lastProgress. Only a step larger than 20 counts as a jump: from 10 to
         * 45 the difference is 35, so the device seeks to currentPosition; from 10 to 12 nothing
         * is sent. Seeking also requires the casting view, a successful launch and a connectable
         * device.
         */
        @JvmStatic
        fun onPlayProgress(activity: PlayVideoActivity, progress: Long, secProgress: Long, currentPosition: Long, duration: Long) = with(activity) {
            //进度跳变超过20时同步投屏设备的进度
            if (abs(progress - lastProgress) > 20) {
                if (binding.videoView.clScreenView.visibility == View.VISIBLE && mediaControl != null && mDiscoveryManager != null && connectableDevice.isConnectable()) {
                    mediaControl!!.seek(currentPosition, object : ResponseListener<Any> {
                        override fun onSuccess(response: Any?) {

                        }

                        override fun onError(error: ServiceCommandError) {

                        }
                    })
                }
            }
            lastProgress = progress
        }
    }
    /**
     * The current speed as text, such as "1.0x". setPlayVideo strips "x" and parses the rest as a
     * Float, so the value must keep that form.
     */
    var speedTag: String = "1.0x"
    private fun setPlayVideo(
        videoList: ArrayList<ResourceModel>?,
        currentPosition: Int
    ) {
        // speedTag is parsed before the empty check, so a malformed tag fails even for an empty
        // list.
        val speed = speedTag.replace("x", "").toFloat()
        // A null or empty list returns without touching the player or selectResource.
        if (videoList == null || videoList.size == 0) {
            return
        }
        // currentPosition must be a valid index. Callers keep it inside the list by wrapping
        // (next, auto-advance) or by refusing to go below 0 (previous).
        selectResource = videoList[currentPosition]

        // Saves the course id and index into the shared record fields for ListenStudy or
        // ListenSpell. Other sources, such as ListenCartoon, record nothing.
        if (fromPage == "ListenStudy") {
            recordStudyVideoId = selectResource!!.courseId!!
            recordStudyVideoIndex = currentPosition
        } else if (fromPage == "ListenSpell") {
            recordSpellVideoId = selectResource!!.courseId!!
            recordSpellVideoIndex = currentPosition
        }



        // The player manager is set globally on PlayerFactory before the options are built, so
        // this video and any later player use Exo2.
        mGSYOptionBuilder = GSYVideoOptionBuilder()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        mGSYOptionBuilder.setUrl(selectResource!!.url) //设置播放url
            .setCacheWithPlay(true) //设置是否边播放边缓存
            .setIsTouchWiget(false) //设置是否可以滑动界面
            .setRotateViewAuto(false) //设置是否根据屏幕旋转方向自动旋转
            .setRotateWithSystem(false) //设置是否跟随系统旋转
            .setLockLand(false) //设置是否需要锁定横屏成竖屏
            .setNeedShowWifiTip(false) //设置是否使用wifi提示
            .setAutoFullWithSize(false) //设置是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
            .setShowFullAnimation(false) //设置全屏动画
            .setNeedLockFull(false)
            .setVideoTitle(selectResource!!.name) //设置播放显示的标题
            .setStartAfterPrepared(true) //设置准备完成后是否直接播放
            .setLooping(isLooping) //设置是否循环播放
            .setSpeed(speed)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // At the end of a video, its time is uploaded and the counter stops before the
                // next video is chosen. Looping replays the same index. A local video without
                // looping stops here. Otherwise playback moves on and wraps: with 3 videos,
                // finishing index 2 gives 3, which is >= 3, so index 0 plays.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    //播放完成，计算时长 并且上传
                    setUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
                    CalculateTimeHelper.instance.stopTimer()

                    if (isLooping) {
                        selectPosition = currentPosition
                    } else {
                        if (isLocal) {
                            return
                        }

                        selectPosition = currentPosition + 1
                        if (selectPosition >= videoList.size) {
                            selectPosition = 0
                        }
                    }
                    setPlayVideo(videoList, selectPosition)
                }

                // Resuming restarts the study timer. While casting (mediaControl set), the remote
                // player resumes as well.
                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    CalculateTimeHelper.instance.startTimer()
                    if (binding.videoView.clScreenView.visibility == View.VISIBLE && mediaControl != null && mDiscoveryManager != null) {
                        mediaControl!!.play(object : ResponseListener<Any> {
                            override fun onSuccess(obj: Any?) {
                                ToastView(this@PlayVideoActivity)
                                    .showSuccess("继续播放")
                            }

                            override fun onError(error: ServiceCommandError) {

                            }
                        })
                    }
                }

                // A stop uploads the time counted so far and stops the counter. onClickResume
                // starts it again. While casting, the remote player is paused as well.
                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    //设置上传的时长
                    setUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
                    CalculateTimeHelper.instance.stopTimer()
                    if (binding.videoView.clScreenView.visibility == View.VISIBLE && mediaControl != null && mDiscoveryManager != null) {
                        mediaControl!!.pause(object : ResponseListener<Any> {
                            override fun onSuccess(obj: Any?) {
                                ToastView(this@PlayVideoActivity)
                                    .showWarning("播放暂停")
                            }

                            override fun onError(error: ServiceCommandError) {

                            }
                        })
                    }
                }

                // The study timer starts when the video is ready, not when it is clicked. While
                // casting, the device reconnects with the listener, so onDeviceReady sends the new
                // selectResource URL to it.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    CalculateTimeHelper.instance.startTimer()
                    //投屏到电视上去
                    if (binding.videoView.clScreenView.visibility == View.VISIBLE && connectableDevice.isConnectable() && mDiscoveryManager != null) {
                        connectableDevice.disconnect()
                        connectableDevice.addListener(connectableDeviceListener)
                        connectableDevice.setPairingType(null)
                        connectableDevice.connect()
                    }
                }


            })
            .setGSYVideoProgressListener(PlayVideoListener(this))
            .build(binding.videoView)

        // Every caller passes selectPosition as currentPosition, so this reads the same item as
        // selectResource and draws its stored like state.
        setLikeStatus(videoList[selectPosition])

        binding.videoView.startPlayLogic()
    }

    /**
     * 点赞
     */
    fun getApiDataStudyLike(isCancel: Boolean, isLike: Boolean) {
        // courseType follows fromPage: 1 for ListenStudy, 2 for ListenSpell, 20 for ListenCartoon.
        // Any other source leaves the request's default. The liked item is identified by courseId.
        val likeRequest = LikeRequest()
        likeRequest.isLike = isLike
        likeRequest.isCancel = isCancel
        likeRequest.storageId = selectResource!!.courseId
        when (fromPage) {
            "ListenStudy" -> {
                likeRequest.courseType = 1
            }
            "ListenSpell" -> {
                likeRequest.courseType =2
            }
            "ListenCartoon" -> {
                likeRequest.courseType=20
            }
        }
        listenStudyViewModel.postApiLike(this.bindToLifecycle(), likeRequest)
    }

    /**
     * All upload results lead to setRefreshBus, which posts an empty string on the study, spell
     * and statistics channels whichever upload succeeded.
     */
    private fun setApiDataUploadCartoonStudyTime() {
        setRefreshBus();
    }


    private fun setApiDataUploadSpellStudyTime() {
        setRefreshBus();
    }

    private fun setApiDataUploadStudyTime() {
        setRefreshBus();
    }

    /**
     * 刷新全局的bus
     */
    private fun setRefreshBus() {
        //刷新时长
        FlowBus.with<String>("bus_update_time_listen_study")
            .post(lifecycleScope, "")
        FlowBus.with<String>("bus_update_time_listen_spell")
            .post(lifecycleScope, "")
        FlowBus.with<String>("bus_refresh_my_statistic").post(lifecycleScope, "")
    }

    /**
     * isLike wins if both flags are true. A null item, or one with neither flag true, draws both
     * icons unselected.
     */
    private fun setLikeStatus(videoInfo: ResourceModel?) {
        if (videoInfo != null) {
            if (videoInfo.isLike == true) {
                setLikeStatusRes(0)
            } else if (videoInfo.isDislike == true) {
                setLikeStatusRes(1)
            } else {
                setLikeStatusRes(-1)
            }
        } else {
            setLikeStatusRes(-1)
        }
    }

    /**
     * 修改喜欢与不喜欢的状态
     *
     * @param type -1 都不是；0：喜欢；1：不喜欢
     */
    private fun setLikeStatusRes(type: Int) {
        when (type) {
            -1 -> {
                binding.videoView.likeView.setImageResource(R.drawable.ic_like_unselect)
                binding.videoView.disLikeView.setImageResource(R.drawable.ic_dislike_unselect)
            }
            0 -> {
                binding.videoView.likeView.setImageResource(R.drawable.ic_like_select)
                binding.videoView.disLikeView.setImageResource(R.drawable.ic_dislike_unselect)
            }
            1 -> {
                binding.videoView.likeView.setImageResource(R.drawable.ic_like_unselect)
                binding.videoView.disLikeView.setImageResource(R.drawable.ic_dislike_select)
            }
        }
    }


    /**
     * 点赞
     */
    private fun setApiDataLike() {
        // Draws the likeStatus saved at tap time rather than re-reading selectResource, then asks
        // the study and spell lists to refresh.
        setLikeStatusRes(likeStatus)
        //刷新列表的点赞
        FlowBus.with<String>("message_refresh_study_list").post(lifecycleScope, "")
        FlowBus.with<String>("message_refresh_spell_list").post(lifecycleScope, "")
    }


    /**
     * Looping shows the single-play icon; otherwise the loop icon is shown.
     */
    private fun updateLoopBtn(isLooping: Boolean) {
        var drawableId: Int
        if (isLooping) {
            drawableId = R.drawable.ic_player_video_single
        } else {
            drawableId = R.drawable.ic_player_video_loop
        }
        binding.videoView.loopView.setImageResource(drawableId)
    }

    /**
     *  兼容刘海屏手机
     */
    private fun adaptCutoutAboveAndroidP() {
        // API 28 is Android P, where layoutInDisplayCutoutMode first exists. SHORT_EDGES lets the
        // window draw into the cutout on the short edges.
        if (Build.VERSION.SDK_INT < 28) return
        val lp = window.attributes
        lp.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = lp
    }


    /*注册音量变化广播*/
    private fun setRegisterReceiver() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A muted local stream is treated as 15. The remote volume is a percentage over 100, so
        // 15 / 100f sends 0.15; a changed level is first turned into a percentage of its maximum.
        var volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Only a muted start sets currentVolumeLocal. A non-zero start leaves it at 0 until the
        // receiver reports a change. The remote volume is sent only while the casting view shows
        // and the device is connectable.
        if (volumeLevel == 0) {
            currentVolumeLocal = 15
            if (binding.videoView.clScreenView.visibility == View.VISIBLE && connectableDevice.isConnectable && mDiscoveryManager != null) {
                val connectedServiceCapability = connectableDevice.getCapability(
                    VolumeControl::class.java
                )
                val volume = currentVolumeLocal!! / 100f
                connectedServiceCapability.setVolume(volume, object : ResponseListener<Any> {
                    override fun onSuccess(`object`: Any?) {

                    }

                    override fun onError(error: ServiceCommandError?) {

                    }
                })
            }
        }

        //调用VolumeChangeReceiver类的静态方法
        volumeChangeReceiver = VolumeChangeReceiver.register(this) { currentVolume ->
            LogUtils.d("Volume", "声音变化值: $currentVolume")
            // Integer arithmetic. For example, level 7 with a maximum of 15 gives 7 * 100 / 15 =
            // 46, which is sent to the device as 0.46. Level 0 is replaced by 15 and sent as 0.15.
            currentVolumeLocal = currentVolume * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (currentVolume == 0) {
                currentVolumeLocal = 15
            }
            if (binding.videoView.clScreenView.visibility == View.VISIBLE && connectableDevice.isConnectable && mDiscoveryManager != null) {
                val connectedServiceCapability = connectableDevice.getCapability(
                    VolumeControl::class.java
                )
                val volume = currentVolumeLocal!! / 100f
                connectedServiceCapability.setVolume(volume, object : ResponseListener<Any> {
                    override fun onSuccess(`object`: Any?) {

                    }

                    override fun onError(error: ServiceCommandError?) {

                    }
                })
            }
        }
    }

    /**
     * Any counted time for the current video is uploaded on the channel for fromPage before
     * finishing, and a zero time is skipped. Only after that does the counter stop and the player,
     * discovery and device connection shut down.
     */
    override fun finish() {
        //退出APP之前调用保存视频播放语音时所用的时长
        if (selectResource != null && CalculateTimeHelper.instance.time != 0L) {
            //当前正在播放未上传的视频时长
            when (fromPage) {
                "ListenStudy" -> {
                    uploadTimeListenStudy(selectResource!!, CalculateTimeHelper.instance.time)
                }

                "ListenSpell" -> {
                    uploadTimeListenSpell(selectResource!!, CalculateTimeHelper.instance.time)
                }

                "ListenCartoon" -> {
                    uploadTimeListenCartoon(selectResource!!, CalculateTimeHelper.instance.time)
                }
            }
        }
        super.finish()
        CalculateTimeHelper.instance.stopTimer()
        binding.videoView.release()
        mDiscoveryManager.stop()
        mDiscoveryManager.onDestroy()
        connectableDevice.disconnect()
    }


    /**
     * 设置时长上传
     */
    private fun setUploadTime(videoInfo: ResourceModel, time: Long) {
        // Routes the upload by source page. An unknown fromPage posts nothing.
        if (fromPage == "ListenCartoon") {
            uploadTimeListenCartoon(videoInfo, time)
        } else if (fromPage == "ListenStudy") {
            uploadTimeListenStudy(videoInfo, time)
        } else if (fromPage == "ListenSpell") {
            uploadTimeListenSpell(videoInfo, time)
        }

    }

    /**
     * 时长上传（ListenStudy）
     */
    private fun uploadTimeListenStudy(audioInfo: ResourceModel, time: Long) {


        // Posted on a bus channel with resourceType 0, not sent directly. The id fields are filled
        // only when isLocal is exactly false, so both true and null leave them empty.
        val uploadTimeListenStudyRequest = UploadTimeListenStudyRequest()
        uploadTimeListenStudyRequest.isLocal = audioInfo.isLocal
        if (audioInfo.isLocal == false) {
            uploadTimeListenStudyRequest.userStorageId = audioInfo.courseId
            uploadTimeListenStudyRequest.resourceNo = audioInfo.resourceNo
        }
        uploadTimeListenStudyRequest.duration = time
        uploadTimeListenStudyRequest.resourceType = 0
        FlowBus.with<UploadTimeListenStudyRequest>("bus_upload_time_listen_study")
            .post(lifecycleScope, uploadTimeListenStudyRequest)
    }

    /**
     * 时长上传（ListenCartoon）
     */
    private fun uploadTimeListenCartoon(audioInfo: ResourceModel, time: Long) {
        // Cartoon time is keyed by pageId, taken from courseId, with resourceType 1.
        val uploadTimeListenCartoonRequest = UploadCartoonStudyTmeRequest()

        uploadTimeListenCartoonRequest.pageId = audioInfo.courseId
        uploadTimeListenCartoonRequest.resourceType = 1
        uploadTimeListenCartoonRequest.duration = time

        FlowBus.with<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon")
            .post(lifecycleScope, uploadTimeListenCartoonRequest)
    }

    /**
     * 时长上传（ListenSpell）
     */
    private fun uploadTimeListenSpell(audioInfo: ResourceModel, time: Long) {
        // Spell time is keyed by spellCourseId, taken from courseId, with resourceType 0.
        val uploadTimeListenSpellRequest = UploadTimeListenSpellRequest()

        uploadTimeListenSpellRequest.spellCourseId = audioInfo.courseId
        uploadTimeListenSpellRequest.resourceType = 0
        uploadTimeListenSpellRequest.duration = time

        FlowBus.with<UploadTimeListenSpellRequest>("bus_upload_time_listen_spell")
            .post(lifecycleScope, uploadTimeListenSpellRequest)
    }

    /**
     * 设置播放器控件是否显示
     */
    private fun setViewVisible() {

        // Local videos hide like, dislike, cast and timer. Online videos show cast and timer, and
        // show like and dislike only when fromPage is ListenStudy; a null fromPage also hides
        // them.
        if (isLocal) {
            binding.videoView.disLikeView.visibility = View.GONE
            binding.videoView.likeView.visibility = View.GONE
            binding.videoView.screenView.visibility = View.GONE
            binding.videoView.timerView.visibility = View.GONE
        } else {
            if (fromPage.equals("ListenStudy")) {
                binding.videoView.disLikeView.visibility = View.VISIBLE
                binding.videoView.likeView.visibility = View.VISIBLE
            } else {
                binding.videoView.disLikeView.visibility = View.GONE
                binding.videoView.likeView.visibility = View.GONE
            }
            binding.videoView.screenView.visibility = View.VISIBLE

            binding.videoView.timerView.visibility = View.VISIBLE
        }
    }
}
