/*
 * Video variant of the GSY player built on layout_video_player, which getLayoutId selects. Getters
 * expose its control buttons and the casting panel views, and isShowScreen toggles that panel.
 */
package com.rallavex.abc.common.views.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallavex.abc.common.R;
import com.rallavex.abc.common.databinding.LayoutVideoPlayerBinding;

/**
 * 视频播放器：layout_video_player 的控件（上一集、下一集、喜欢、投屏、循环、定时、倍速）与投屏中的遮罩
 */
public class StandardGSYVideoPlayer extends com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer {
    /**
     * This field initializer runs after the superclass constructor, so it binds whatever view is
     * child 0 at that moment.
     */
    private final LayoutVideoPlayerBinding binding = LayoutVideoPlayerBinding.bind(getChildAt(0));

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    public ImageView getNextView() { return binding.next; }
    public ImageView getPreView() { return binding.previous; }
    public ImageView getLikeView() { return binding.itvLike; }
    public ImageView getDisLikeView() { return binding.itvDisLike; }
    public ImageView getScreenView() { return binding.itvScreen; }
    public ImageView getLoopView() { return binding.itvLoop; }
    public ImageView getTimerView() { return binding.imgTimer; }
    public ImageView getSpeedView() { return binding.imgSpeed; }
    public View getFinishDriverView() { return binding.cvFinishDevice; }
    public View getChangeDriverView() { return binding.cvChangeDevice; }
    public View getClScreenView() { return binding.clScreen; }

    /** 显示或隐藏投屏中的遮罩 */
    public void isShowScreen(boolean show) {
        // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
        binding.clScreen.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
