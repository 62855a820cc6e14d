/*
 * Shows the projection-screen panel and then asks the activity to look for projection screens.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick

class ProjectionShowClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        activity.binding.clProjectionScreen.visibility = View.VISIBLE
        activity.findProjectionScreen()
    }
}
