/*
 * Adapts the activity to two callback interfaces: item clicks from a BaseQuickAdapter and playback
 * progress from a GSY video player both arrive here and are passed unchanged to static methods of
 * CartoonBookInfoActivity, along with the activity held at construction.
 */
package com.rallavex.abc.listen.ui.activity.cartoon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public final class CartoonBookInfoListener implements OnItemClickListener, GSYVideoProgressListener {
    /**
     * Every callback is routed to this one activity; the listener keeps no other state.
     */
    public final CartoonBookInfoActivity activity;

    public CartoonBookInfoListener(CartoonBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CartoonBookInfoActivity.onDeviceItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public void onProgress(long progress, long secProgress, long curPro, long total) {
        CartoonBookInfoActivity.onPlayProgress(this.activity, progress, secProgress, curPro, total);
    }
}
