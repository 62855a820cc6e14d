/*
 * Adapts two unrelated listener interfaces, player progress and list item clicks, onto static
 * handlers of one PlayVideoActivity. One object can therefore be registered with both the video
 * player and a BaseQuickAdapter list. Each callback passes its arguments through unchanged, with
 * the activity put first.
 */
package com.rallavex.abc.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public final class PlayVideoListener implements GSYVideoProgressListener, OnItemClickListener {
    public final PlayVideoActivity activity;

    public PlayVideoListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override // com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
    public final void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        PlayVideoActivity.onPlayProgress(this.activity, progress, secProgress, currentPosition, duration);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlayVideoActivity.onDeviceItemClick(this.activity, baseQuickAdapter, view, position);
    }
}
