/*
 * Carries a duration together with page and book ids; every field is nullable and defaults to
 * null.
 */
package com.rallavex.abc.common.models.request.read

data class UploadReadRateTmeRequest(
    var duration: Long? = null,
    var pageId: Int? = null,
    var bookId: Int? = null,
)
