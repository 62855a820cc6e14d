/*
 * Plays the pages of one cartoon book and can mirror playback to a cast device. initViewModel
 * requests the page list by bookId, and setApiDataCartoonBookInfoList splits the result into tabs
 * of 20 pages, each backed by a fragment. It then maps every page to a ResourceModel and starts
 * setPlayVideo at index 0. setPlayVideo rebuilds the GSY player for one item, and its callbacks
 * drive the shared CalculateTimeHelper timer, per-page time uploads and auto-advance. While the
 * casting overlay clScreenView is visible, play, pause, seek, volume and item changes are also
 * sent to connectableDevice through Connect SDK, once a device has been found by
 * findProjectionScreen and tapped.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rallavex.abc.api.viewmodels.CartoonViewModel
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.base.ui.adapter.DevicesAdapter
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.local.CartoonCallbackModel
import com.rallavex.abc.common.models.request.listen.LikeRequest
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.response.cartoon.CartoonBookInfoListResponse
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.services.VolumeChangeReceiver
import com.rallavex.abc.common.utils.common.CalculateTimeHelper
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.listen.databinding.ActivityCartoonInfoBinding
import com.rallavex.abc.listen.ui.fragment.cartoon.CartoonPageDetailsFragment
import com.rallavex.abc.listen.views.tab.TabCartoonPageSize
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.mivodor.toast.views.ToastView
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * Description:动画书籍详情
 */
@Route(path = "/Listen/CartoonBookInfoActivity")
class CartoonBookInfoActivity : BaseActivity<ActivityCartoonInfoBinding>() {
    @JvmField
    @Autowired
    var bookId: Int? = 0

    /**
     * 播放配置
     */
    private lateinit var mGSYOptionBuilder: GSYVideoOptionBuilder

    /**
     * 视频播放列表
     */
    var videoList: ArrayList<ResourceModel>? = null

    /**
     * 播放id
     */
    var selectPosition: Int = 0

    /**
     * 单曲循环播放
     */
    var isLooping: Boolean = false

    /**
     * Both view models are created in initViewModel; any use before that throws because they are
     * lateinit.
     */
    private lateinit var cartoonViewModel: CartoonViewModel
    private lateinit var listenStudyViewModel: ListenStudyViewModel

    /**
     * Assigned in setRegisterReceiver, which initParam calls, and unregistered in onDestroy.
     */
    private lateinit var volumeChangeReceiver: VolumeChangeReceiver

    /**
     * mTitles and cartoonDetailsList are appended together in setApiDataCartoonBookInfoList, so
     * index i of one matches index i of the other. initPages relies on this to pair each tab label
     * with its fragment's data.
     */
    private val mTitles = mutableListOf<String>()
    private val cartoonDetailsList = mutableListOf<List<CartoonBookInfoListResponse>>()

    /**
     * 适配Android P 水滴屏、刘海屏
     */
    private fun adaptCutoutAboveAndroidP() {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this.
        // SHORT_EDGES lets the window draw into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    /**
     * Called only after mTitles has been filled, because the tab builder takes the list as it
     * stands at that moment.
     */
    private fun createTabs() {
        TabCartoonPageSize.create()
            .setContext(this)
            .setTabLayout(binding.tabType)
            .setTitleList(mTitles)
            .build()
    }

    /**
     * Starts as an empty device object. onDeviceItemClick replaces it with the tapped device, and
     * every cast command in this class goes through whichever device is stored here.
     */
    var connectableDevice: ConnectableDevice = ConnectableDevice()
    private var volumeControl: VolumeControl? = null
    /**
     * Stays null until a media launch result supplies it. The remote pause, resume and seek paths
     * are skipped while it is null.
     */
    var mediaControl: MediaControl? = null
    var mDiscoveryManager: DiscoveryManager = DiscoveryManager.getInstance()
    /**
     * Null until findProjectionScreen creates an empty list. onDeviceAdded adds to it with !!, so
     * a discovery callback that arrives before a search has started would throw.
     */
    var devicesList: MutableList<ConnectableDevice>? = null
    /**
     * The item currently loaded in the player, set by setPlayVideo. Like taps, time uploads and
     * the cast launch all read it with !!, so they require that playback has been started at least
     * once.
     */
    var selectResource: ResourceModel? = null
    /**
     * Registered in findProjectionScreen and removed in onDestroy.
     */
    private val discoveryManagerListener: DiscoveryManagerListener =
        object : DiscoveryManagerListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                // A null device switches to the empty-state view. A non-null device shows the
                // list, is skipped if already present by equality, and otherwise is appended; the
                // whole list is then pushed into the adapter.
                if (device != null) {
                    binding.rvDevices.visibility = View.VISIBLE
                    binding.clScreenEmpty.visibility = View.GONE
                    // A duplicate report returns early, but the list has already been made visible
                    // above.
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

            // Updates, removals and discovery failures are ignored, so a device that disappears
            // stays listed until the next refresh rebuilds the list.
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        }

    /**
     * 搜索可用的投屏设备
     */
    internal fun findProjectionScreen() {
        // Each search starts from a new empty list. The adapter keeps showing the previous list
        // until the first onDeviceAdded call pushes the new one into it.
        devicesList = mutableListOf()
        // Asks the SDK to use its built-in device types. Pairing is then enabled so services that
        // require pairing can connect, and the listener is attached before start so that early
        // discoveries are delivered.
        mDiscoveryManager.registerDefaultDeviceTypes()
        mDiscoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON)
        mDiscoveryManager.addListener(discoveryManagerListener)
        mDiscoveryManager.start()
    }

