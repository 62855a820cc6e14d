/*
 * Holds optional like and cancel flags, a storage id and a course type, all defaulting to null.
 */
package com.rallavex.abc.common.models.request.listen

data class LikeRequest(
    var isCancel: Boolean? = null,
    var isLike: Boolean? = null,
    var storageId: Int? = null,
    var courseType: Int? = null,
)
