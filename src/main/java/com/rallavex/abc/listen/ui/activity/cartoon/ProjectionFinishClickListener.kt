/*
 * Ends a screen projection on click: the device is disconnected, discovery is stopped and torn
 * down, the remote media is stopped, and the player leaves projection mode.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.mivodor.toast.views.ToastView

class ProjectionFinishClickListener(private val activity: CartoonBookInfoActivity) :
  View.OnClickListener {
  @SingleClick
  override fun onClick(v: View?) {
    activity.connectableDevice.disconnect()
    // Discovery teardown and the remote stop run only when both the discovery manager and
    // mediaControl are set; the disconnect above and the player reset below run either way.
    if (activity.mDiscoveryManager != null && activity.mediaControl != null) {
      activity.mDiscoveryManager.stop()
      activity.mDiscoveryManager.onDestroy()
      activity.mediaControl!!.stop(object : ResponseListener<Any?> {
        override fun onSuccess(`object`: Any?) {
          ToastView(activity).showSuccess("投屏结束")
          val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
          // After a confirmed stop, the music stream, set to 0 when projection launched, is raised
          // to index 20 with no UI flags; a failed stop leaves volume unchanged.
          audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0)
        }

        override fun onError(error: ServiceCommandError?) {
        }
      })
    }
    activity.binding.videoView.isShowScreen(false)
  }
}
