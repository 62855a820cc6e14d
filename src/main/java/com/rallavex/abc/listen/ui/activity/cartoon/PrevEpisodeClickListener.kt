/*
 * Steps back one episode and plays it through the activity, with no wrap-around at the start.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.mivodor.toast.views.ToastView

class PrevEpisodeClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        // At position 0 a warning toast is shown and nothing replays.
        if (activity.selectPosition == 0) {
            ToastView(activity).showWarning("已经是第一集了")
            return
        }
        activity.selectPosition = activity.selectPosition - 1
        activity.setPlayVideo(activity.videoList, activity.selectPosition)
    }
}
