/*
 * Holds a user's course record; every field is nullable and defaults to null, so any may be
 * omitted.
 */
package com.rallavex.abc.common.models.response.usercenter

data class UserCourse(
    var accountId: Int? = null,
    var duration: Int? = null,
    var endDate: String? = null,
    var packageId: Int? = null,
    var processStatus: Int? = null,
    var startDate: String? = null,
    var termId: Int? = null,
    var userCourseId: Int? = null
)
