/*
 * Routes MediaPlayer completion events by selector: 0 stops the target player, and any other value
 * hands the target and the finished player to VoiceManager.handleCompletion.
 */
package com.rallavex.abc.common.utils.media;

import android.media.MediaPlayer;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final int selector;
    public final Object target;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Each branch casts target, so target must match the selector or a ClassCastException is
        // thrown.
        switch (selector) {
            case 0:
                ((MediaPlayer) this.target).stop();
                break;
            default:
                VoiceManager.handleCompletion((VoiceManager) this.target, mediaPlayer);
                break;
        }
    }

    public CompletionDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
