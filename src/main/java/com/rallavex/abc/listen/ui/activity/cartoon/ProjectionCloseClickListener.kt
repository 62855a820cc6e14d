/*
 * Closes the projection panel on click, stopping device discovery and disconnecting the current
 * device.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick

class ProjectionCloseClickListener(private val activity: CartoonBookInfoActivity) :
  View.OnClickListener {
  @SingleClick
  override fun onClick(v: View) {
    activity.binding.clProjectionScreen.visibility = View.GONE
    activity.mDiscoveryManager.stop()
    activity.connectableDevice.disconnect()
  }
}