    /**
     * Runs when the cast device confirms a pause: it uploads the elapsed time for selectResource
     * and stops the shared timer.
     */
    inner class PauseCallback : ResponseListener<Any?> {
        override fun onSuccess(`object`: Any?) {
            getApiDataUploadTime(selectResource!!, CalculateTimeHelper.instance.time)
            CalculateTimeHelper.instance.stopTimer();
        }

        override fun onError(error: ServiceCommandError) {}
    }

    /**
     * Restarts the shared timer only after the cast device confirms that it has resumed.
     */
    internal inner class PlayCallback : ResponseListener<Any?> {
        override fun onSuccess(`object`: Any?) {
            CalculateTimeHelper.instance.startTimer();
        }

        override fun onError(error: ServiceCommandError) {}
    }

    /**
     * Passed with volume changes; both outcomes are ignored.
     */
    internal inner class VolumeSetCallback : ResponseListener<Any?> {
        override fun onSuccess(`object`: Any?) {}
        override fun onError(error: ServiceCommandError) {}
    }

    /**
     * On a successful launch, keeps the launch object's media control so later pause, play and
     * seek calls can reach the device. A null launch object leaves mediaControl null.
     */
    private inner class PlayMediaListener : MediaPlayer.LaunchListener {
        override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
            mediaControl = `object`?.mediaControl
        }

