/*
 * Holds study counters and seconds as nullable integers, each defaulting to 0 when a constructor
 * argument is omitted.
 */
package com.rallavex.abc.common.models.response.usercenter

/**
 * Its fields are var, so equality and hash code follow values changed after construction.
 */
data class StudyStatisticResponse(
        var phaseCompletionRatio: Int? = 0,

        var studyAudioCourse: Int? = 0,

        var studyAudioGoalSeconds: Int? = 0,

        var studyAudioSeconds: Int? = 0,

        var studyDays: Int? = 0,

        var studySeconds: Int? = 0,

        var studyVideoCourse: Int? = 0,

        var studyVideoGoalSeconds: Int? = 0,

        var studyVideoSeconds: Int? = 0,
)
