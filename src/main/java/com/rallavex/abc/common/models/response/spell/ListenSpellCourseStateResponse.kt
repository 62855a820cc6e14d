/*
 * Holds one course-state response; every field is mutable, nullable and defaults to null, so an
 * absent value stays null rather than zero.
 */
package com.rallavex.abc.common.models.response.spell

/**
 * With a default for every parameter, the data class can also be built with no arguments; equality
 * compares all fourteen fields.
 */
data class ListenSpellCourseStateResponse(
    var audioCount: Int? = null,
    var completeStatus: Int? = null,
    var currentDayAudioSeconds: Int? = null,
    var currentDayVideoSeconds: Int? = null,
    var dayCount: Int? = null,
    var phase: Int? = null,
    var phaseCompletionRatio: String? = null,
    var phaseName: String? = null,
    var studyAudioGoalSeconds: Int? = null,
    var studySeconds: Int? = null,
    var studyVideoGoalSeconds: Int? = null,
    var upgradeDayCount: Int? = null,
    var upgradeStudySeconds: Int? = null,
    var videoCount: Int? = null
)