        override fun onError(error: ServiceCommandError) {}
    }

    /**
     * Attached to connectableDevice before each connect call, so onDeviceReady fires once the
     * connection is usable.
     */
    private val connectableDeviceListener: ConnectableDeviceListener =
        object : ConnectableDeviceListener {
            // Without a selected item, it shows a prompt and sends nothing. Otherwise it launches
            // the current item's URL as MP4; the false argument asks the device not to loop,
            // whatever isLooping is. A null URL throws at the !!.
            override fun onDeviceReady(device: ConnectableDevice?) {
                if (selectResource == null) {
                    ToastView(this@CartoonBookInfoActivity).showSuccess("请先选择需要播放的内容")
                    return
                }
                //先发送再设开始播放
                val mediaInfo = MediaInfo.Builder(
                    selectResource!!.url!!,
                    "video/mp4"
                ).build()
                device!!.mediaPlayer.playMedia(mediaInfo, false, ProjectionLaunchListener(this@CartoonBookInfoActivity))
            }

            // Disconnects, pairing prompts, capability changes and connection failures are
            // ignored, so a failed connect leaves the UI unchanged.
            override fun onDeviceDisconnected(device: ConnectableDevice?) {}
            override fun onPairingRequired(
                device: ConnectableDevice?,
                service: DeviceService?,
                pairingType: DeviceService.PairingType?,
            ) {
            }

            override fun onCapabilityUpdated(
                device: ConnectableDevice?,
                added: MutableList<String>?,
                removed: MutableList<String>?,
            ) {
            }

            override fun onConnectionFailed(
                device: ConnectableDevice?,
                error: ServiceCommandError?,
            ) {
            }
        }

    /**
     * 当前音量
     */
    private var currentVolumeLocal: Int? = 10;
    /**
     * Called once from initParam. It first handles a muted stream at startup, then registers a
     * receiver that converts each new stream volume into a percentage for the cast device.
     */
    private fun setRegisterReceiver() {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val currentVolume: Int = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (currentVolume == 0) {
            currentVolumeLocal = 15
            if (binding.videoView.clScreenView.visibility == View.VISIBLE) {
                if (connectableDevice.isConnectable && mDiscoveryManager != null) {
                    // The cast volume is a percentage divided by 100, for example 15 gives 0.15.
                    // A local volume of 0 is replaced by 15 so the cast device is never set to
                    // zero. This only runs at startup when the stream is muted;
                    // otherwise currentVolumeLocal keeps 10 until the first broadcast.
                    connectableDevice.volumeControl.setVolume(currentVolumeLocal!!.toFloat() / 100, VolumeSetCallback())
                }
            }
        }
        //声音变化广播
        volumeChangeReceiver = VolumeChangeReceiver.register(this) { curVolume: Int ->
            LogUtils.d("Volume", "声音变化值: $curVolume")
            // The stream volume as a percentage of its maximum, with the same zero-to-15 rule as
            // at startup. The value is pushed to the cast device only while the casting overlay
            // is visible.
            currentVolumeLocal = curVolume * 100 / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // For example, with a stream maximum of 15 and curVolume 7, 7 * 100 / 15 gives 46 by
            // integer division, which is sent as 0.46. A curVolume of 0 becomes 15 here and is
            // sent as 0.15.
            if (currentVolumeLocal == 0)
                currentVolumeLocal = 15
            if (binding.videoView.clScreenView.visibility == View.VISIBLE) {
                if (connectableDevice.isConnectable && mDiscoveryManager != null) {
                    connectableDevice.volumeControl.setVolume(currentVolumeLocal!!.toFloat() / 100, VolumeChangeCallback())
                }
            }
        }
    }

    /**
     * Used for receiver-driven volume changes; both outcomes are ignored.
     */
    inner class VolumeChangeCallback : ResponseListener<Any?> {
        override fun onSuccess(`object`: Any?) {}
        override fun onError(error: ServiceCommandError) {}
    }

    /**
     * Kept as a label such as "1.5x". setPlayVideo strips the "x" and parses the rest, giving
     * 1.5f. A label that is not a number plus "x" makes toFloat throw.
     */
    var speedTag: String = "1.0x"
    /**
     * Rebuilds the whole player configuration for playList[position] and starts it. Callers are
     * list load, the loop toggle, previous and next, onRestart and auto-complete. The speed is
     * parsed before the empty check, so a bad speedTag throws even for an empty list.
     */
    internal fun setPlayVideo(playList: ArrayList<ResourceModel>?, position: Int) {
        val speed = speedTag.replace("x", "").toFloat()
        // A null or empty list leaves the current player and selectResource untouched. Otherwise
        // position must be a valid index into playList.
        if (null == playList || playList.size == 0) {
            return
        }
        // An out-of-range position throws here, before the player is touched.
        selectResource = playList[position]
        // Sets the player core through the library's global factory, so it applies to every player
        // built afterwards, not only this one.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);
        // A fresh builder on every call replaces the previous callbacks. The new callbacks capture
        // this call's playList and position, which onAutoComplete uses to pick the next item.
        mGSYOptionBuilder = GSYVideoOptionBuilder();
        mGSYOptionBuilder
                .setUrl(selectResource!!.url)
                .setCacheWithPlay(true)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false) // 横屏自动旋转
                .setLockLand(false) // 横屏锁屏
                .setNeedShowWifiTip(false).setAutoFullWithSize(false).setShowFullAnimation(true).setNeedLockFull(false)
                .setVideoTitle(selectResource!!.name)
                .setStartAfterPrepared(true)
                .setLooping(isLooping)
                .setSpeed(speed).setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Fires once the new item is ready: the study timer starts, and if casting is
                    // shown the device is reconnected so that onDeviceReady launches the newly
                    // selected URL.
                    override fun onPrepared(url: String?, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        CalculateTimeHelper.instance.startTimer()
                        //投屏播放
                        if (binding.videoView.clScreenView.visibility == View.VISIBLE) {
                            if (connectableDevice.isConnectable && mDiscoveryManager != null) {
                                //重新连接投屏设备
                                connectableDevice.disconnect()
                                // Disconnect, re-add the listener, clear the pairing type, then
                                // connect: this order makes onDeviceReady run again with the new
                                // selectResource.
                                connectableDevice.addListener(connectableDeviceListener)
                                connectableDevice.pairingType = null
                                connectableDevice.connect()
                            }
                        }
                    }

                    override fun onClickStop(url: String?, vararg objects: Any) {
                        super.onClickStop(url, *objects)
                        // The elapsed time is uploaded and the timer stopped before the cast
                        // device is paused. The remote pause runs only while the casting overlay is
                        // shown and media has been launched.
                        getApiDataUploadTime(
                            selectResource!!,
                            CalculateTimeHelper.instance.time
                        )
                        CalculateTimeHelper.instance.stopTimer()
                        if (binding.videoView.clScreenView.visibility == View.VISIBLE) {
                            if (mediaControl != null && mDiscoveryManager != null) {
                                mediaControl!!.pause(PauseCallback())
                            }
                        }
                    }

                    // Restarts the study timer and, while casting with launched media, asks the
                    // device to play.
                    override fun onClickResume(url: String?, vararg objects: Any) {
                        super.onClickResume(url, *objects)
                        CalculateTimeHelper.instance.startTimer()
                        if (binding.videoView.clScreenView.visibility == View.VISIBLE) {
                            if (mediaControl != null && mDiscoveryManager != null) {
                                mediaControl!!.play(PlayCallback())
                            }
                        }
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        // The finished item's time is uploaded before moving on, because
                        // setPlayVideo below replaces selectResource.
                        getApiDataUploadTime(
                            selectResource!!,
                            CalculateTimeHelper.instance.time
                        )
                        CalculateTimeHelper.instance.stopTimer()
                        // The next index comes from position, the index this build was started
                        // with. With 5 items and position = 4, the next index is 5, which wraps to
                        // 0. In looping mode position is replayed.
                        if (isLooping) {
                            selectPosition = position
                        } else {
                            selectPosition = position + 1
                            if (selectPosition >= playList.size) {
                                selectPosition = 0
                            }
                        }
                        setPlayVideo(playList, selectPosition)
                    }
                }).setGSYVideoProgressListener(CartoonBookInfoListener(this)).build(binding.videoView)
        // Like icons are read from playList[selectPosition]. Every caller passes selectPosition as
        // position, so this is the item just selected.
        setLikeStatus(playList[selectPosition])
        binding.videoView.startPlayLogic()
    }

    companion object {
        @JvmStatic
        fun onDeviceItemClick(activity: CartoonBookInfoActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(activity) {
            connectableDevice = adapter.data[position] as ConnectableDevice
            connectableDevice.addListener(connectableDeviceListener)
            connectableDevice.pairingType = null
            connectableDevice.connect()
        }

        @JvmStatic
        fun onPlayProgress(activity: CartoonBookInfoActivity, progress: Long, secProgress: Long, currentPosition: Long, duration: Long) = with(activity) {
            // Seeks the cast device only when progress jumps by more than 20 since the previous
            // report. For example, 10 then 35 triggers a seek to currentPosition, while 10 then 11
            // during normal play does not. lastProgress is updated on every report, so each
            // comparison is against the last report, not the last seek.
            if (Math.abs(progress - lastProgress) > 20) {
                if (binding.videoView.clScreenView.visibility == View.VISIBLE) {
                    if (mediaControl != null && mDiscoveryManager != null) {
                        if (connectableDevice.isConnectable) {
                            mediaControl!!.seek(currentPosition, SeekListener())
                        }
                    }
                }
            }
            lastProgress = progress
        }
    }

    /**
     * Previous progress value seen by onPlayProgress; starts at 0.
     */
    private var lastProgress: Long = 0

    /**
     * 喜欢状态展示
     * 0喜欢 1不喜欢
     */
    var likeStatus = -1

    /**
     * isLike takes precedence when both flags are true. When neither is true, or the item is null,
     * both icons are reset.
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
     * Any value other than 0 or 1 shows both icons unselected. The shown state is kept in
     * likeStatus, which the like and dislike taps read.
     */
    private fun setLikeStatusRes(status: Int) {
        likeStatus = status
        when (status) {
            0 -> {
                binding.videoView.likeView.setImageResource(R.drawable.ic_like_select)
                binding.videoView.disLikeView.setImageResource(R.drawable.ic_dislike_unselect)
            }

            1 -> {
                binding.videoView.likeView.setImageResource(R.drawable.ic_like_unselect)
                binding.videoView.disLikeView.setImageResource(R.drawable.ic_dislike_select)
            }

            else -> {
                binding.videoView.likeView.setImageResource(R.drawable.ic_like_unselect)
                binding.videoView.disLikeView.setImageResource(R.drawable.ic_dislike_unselect)
            }
        }
    }

    /**
     * Hides both the like and dislike buttons; initView2 calls it during setup.
     */
    private fun setViewVisible() {
        binding.videoView.disLikeView.visibility = View.GONE
        binding.videoView.likeView.visibility = View.GONE
    }

    /**
     * 初始化动画书列表
     */
    private fun getApiDataCartoonBookList() {
        // The result is delivered through cartoonBookInfoListLive, which initViewModel observes
        // and routes into setApiDataCartoonBookInfoList.
        cartoonViewModel.getApiCartoonBookInfoList(bindToLifecycle(), bookId!!)
    }

    private fun generatePageSize(
        dataList: List<CartoonBookInfoListResponse>,
        pageSize: Int
    ): List<Pair<String, List<CartoonBookInfoListResponse>>> {
        val totalSize = dataList.size
        // Rounds up. For example, 45 items with pageSize 20 give (45 + 19) / 20 = 3 pages labelled
        // "1-20", "21-40" and "41-45". An empty list gives 0 pages, and pageSize must be above
        // zero.
        val numberOfPages = (totalSize + pageSize - 1) / pageSize

        return (0 until numberOfPages).map { page ->
            val start = page * pageSize
            val end = minOf(start + pageSize, totalSize)
            val rangeLabel = "${start + 1}-$end"
            // subList returns a view backed by dataList, not a copy.
            val data = dataList.subList(start, end)
            rangeLabel to data
        }
    }

    /**
     * A null or empty result does nothing. Otherwise it builds the tabs and pages from 20-item
     * chunks, converts every page into a playable ResourceModel in the same order, and starts
     * playback from the first one.
     */
    internal fun setApiDataCartoonBookInfoList(it: List<CartoonBookInfoListResponse>?) {
        if (!it.isNullOrEmpty()) {
            var resultList = generatePageSize(it,20)

            resultList.forEach { (rangeLabel, data) ->
                mTitles.add(rangeLabel)
                cartoonDetailsList.add(data)
            }
            createTabs()
            initPages()
            val resultData: java.util.ArrayList<ResourceModel?> =
                arrayListOf<ResourceModel?>()
            resultData.clear()
            for (data in it) {
                val info = ResourceModel()
                info.isLocal = false
                info.name = data.title
                info.url = data.videoUrl
                info.coverImage = data.imageUrl
                info.subtitleUrl = ""
                // Every item starts neither liked nor disliked, so setLikeStatus shows both icons
                // unselected until the user taps one.
                info.isLike = false
                info.isDislike = false
                // courseId carries the page id. Time uploads send it as pageId and like requests
                // send it as storageId.
                info.courseId = data.pageId
                val audio = Audio()
                audio.audioUrl = data.audioUrl
                audio.name = "原版语音包"
                audio.coverImg = null
                info.audioList = listOf(audio)
                resultData.add(info)
            }
            // The unchecked cast holds because every element added above is a newly created,
            // non-null ResourceModel.
            videoList = (resultData as ArrayList<ResourceModel>)
            selectPosition = 0
            setPlayVideo(videoList, selectPosition)
        }
    }

    /**
     * 上传听读本时长
     */
    private fun getApiDataUploadTime(videoInfo: ResourceModel, time: Long) {
        // Sends the page id, the elapsed time and resource type 0. A successful upload reaches
        // setApiDataUploadCartoonStudyTime through the observer set in initViewModel.
        val body = UploadCartoonStudyTmeRequest()
        body.pageId = videoInfo.courseId
        body.duration = time
        body.resourceType = 0
        listenStudyViewModel.postApiUploadCartoonStudyTime(bindToLifecycle(), body)
    }

    /**
     * Runs after each successful time upload and posts an empty payload under two bus keys.
     */
    internal fun setApiDataUploadCartoonStudyTime() {
        //刷新听读学霸、听读本时长
        FlowBus.with<Any>("bus_update_time_listen_study")
            .post(lifecycleScope, "")
        FlowBus.with<Any>("bus_update_time_listen_spell")
            .post(lifecycleScope, "")
    }

    /**
     * ----------------投屏设备列表
     * ----------------投屏设备列表
     * ----------------投屏设备列表
     * ----------------投屏设备列表
     * ----------------投屏设备列表
     * ----------------投屏设备列表
     */

    private var devicesAdapter: DevicesAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun initDevicesAdapter() {
        if (devicesAdapter == null) {
            devicesAdapter = DevicesAdapter()
        }
        val layoutManager = LinearLayoutManager(activity(), LinearLayoutManager.VERTICAL, false)
        if (binding.rvDevices.itemDecorationCount == 0) {
            binding.rvDevices.addItemDecoration(FeaturesUtils.bindLinear(this,true,true,12f,getResColor(R.color.transparent)).build())
        }
        binding.rvDevices.layoutManager = layoutManager
        binding.rvDevices.adapter = devicesAdapter
        devicesAdapter!!.notifyDataSetChanged()
    }

    /**
     * 初始化
     */
    private fun initPages() {
        // One CartoonPageDetailsFragment per title, each given the chunk at the same index. This
        // depends on mTitles and cartoonDetailsList having equal length.
        val fragmentList = mutableListOf<Fragment>()

        for (i in 0 until mTitles.size) {
            val fragment = CartoonPageDetailsFragment(cartoonDetailsList[i])
            fragmentList.add(fragment)
        }
        binding.viewpager.apply {
            adapter = BaseFragmentPagerAdapter(supportFragmentManager!!, lifecycle, fragmentList)
            isUserInputEnabled = true
            isSaveEnabled = true
            offscreenPageLimit = 1
        }
        // 绑定TabLayout和ViewPager2
        TabLayoutMediator(binding.tabType, binding.viewpager) { tab, position ->
            tab.customView = TabCartoonPageSize.create().getTabView(position)
        }.attach()
        // Selects the first tab explicitly, so the first page range starts highlighted.
        binding.tabType.getTabAt(0)?.select()

        // 设置TabLayout的监听器
        binding.tabType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab scrolls the pager to the same index with animation.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                binding.viewpager.setCurrentItem(position, true) // 使用true表示开启动画滚动
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 当Tab不被选中时的回调
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtils.d("onTabReselected")
                // 当Tab重新被选中时的回调
            }
        })
    }

    /**
     * 多的说明色值
     */
    private fun initScreenMoreSpannable() {
        // Makes the marker text inside the tips string look like a bold, black, non-underlined
        // link. The string resource must contain that marker; otherwise indexOf returns -1 and
        // setSpan throws. LinkMovementMethod is required for the ClickableSpan to receive taps,
        // and the transparent highlight hides the tap flash.
        val content: String = getResString(R.string.projection_screen_tips_more_click)
        val linkStart = content.indexOf("投屏说明")
        val linkEnd = linkStart + "投屏说明".length
        val spannableString = SpannableString(content)
        val colorSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 设置是否显示下划线，此处为false表示不显示下划线
                ds.isFakeBoldText = true // 设置文字是否为粗体，此处为true表示粗体
                ds.color = getResColor(R.color.c_000000)
            }
        }
        spannableString.setSpan(colorSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvScreenTipsMore.highlightColor = Color.TRANSPARENT
        binding.tvScreenTipsMore.text = spannableString
        binding.tvScreenTipsMore.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 更改下单次循环播放状态
     */
    internal fun updateLoopBtn(isLooping: Boolean) {
        // Shows the single-item icon while looping and the list-loop icon otherwise.
        val drawableLoop =
            if (isLooping) R.drawable.ic_player_video_single else R.drawable.ic_player_video_loop
        binding.videoView.loopView.setImageResource(drawableLoop)
    }

    /**
     * Events posted under this key are handled by CartoonVideoCallbackHandler for as long as this
     * activity is registered.
     */
    override fun getEventBus() {
        FlowBus.with<CartoonCallbackModel>("bus_cartoon_video_callback").register(this, CartoonVideoCallbackHandler(this))
    }

    /**
     * 倒计时结束
     */
    internal fun handleCountdownFinish() {
        // Pauses the local player and resets the timer selection label once the countdown ends.
        binding.videoView.onVideoPause()
        selectTimer = "不开启"
    }

    /**
     * Applies the cutout setting, then reads the initial volume and registers the volume receiver.
     */
    override fun initParam() {
        adaptCutoutAboveAndroidP()
        setRegisterReceiver()
    }

    /**
     * Observers are attached before the book list request is sent, so its result reaches
     * setApiDataCartoonBookInfoList.
     */
    override fun initViewModel() {
        cartoonViewModel = ViewModelProvider(this).get(CartoonViewModel::class.java)
        listenStudyViewModel = ViewModelProvider(this).get(ListenStudyViewModel::class.java)
        cartoonViewModel.cartoonBookInfoListLive.observe(this) { setApiDataCartoonBookInfoList(it) }
        listenStudyViewModel.uploadCartoonStudyTimeLive.observe(this) { setApiDataUploadCartoonStudyTime() }
        getApiDataCartoonBookList()
    }

    /**
     * If no item has been selected yet, setLikeStatus gets null and shows both icons unselected.
     */
    override fun initView2() {
        initScreenMoreSpannable()
        initDevicesAdapter()
        updateLoopBtn(isLooping)
        setViewVisible()
        setLikeStatus(selectResource)

    }

    /**
     * Dereferences devicesAdapter with !!, so initDevicesAdapter must have run first.
     */
    override fun setOnClickEvent() {
        /**
         * 关闭
         */
        binding.imgClose.setSingleClickListener(ProjectionCloseClickListener(this))

        /**
         * 点击连接投屏设备
         */
        devicesAdapter!!.setOnItemClickListener(CartoonBookInfoListener(this))
        /**
         * 刷新投屏列表
         */
        binding.bclScreenRefresh.setSingleClickListener {
            // Re-attaches the adapter and starts a new search, which begins with an empty device
            // list.
            initDevicesAdapter()
            findProjectionScreen()
        }

        /**
         * 点击返回
         */
        binding.videoView.backButton.setSingleClickListener {
            this.finish()
        }
        /**
         * 点击喜欢
         */
        binding.videoView.likeView.setSingleClickListener {
            // Tapping like while not liked marks the item liked and sends isCancel = false and
            // isLike = true. Tapping it while liked clears both flags and sends isCancel = true
            // and isLike = true. Both branches need selectResource and videoList to be non-null.
            if (likeStatus != 0) {
                likeStatus = 0
                setLikeStatusRes(likeStatus)
                selectResource!!.isLike = true
                selectResource!!.isDislike = false
                // Writes the item back into videoList so that replaying this position shows the
                // same choice.
                videoList!![selectPosition] =
                    selectResource!!
                //公共喜欢
                getApiDataStudyLike(false, true)
            } else {
                likeStatus = -1
                setLikeStatusRes(likeStatus)
                selectResource!!.isLike = false
                selectResource!!.isDislike = false
                videoList!![selectPosition] =
                    selectResource!!
                getApiDataStudyLike(true, true)
            }

        }

        /**
         * 点击不喜欢
         */
        binding.videoView.disLikeView.setSingleClickListener {
            // Mirrors the like handler: setting a dislike sends false, false, and clearing one
            // sends true, false.
            if (likeStatus != 1) {
                likeStatus = 1
                setLikeStatusRes(likeStatus)
                selectResource!!.isLike = false
                selectResource!!.isDislike = true
                videoList!![selectPosition] =
                    selectResource!!
                //公共不喜欢
                getApiDataStudyLike(false, false)
            } else {
                likeStatus = -1
                setLikeStatusRes(likeStatus)
                selectResource!!.isLike = false
                selectResource!!.isDislike = false
                videoList!![selectPosition] =
                    selectResource!!
                getApiDataStudyLike(true, false)
            }

        }

        /**
         * 点击底部导航关闭
         */
        binding.videoView.finishDriverView.setSingleClickListener(ProjectionFinishClickListener(this))
        /**
         * 点击底部导航更换
         */
        binding.videoView.changeDriverView.setSingleClickListener(ProjectionChangeClickListener(this))
        /**
         * 点击底部定时启动
         */
        binding.videoView.timerView.setSingleClickListener(TimerClickListener(this))
        /**
         * 点击底部倍速
         */
        binding.videoView.speedView.setSingleClickListener(PlaySpeedClickListener(this))

        /**
         * 点击投屏
         */
        binding.videoView.screenView.setSingleClickListener(ProjectionShowClickListener(this))

        /**
         * 点击循环
         */
        binding.videoView.loopView.setSingleClickListener {
            // The player is rebuilt for the current item so the new looping flag takes effect;
            // this restarts that item.
            isLooping = isLooping.not()
            setPlayVideo(videoList, selectPosition)
            updateLoopBtn(isLooping)
        }

        /**
         * 点击进入上一个资源
         */
        binding.videoView.preView.setSingleClickListener {
            // Wraps backwards: with 5 items, index 0 becomes -1, which is replaced by 4, and a
            // toast is shown. With an empty list the index ends at -1, and setPlayVideo returns
            // early.
            if (videoList != null) {
                selectPosition -= 1
                if (selectPosition<0){
                    selectPosition=videoList!!.size -1
                    ToastView(this).showSuccess("已经播放到第一个资源")
                }
                setPlayVideo(videoList, selectPosition)
            }
        }
        /**
         * 点击进入下一个资源
         */
        binding.videoView.nextView.setSingleClickListener {
            // Wraps forwards: with 5 items, index 4 becomes 5, which is reset to 0 with a toast.
            if (videoList != null) {
                selectPosition += 1
                if (selectPosition >= videoList!!.size) {
                    selectPosition = 0
                    ToastView(this).showSuccess("已经播放到最后一个资源")
                }
                setPlayVideo(videoList, selectPosition)
            }
        }

    }

    /**
     * Releases the player, stops discovery, disconnects the device, removes the discovery
     * listener, shuts down the manager and unregisters the volume receiver. Release, stop and
     * disconnect also run in finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
        mDiscoveryManager.stop()
        connectableDevice.disconnect()
        mDiscoveryManager.removeListener(discoveryManagerListener)
        mDiscoveryManager.onDestroy()
        VolumeChangeReceiver.unregister(this, volumeChangeReceiver)
    }

    /**
     * Rebuilds and starts the player for the current item when the activity returns from being
     * stopped.
     */
    override fun onRestart() {
        super.onRestart()
        setPlayVideo(videoList, selectPosition)
    }

    override fun finish() {
        LogUtils.d("====onFinish====")

        // The time is read before the timer is stopped. The duration is posted on the bus instead
        // of being sent through listenStudyViewModel, and only when an item was selected.
        if (selectResource != null) {
            val body = UploadCartoonStudyTmeRequest()
            body.pageId = selectResource!!.courseId
            body.duration = CalculateTimeHelper.instance.time
            body.resourceType = 0
            FlowBus.with<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon")
                .post(lifecycleScope, body)
        }
        // The timer is stopped only after its value has been copied into the request above. The
        // player, discovery and cast connection are then shut down before the activity finishes.
        CalculateTimeHelper.instance.stopTimer()
        binding.videoView.release()
        mDiscoveryManager.stop()
        connectableDevice.disconnect()
        super.finish()
    }

    /**
     * ---------------网络请求相关配置
     * ---------------网络请求相关配置
     * ---------------网络请求相关配置
     * ---------------网络请求相关配置
     * ---------------网络请求相关配置
     * ---------------网络请求相关配置
     */

    /**
     * 请求听读本收藏喜欢
     * 收藏接口
     */
    internal fun getApiDataStudyLike(isCancel: Boolean, isLike: Boolean) {
        // Builds the like request from the current item's courseId and a fixed courseType, with
        // isCancel and isLike as passed by the like and dislike handlers.
        val body = LikeRequest()
        body.isLike = isLike
        body.isCancel = isCancel
        body.storageId = selectResource!!.courseId
        body.courseType = 20
        listenStudyViewModel.postApiLike(bindToLifecycle(), body)
    }

    /**
     * Passed with cast seeks from onPlayProgress; both outcomes are ignored.
     */
    internal inner class SeekListener : ResponseListener<Any?> {
        override fun onSuccess(`object`: Any?) {}
        override fun onError(error: ServiceCommandError) {}
    }
}
