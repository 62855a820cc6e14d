/*
 * Plays a voice file through a single shared MediaPlayer, using three integer states kept in
 * playStatus. onPlay() toggles: from NORMAL, playVoice() loads, prepares and starts the file
 * synchronously; from PAUSING it resumes; from PLAYING it pauses. While playing, a main-thread
 * runnable reports the position to the VoiceCallback every 500 ms. Completion is dispatched
 * through a CompletionDispatcher, and handleCompletion() raises onStop before stopPlayVoice()
 * releases the player and resets the state.
 */
package com.rallavex.abc.common.utils.media

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.rallavex.abc.common.utils.common.ActivityStack
import com.rallavex.abc.common.utils.common.LogUtils
import com.mivodor.toast.views.ToastView
import java.io.IOException

class VoiceManager private constructor(){
    // 单例模式
    companion object {
        @JvmStatic
        val instance: VoiceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceManager()
        }

        /**
         * End of the voice: onStop is raised here because stopPlayVoice() does not call it (skipped
         * if the player is already gone), then the player is released.
         */
        @JvmStatic
        fun handleCompletion(voiceManager: VoiceManager, mediaPlayer: MediaPlayer) = with(voiceManager) {
            // onStop fires only while a player is still held, so a second completion after the
            // release raises nothing.
            mMediaPlayer?.apply {
                mVoiceCallback?.onStop()
            }
            stopPlayVoice()
        }
    }

    private var imageView: ImageView? = null

    /**
     * There is no prepared callback here, because playVoice() prepares and starts in one blocking
     * sequence.
     */
    interface VoiceCallback {
        //更新进度条
        fun onProgressUpdate(progress: Int)
        fun onStop()
        fun onUpdateData(data: ByteArray?, position: Int)
    }


    /**
     * 音频文件的完整路径。
     */
    private var filePath: String? = null

    /**
     * MediaPlayer实例，用于进行音频的播放控制。
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     *  未播放转态
     */
    private var MEDIA_STATUS_NORMAL = 0

    /**
     *  暂停状态
     */
    private val MEDIA_STATUS_PAUSING = 1

    /**
     *  播放语音状态
     */
    private val MEDIA_STATUS_PLAYING = 2

    /**
     *  语音播放状态
     */
    private var playStatus: Int = MEDIA_STATUS_NORMAL

    private lateinit var handler: Handler

    private var mVoiceCallback: VoiceCallback? = null

    /**
     * 开始播放一个新的语音文件。
     */
    private fun playVoice() {
        // The order is setDataSource, a blocking prepare, start, then PLAYING. There is no
        // intermediate prepared state in this class.
        try {
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setDataSource(filePath)  // 设置数据源
            mMediaPlayer!!.prepare()                    // 准备播放
            mMediaPlayer!!.isLooping =
                false   // 不循环播放
            mMediaPlayer!!.start()                      // 开始播放
            playStatus = MEDIA_STATUS_PLAYING
            // 播放完成回调，释放播放资源
            mMediaPlayer!!.setOnCompletionListener(CompletionDispatcher(this, 1))

            // The Handler uses the main looper, so the progress callbacks run on the UI thread.
            handler = Handler(Looper.getMainLooper())
            // 定时器更新进度
            handler.post(object : Runnable {
                override fun run() {
                    // Both the player and the callback must be present. If no callback is set at
                    // the first tick, the loop ends and this playback never reports progress, even
                    // if a callback is set later.
                    if (mMediaPlayer != null && mVoiceCallback != null) {
                        mVoiceCallback!!.onProgressUpdate(mMediaPlayer!!.currentPosition)
                        handler.postDelayed(this, 500) // 500 毫秒更新一次
                    }
                }
            })
        } catch (e: IOException) {
            // Only IOException is caught here. The toast requires a top activity, because the !!
            // throws NullPointerException when there is none.
            val context = ActivityStack.instance().topActivity()
            ToastView(context!!).showError("播放失败")
            // mMediaPlayer was already assigned above, so this releases the player that failed to
            // load and resets the state to NORMAL.
            stopPlayVoice()
            e.printStackTrace()
        }
    }

    /**
     * 检查当前是否正在播放语音。
     * @param filePath 语音文件路径。
     * @return Boolean 如果当前播放状态为播放中，则返回true，否则返回false。
     */
    fun isPlaying(filePath: String): Boolean {
        // The answer comes from playStatus alone, whichever path is passed.
        var res = false
        if (playStatus == MEDIA_STATUS_PLAYING) {
            res = true
        }
        return res
    }

    /**
     * 暂停当前正在播放的语音。
     * 如果当前没有正在播放的语音，则不执行任何操作。
     */
    fun pausePlayVoice() {
        // With no player the state drops to NORMAL, so the next onPlay() loads the file again.
        if(mMediaPlayer != null) {
            mMediaPlayer?.pause()
            playStatus = MEDIA_STATUS_PAUSING
        } else {
            playStatus = MEDIA_STATUS_NORMAL
        }

    }

    /**
     * 控制语音播放的函数。
     * @param filePath 语音文件的路径。
     */
    fun onPlay(filePath: String) {
        // The new path is used only in the NORMAL branch. While a file is playing or paused,
        // calling onPlay with another path just toggles the current file.
        this.filePath = filePath
        LogUtils.d("----playStatus-----", playStatus, filePath)
        if (playStatus == MEDIA_STATUS_NORMAL) {
            playVoice() //需要回调给UI层
        } else if (playStatus == MEDIA_STATUS_PAUSING) {
            resumePlayVoice() //需要回调给UI层
        } else if (playStatus == MEDIA_STATUS_PLAYING) {
            pausePlayVoice() //需要回调给UI层
        }
    }

    /**
     * 继续播放暂停的语音。
     * 如果当前没有暂停的语音，则不执行任何操作。
     */
    fun resumePlayVoice() {
        // With no player the state falls back to NORMAL, so onPlay() will reload.
        if (mMediaPlayer != null) {
            mMediaPlayer?.start()
            playStatus = MEDIA_STATUS_PLAYING
        } else {
            playStatus = MEDIA_STATUS_NORMAL
        }
    }

    fun setVoiceCallback(callback:VoiceCallback?){
        mVoiceCallback = callback
    }

    fun setWaveformView(view: ImageView?){
        imageView = view
    }

    /**
     * 停止当前正在播放的语音。
     * 如果当前没有正在播放的语音，则不执行任何操作。
     */
    fun stopPlayVoice() {
        // Nulling the field after release() ends the progress loop at its next tick and forces a
        // new player on the next onPlay().
        playStatus = MEDIA_STATUS_NORMAL
        mMediaPlayer?.apply {
            stop()
            release()
            mMediaPlayer = null
        }

    }

}
