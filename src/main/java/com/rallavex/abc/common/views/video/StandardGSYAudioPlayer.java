/*
 * Audio variant of the GSY player. getLayoutId makes it inflate layout_audio_player, and getters
 * expose that layout's controls so screens can attach listeners and change icons.
 */
package com.rallavex.abc.common.views.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rallavex.abc.common.R;
import com.rallavex.abc.common.databinding.LayoutAudioPlayerBinding;
import com.rallavex.abc.common.views.ImageTextView;

/**
 * 音频播放器：layout_audio_player 的控件（上一集、下一集、喜欢、变声、循环、定时、倍速）
 */
public class StandardGSYAudioPlayer extends com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer {
    /**
     * This field initializer runs after the superclass constructor returns. The layout must be
     * child 0 by then, or binding fails.
     */
    private final LayoutAudioPlayerBinding binding = LayoutAudioPlayerBinding.bind(getChildAt(0));

    public StandardGSYAudioPlayer(Context context) {
        super(context);
    }

    public StandardGSYAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_player;
    }

    public ImageView getNextView() { return binding.next; }
    public ImageView getPreView() { return binding.previous; }
    public ImageView getLikeView() { return binding.imgLike; }
    public ImageView getDisLikeView() { return binding.imgDisLike; }
    public ImageView getVoiceChangeView() { return binding.imgChange; }
    public ImageView getTimerView() { return binding.imgTimer; }
    public ImageView getSpeedView() { return binding.imgSpeed; }
    public ImageTextView getLoopView() { return binding.itvLoop; }
}
