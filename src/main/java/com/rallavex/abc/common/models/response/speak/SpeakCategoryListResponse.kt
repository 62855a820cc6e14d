/*
 * Serializable holder for one speak category; categoryName, children and sort have no defaults, so
 * callers must pass them.
 */
package com.rallavex.abc.common.models.response.speak

import java.io.Serializable

data class SpeakCategoryListResponse(
    var categoryId: Int? = null,
    var categoryName: String?,
    var children: List<Any>,
    var desc: String? = null,
    var sort: Int?
): Serializable
