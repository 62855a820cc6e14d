/*
 * Holds reading and listening statistics as nullable counts and second totals, each defaulting to
 * null when not supplied.
 */
package com.rallavex.abc.common.models.response.read

data class StatInfo(
    var audioCount: Int? = null,
    var audioSeconds: Int? = null,
    var bookCount: Int? = null,
    var currentDayAudioSeconds: Int? = null,
    var currentDayBookCount: Int? = null,
    var dayCount: Int? = null,
    var studyAudioGoalSeconds: Int? = null,
    var studyBookGoalCount: Int? = null
)
