/*
 * Applies a video selection: the activity's videoList and selectPosition are overwritten with the
 * model's list and position, then playback starts from those same fields.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.rallavex.abc.common.models.local.CartoonCallbackModel

class CartoonVideoCallbackHandler(private val activity: CartoonBookInfoActivity) : Function1<CartoonCallbackModel, Unit> {
    override fun invoke(it: CartoonCallbackModel) {
      activity.videoList = it.resourceList
      activity.selectPosition = it.position
      activity.setPlayVideo(activity.videoList, activity.selectPosition)
    }
  }
