package com.rallavex.abc.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * One object serves as both the playback progress listener and the device list click listener for
 * the same activity, forwarding arguments unchanged.
 */
public final class PlayVideoListener implements GSYVideoProgressListener, OnItemClickListener {
    public final PlayVideoActivity activity;

    public PlayVideoListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override // com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
    public final void onProgress(long j, long j2, long j3, long j4) {
        PlayVideoActivity.onPlayProgress(this.activity, j, j2, j3, j4);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlayVideoActivity.onDeviceItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
