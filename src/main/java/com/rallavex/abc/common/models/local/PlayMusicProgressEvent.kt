/*
 * Carries nullable current and total durations, both defaulting to zero, with an optional audio
 * name.
 */
package com.rallavex.abc.common.models.local

data class PlayMusicProgressEvent(
    var currentDuration: Int? = 0,

    var totalDuration: Int? = 0,

    var audioName: String? = null,
)
