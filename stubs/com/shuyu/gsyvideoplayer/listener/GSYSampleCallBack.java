// Plain stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer): the player
// events the app overrides; the stand-in player calls them with (url, title, player).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onClickStop(String url, Object... objects) {
    }

    public void onClickResume(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
