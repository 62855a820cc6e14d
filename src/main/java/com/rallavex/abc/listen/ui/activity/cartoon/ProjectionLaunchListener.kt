/*
 * Receives the result of launching media on a projection device and switches the screen into
 * projection mode.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

class ProjectionLaunchListener(
  val activity: CartoonBookInfoActivity
) : MediaPlayer.LaunchListener {
    /**
     * Keeps the returned mediaControl for later stop calls, shows projection mode on the player,
     * hides the device panel, and sets the local music stream volume to 0; a null result object
     * throws.
     */
    override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
      activity.mediaControl = `object`!!.mediaControl
      activity.binding.videoView.isShowScreen(true)
      activity.binding.clProjectionScreen.visibility = View.GONE
      val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
    }

    /**
     * A launch error leaves the player, panel and volume unchanged.
     */
    override fun onError(error: ServiceCommandError?) {

    }
  }
