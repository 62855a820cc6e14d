/*
 * Carries a Long duration with page and resource type ids, each defaulting to null.
 */
package com.rallavex.abc.common.models.request.listen

data class UploadCartoonStudyTmeRequest(
    var duration: Long? = null,
    var pageId: Int? = null,
    var resourceType: Int? = null
)
