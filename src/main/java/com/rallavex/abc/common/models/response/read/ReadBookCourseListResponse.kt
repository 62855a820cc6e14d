/*
 * Holds one book entry of a reading course list, with every field mutable and nullable.
 */
package com.rallavex.abc.common.models.response.read

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Serializable lets an entry go through Java serialization, and only progress and isComplete get
 * non-null defaults.
 */
@StabilityInferred(parameters = 0)
data class ReadBookCourseListResponse(
    var bookId: Int? = null,
    var bookName: String? = null,
    var cover: String? = null,
    var desc: String? = null,
    var sort: Int? = null,
    var progress: Double? = 0.0,
    var audioUrl: String? = null,
    var tag: String? = null,
    var isComplete: Boolean? = false
) : Serializable
