// Plain stand-in for ConnectSDK (com.connectsdk): lets the app's code run.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaPlayer {
    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    class MediaLaunchObject {
        public MediaControl mediaControl;

        /**
         * Takes no launch session, unlike ConnectSDK, whose constructor also takes a
         * LaunchSession.
         */
        public MediaLaunchObject(MediaControl mediaControl) {
            this.mediaControl = mediaControl;
        }
    }
}
