/*
 * Ends a projection session: stops device discovery, disconnects the connected device, clears
 * mediaControl, then calls findProjectionScreen on the activity again.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick

class ProjectionStopClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        activity.mDiscoveryManager.stop()
        activity.connectableDevice.disconnect()
        activity.mediaControl = null
        activity.findProjectionScreen()
    }
}
