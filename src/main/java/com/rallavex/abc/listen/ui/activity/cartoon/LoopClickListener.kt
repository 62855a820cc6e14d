/*
 * Toggles looping on the video player each time the loop button is clicked.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick

class LoopClickListener(private val activity: CartoonBookInfoActivity) :
  View.OnClickListener {
  @SingleClick
  override fun onClick(v: View) {
    // The flag flips first because both the player and the button then read the new value from it.
    activity.isLooping = !activity.isLooping
    activity.binding.videoView.setLooping(activity.isLooping)
    activity.updateLoopBtn(activity.isLooping)
  }
}
