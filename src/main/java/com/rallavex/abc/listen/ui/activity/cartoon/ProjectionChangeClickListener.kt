/*
 * Begins screen projection setup on click: the player leaves projection mode, the projection panel
 * appears, and the activity starts searching for devices.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick

class ProjectionChangeClickListener(private val activity: CartoonBookInfoActivity) :
  View.OnClickListener {
  @SingleClick
  override fun onClick(v: View) {
    activity.binding.videoView.isShowScreen(false)
    activity.binding.clProjectionScreen.visibility = View.VISIBLE

    activity.findProjectionScreen()
  }
}
