/*
 * Turns the system's volume-changed broadcast into a callback that receives the current music
 * stream volume. register creates a receiver, registers it for that action and returns it; the
 * caller keeps it and passes it to unregister later.
 */
package com.rallavex.abc.common.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * Reports the music stream's volume each time the system says a volume changed.
 */
class VolumeChangeReceiver(private val onChange: (Int) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The value is read from AudioManager, not from the intent, so the callback always gets
        // the music volume, whichever stream's change fired the broadcast.
        onChange(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"

        fun register(context: Context, onChange: (Int) -> Unit): VolumeChangeReceiver {
            val receiver = VolumeChangeReceiver(onChange)
            context.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
            return receiver
        }

        fun unregister(context: Context, receiver: VolumeChangeReceiver?) {
            // A null receiver is ignored.
            receiver?.let { context.unregisterReceiver(it) }
        }
    }
}
