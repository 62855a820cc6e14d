/*
 * Opens a timer dialog that matches the screen orientation and applies the chosen minutes through
 * the shared CountdownManager, which the dialog also receives.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.content.res.Configuration
import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.views.dialog.PlayerLandTimerDialog
import com.rallavex.abc.common.views.dialog.PlayerPortraitTimerDialog

class TimerClickListener(private val activity: CartoonBookInfoActivity) :
  View.OnClickListener {
  @SingleClick
  override fun onClick(v: View?) {
    // Landscape gets PlayerLandTimerDialog and any other orientation the portrait dialog; both
    // require activity() to be non-null.
    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      PlayerLandTimerDialog(activity.activity()!!,
        object : PlayerLandTimerDialog.OnClickListener {
          override fun changClick(time: Long) {
            // Any running countdown is cancelled first, so a new pick replaces it rather than
            // running alongside it.
            CountdownManager.stopCountdown()
            // Zero means no timer: the video is resumed instead of a countdown being started.
            if (time == 0L) {
              activity.binding.videoView.onVideoResume()
            } else {
              // Minutes become milliseconds, e.g. 15 -> 15 * 60 * 1000 = 900000 ms, after which
              // handleCountdownFinish runs.
              CountdownManager.startCountdown(time * 60 * 1000) {
                activity.handleCountdownFinish()
              }
            }
          }
        }, CountdownManager).show()
    } else {
      PlayerPortraitTimerDialog(activity.activity()!!,
        object : PlayerPortraitTimerDialog.OnClickListener {
          override fun changClick(time: Long) {
            CountdownManager.stopCountdown()
            if (time == 0L) {
              activity.binding.videoView.onVideoResume()
            } else {
              CountdownManager.startCountdown(time * 60 * 1000) {
                activity.handleCountdownFinish()
              }
            }
          }
        }, CountdownManager).show()
    }
  }
}
