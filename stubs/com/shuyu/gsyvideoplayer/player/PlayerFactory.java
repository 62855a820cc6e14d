// Plain stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer): every player here
// plays through android.media.MediaPlayer, so the chosen manager changes nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> manager) {
    }
}
