/*
 * Plays a voice file through the AudioPlayerManager singleton under ShadowMediaPlayer. The test
 * checks that reaching the end stops playback and fires onStop exactly once, and that playing the
 * same path again starts it anew.
 */
package com.rallavex.abc.common.utils.media

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AudioPlayerManagerTest {
    /**
     * Moves the main looper's clock forward by ms and runs what falls due, which is how the shadow
     * player's playback time passes.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aVoicePlayedToItsEndStopsAndTheNextPlayStartsAgain() {
        // Every source reports a length of 1000 ms with no preparation delay, so the 2000 ms idle
        // below runs past its end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        var stops = 0
        val manager = AudioPlayerManager.instance
        manager.setVoiceCallback(object : AudioPlayerManager.VoiceCallback {
            override fun onPrepared() {}
            override fun onProgressUpdate(progress: Int) {}
            override fun onStop() { stops++ }
            override fun onUpdateData(data: ByteArray?, position: Int) {}
        })
        manager.play("/sdcard/voice.mp3")
        idle(100)
        assertTrue(manager.isPlaying())
        idle(2000)
        assertFalse(manager.isPlaying())
        // Both a single stop and the play that follows show the end of playback was handled once
        // and left the manager ready to play again.
        assertEquals(1, stops)
        manager.play("/sdcard/voice.mp3")
        idle(100)
        assertTrue(manager.isPlaying())
        // The manager is a singleton, so playback is stopped and the callback cleared to leave no
        // state for other tests.
        manager.stopPlayVoice()
        manager.setVoiceCallback(null)
    }
}
