/*
 * Carries a duration, local flag, resource number and user storage id.
 */
package com.rallavex.abc.common.models.request.listen

data class UploadTimeListenStudyRequest(
    var duration: Long? = null,
    var isLocal: Boolean? = null,
    var resourceNo: String? = null,
    var resourceType: Int? = 0,
    var userStorageId: Int? = null,

    )
