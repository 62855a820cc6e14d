/*
 * Toggles dislike on the selected resource through the activity and records the resulting like
 * status.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import android.view.View
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.utils.common.LogUtils

class DislikeClickListener(private val activity: CartoonBookInfoActivity): View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        LogUtils.d("video", "不喜欢")
        // 调接口
        if (activity.selectResource!!.isDislike == true) {
            activity.getApiDataStudyLike(true, false)
            activity.likeStatus = -1
        } else {
            activity.getApiDataStudyLike(false, false)
            activity.likeStatus = 1
        }
    }
}
