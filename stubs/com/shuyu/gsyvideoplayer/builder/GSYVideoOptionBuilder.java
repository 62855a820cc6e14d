// Plain stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer): keeps what
// the stand-in player uses (url, title, looping, speed, start after prepared, listeners) and hands
// it over in build(); the other options are accepted and ignored.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url, title;
    private boolean looping, startAfterPrepared = true;
    private float speed = 1f;
    private GSYSampleCallBack callBack;
    private GSYVideoProgressListener progressListener;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { this.title = title; return this; }
    public GSYVideoOptionBuilder setLooping(boolean looping) { this.looping = looping; return this; }
    public GSYVideoOptionBuilder setSpeed(float speed) { this.speed = speed; return this; }
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean start) { startAfterPrepared = start; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { this.callBack = callBack; return this; }
    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) { progressListener = listener; return this; }
    /**
     * These option setters ignore their argument and only return the builder in this stub, whereas
     * the library's builder keeps each option and applies it to the player in build.
     */
    public GSYVideoOptionBuilder setCacheWithPlay(boolean b) { return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { return this; }
    public GSYVideoOptionBuilder setRotateWithSystem(boolean b) { return this; }
    public GSYVideoOptionBuilder setLockLand(boolean b) { return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean b) { return this; }
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean b) { return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, title, startAfterPrepared, callBack, progressListener);
        player.setLooping(looping);
        player.setSpeedPlaying(speed, true);
    }
}
