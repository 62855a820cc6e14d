/*
 * Carries a Long duration, resource type and spell course id, all defaulting to null.
 */
package com.rallavex.abc.common.models.request.listen

data class UploadTimeListenSpellRequest(
    var duration: Long? = null,
    var resourceType: Int? = null,
    var spellCourseId: Int? = null
)
