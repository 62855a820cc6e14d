/*
 * Advances to the next episode, wrapping from the last one back to the first, and asks the
 * activity to play it.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.utils.common.LogUtils

class NextEpisodeClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        LogUtils.d("video", "下一首", activity.selectPosition, activity.videoList)
        // For example, with five videos position 4 wraps to 0; videoList must be non-null.
        if (activity.selectPosition == activity.videoList!!.size - 1) {
            activity.selectPosition = 0
        } else {
            activity.selectPosition = activity.selectPosition + 1
        }
        activity.setPlayVideo(activity.videoList, activity.selectPosition)
    }
}
