// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): progress in percent, positions in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
