/*
 * Holds the state of a reading course: audio and book counters, day counts, and the current phase
 * with its completion ratios.
 */
package com.rallavex.abc.common.models.response.read

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every Int field defaults to 0, while both completion ratios are Strings defaulting to "0".
 * Callers must parse them as text, and unlike the list response this class is not Serializable.
 */
@StabilityInferred(parameters = 0)
data class ReadBookCourseStateResponse(
    var audioCount: Int? = 0,
    var audioSeconds: Int? = 0,
    var bookCount: Int? = 0,
    var completeStatus: Int? = 0,
    var currentDayAudioSeconds: Int? = 0,
    var currentDayBookCount: Int? = 0,
    var day: Int? = 0,
    var dayCount: Int? = 0,
    var phase: Int? = 0,
    var phaseCompletionRatio: String? = "0",
    var phaseName: String? = "",
    var studyBookGoalCount: Int? = 0,
    var dayCompletionRatio: String? = "0",
    var upgradeDayCount: Int? = 0,
)
