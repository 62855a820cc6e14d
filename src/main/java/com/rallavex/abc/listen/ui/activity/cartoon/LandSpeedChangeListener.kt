/*
 * Handles a pick in the landscape speed dialog: the player's speed is set, the activity's speedTag
 * records it for logging, and the speed icon is swapped to match the value.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.rallavex.abc.common.R
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.views.dialog.PlayerLandSpeedDialog

class LandSpeedChangeListener(val activity: CartoonBookInfoActivity) :
  PlayerLandSpeedDialog.OnClickListener {
  override fun changClick(value: Float) {
    activity.binding.videoView.setSpeedPlaying(
      value,
      true
    )

    // Float formatting gives, for example, 1f -> "1.0x" and 1.25f -> "1.25x".
    activity.speedTag = "${value}x"
    LogUtils.d("video", "speedTag:${activity.speedTag}")
    // Values are matched by exact float equality; a value other than these six leaves the previous
    // icon showing.
    when (value) {
      0.5f -> activity.binding.videoView.getSpeedView().setImageResource(R.drawable.ic_player_video_speed_050)
      0.75f -> activity.binding.videoView.getSpeedView().setImageResource(R.drawable.ic_player_video_speed_075)
      1f -> activity.binding.videoView.getSpeedView().setImageResource(R.drawable.ic_player_video_speed_100)
      1.25f -> activity.binding.videoView.getSpeedView().setImageResource(R.drawable.ic_player_video_speed_125)
      1.5f -> activity.binding.videoView.getSpeedView().setImageResource(R.drawable.ic_player_video_speed_150)
      2f -> activity.binding.videoView.getSpeedView().setImageResource(R.drawable.ic_player_video_speed_200)
    }
  }
}
