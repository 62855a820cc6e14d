/*
 * Listener for audio playback lifecycle events, from preparation through progress, pause, resume,
 * completion, looping changes and errors.
 */
package com.rallavex.abc.common.base.actions.media

/**
 * 语音播放状态监听接口
 */
interface AudioPlayerStatusCallback {

    /**
     * 准备阶段
     */
    fun onPrepared()


    /**
     * Reports the playback position together with the total duration.
     */
    fun onProgress(currentPosition: Int, duration: Int)

    /**
     * 播放开始
     */
    fun onStart()

    /**
     * 播放停止
     */
    fun onStop()

    /**
     * 播放恢复
     */
    fun onResume()

    /**
     * 播放暂停
     */
    fun onPause()

    /**
     * 播放结束
     */
    fun onCompletion()

    /**
     * 到达结尾播放是否还循环播放
     */
    fun onLoopingChanged(isLooping: Boolean)

    /**
     * 播放失败
     */
    fun onError(e: Exception)

}
