/*
 * Toggles like on the selected resource: it reports the change through the activity, sets
 * likeStatus and updates the resource's flags locally.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.utils.common.LogUtils

class LikeClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        LogUtils.d("video", "喜欢")
        // 调接口
        if (activity.selectResource!!.isLike == true) {
            activity.getApiDataStudyLike(true, true)
            activity.likeStatus = -1

            // Un-liking clears both flags and gives status -1.
            activity.selectResource!!.isLike = false
            activity.selectResource!!.isDislike = false
        } else {
            activity.getApiDataStudyLike(false, true)
            activity.likeStatus = 0

            // Liking sets isLike, clears isDislike and gives status 0.
            activity.selectResource!!.isLike = true
            activity.selectResource!!.isDislike = false
        }
    }
}
