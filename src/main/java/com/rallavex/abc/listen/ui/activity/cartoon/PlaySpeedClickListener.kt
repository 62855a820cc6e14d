/*
 * Opens a playback speed dialog that matches the current screen orientation, passing the current
 * speedTag and a speed-change listener bound to the activity.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.content.res.Configuration
import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.views.dialog.PlayerLandSpeedDialog
import com.rallavex.abc.common.views.dialog.PlayerPortraitSpeedDialog

class PlaySpeedClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        // In landscape the dialog also receives the player's speedView; in portrait it does not
        // and uses its own listener type.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            PlayerLandSpeedDialog(
                activity,
                activity.binding.videoView.speedView,
                activity.speedTag,
                LandSpeedChangeListener(activity)
            ).show()
        else PlayerPortraitSpeedDialog(activity, activity.speedTag, PortraitSpeedChangeListener(activity)).show()
    }
}
