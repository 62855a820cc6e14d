/*
 * Mutable holder of progress counts and phase details in which every field defaults to null, so an
 * unset value stays distinguishable from a real zero.
 */
package com.rallavex.abc.common.models.response.read

data class ReadCourseStateResponse(
    var audioCount: Int? = null,
    var audioSeconds: Int? = null,
    var bookCount: Int? = null,
    var completeStatus: Int? = null,
    var currentDayAudioSeconds: Int? = null,
    var currentDayBookCount: Int? = null,
    var day: Int? = null,
    var dayCount: Int? = null,
    var phase: Int? = null,
    var phaseCompletionRatio: String? = null,
    var phaseName: String? = null,
    var studyBookGoalCount: Int? = null
)
