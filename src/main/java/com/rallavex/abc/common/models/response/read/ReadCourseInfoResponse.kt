/*
 * Mutable holder of course progress data: every field is nullable, yet defaults to a non-null
 * empty list, zero, empty string or a new StatInfo.
 */
package com.rallavex.abc.common.models.response.read

data class ReadCourseInfoResponse(
    var readBookCourseListResponse: List<ReadBookCourseListResponse>? = emptyList(),
    var completeStatus: Int? = 0,
    var day: Int? = 0,
    var phase: Int? = 0,
    var phaseCompletionRatio: String? = "",
    var statInfo: StatInfo? = StatInfo()
)
