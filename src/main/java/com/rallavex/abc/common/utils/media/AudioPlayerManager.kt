/*
 * Plays one audio file at a time through a single shared MediaPlayer, driven by a small state
 * machine in playStatus. play() acts as a toggle: from NORMAL it builds and prepares a new player,
 * from PAUSING it resumes, from PREPARED it starts, and from PLAYING it pauses. Starting playback
 * launches a main-thread loop that reports the position to the registered VoiceCallback.
 * stopPlayVoice() returns everything to NORMAL and is also reached on completion and on load
 * errors.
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

class AudioPlayerManager private constructor(){

    // 单例模式
    companion object {
        @JvmStatic
        val instance: AudioPlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioPlayerManager()
        }
    }

    private var imageView: ImageView? = null

    interface VoiceCallback {
        //语音准备完成 （可用于修改播放状态）
        fun onPrepared()
        //更新进度条
        fun onProgressUpdate(progress: Int)
        /**
         * stopPlayVoice() raises this every time it runs, even with no player, so it also follows
         * completion and load failures.
         */
        fun onStop()
        fun onUpdateData(data: ByteArray?, position: Int)
    }



    //播放状态
    enum class MediaStatus {
        NORMAL,
        PAUSING,
        PLAYING,
        /**
         * This is set only by the prepared listener, and play() in this state calls startPlaying()
         * without preparing again.
         */
        PREPARED,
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
     *  录音播放状态
     */
    private var playStatus: MediaStatus = MediaStatus.NORMAL

    /**
     * Assigned in updateProgress() before the runnable that reads it is posted.
     */
    private lateinit var handler: Handler

    private var mVoiceCallback: VoiceCallback? = null

    /**
     *  开始播放语音
     */
    private fun prepareAndPlayVoice() {
        mMediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(filePath)  // 设置音频源
                prepare()                    // 准备播放
                setOnPreparedListener {
                    playStatus = MediaStatus.PREPARED
                    mVoiceCallback?.onPrepared()
                    startPlaying()  // 开始播放
                }
                // Completion routes through stopPlayVoice(), so the status returns to NORMAL and
                // the next play() prepares the file from scratch.
                setOnCompletionListener {
                    // 播放完成回调
                    stopPlayVoice()
                }
            } catch (e: IOException) {
                // The new player is not stored yet: release it here and keep the field as it was.
                release()
                handlePlaybackError(e)
                return
            }
        }
    }

    private fun handlePlaybackError(e: IOException) {
        stopPlayVoice()
        val context = ActivityStack.instance().topActivity()
        // Requires a top activity: the !! throws NullPointerException when ActivityStack has none.
        ToastView(context!!).showError("播放失败")
        e.printStackTrace()
    }

    private fun startPlaying() {
            // With a null player the safe call does nothing, yet the status still becomes PLAYING
            // and the progress loop still starts, ending at its first tick.
            mMediaPlayer?.start()  // 开始播放
            playStatus = MediaStatus.PLAYING
            // 播放时更新播放进度
            updateProgress()

    }

    /**
     *  更改播放进度
     */
    private fun updateProgress() {
        // Each call makes a new main-looper Handler, so the callbacks run on the UI thread. The
        // runnable reposts itself every 500 ms with currentPosition in milliseconds, and it keeps
        // reporting while paused. It stops only once mMediaPlayer is null.
        handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                mMediaPlayer?.let {
                    mVoiceCallback?.onProgressUpdate(it.currentPosition)
                    handler.postDelayed(this, 500) // 500 毫秒更新一次
                }
            }
        })
    }

    /**
     * 检查当前是否正在播放音频。
     * @return Boolean 如果当前播放状态为PLAYING，则返回true，否则返回false。
     */
    fun isPlaying(): Boolean {
        return playStatus == MediaStatus.PLAYING
    }


    /**
     * 暂停当前正在播放的语音。
     * 如果当前没有正在播放的语音，则不执行任何操作。
     */
    fun pausePlayVoice() {
        // With no player the state drops to NORMAL, so the next play() prepares a new one.
        if(mMediaPlayer != null) {
            mMediaPlayer?.pause()
            playStatus = MediaStatus.PAUSING
        } else {
            playStatus = MediaStatus.NORMAL
        }

    }

    /**
     * 控制语音播放的函数。
     * @param filePath 语音文件的路径。
     */
    fun play(filePath: String) {
        // The path is stored on every call but read only when preparing. For example, play(a)
        // while a is playing followed by play(b) pauses a, and b is loaded only after a stop.
        this.filePath = filePath
        LogUtils.d("----playStatus-----", playStatus, filePath)
        when(playStatus) {
            MediaStatus.NORMAL -> prepareAndPlayVoice() //需要回调给UI层
            MediaStatus.PAUSING -> resumePlayVoice() //需要回调给UI层
            MediaStatus.PREPARED -> startPlaying() //需要回调给UI层
            MediaStatus.PLAYING -> pausePlayVoice() //需要回调给UI层
        }
    }

    /**
     * 继续播放暂停的语音。
     * 如果当前没有暂停的语音，则不执行任何操作。
     */
    fun resumePlayVoice() {
        // With no player the state falls back to NORMAL instead of claiming PLAYING.
        if (mMediaPlayer != null) {
            mMediaPlayer?.start()
            playStatus = MediaStatus.PLAYING
        } else {
            playStatus = MediaStatus.NORMAL
        }
    }

    fun setVoiceCallback(callback: VoiceCallback?){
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
        // fresh player on the next play().
        playStatus = MediaStatus.NORMAL
        mMediaPlayer?.apply {
            stop()
            release()
            mMediaPlayer = null
        }
        mVoiceCallback?.onStop()

    }

}
