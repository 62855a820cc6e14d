/*
 * Combines nested user sections into one object; each section is nullable and defaults to null.
 */
package com.rallavex.abc.common.models.response.usercenter

data class UserProfileResponse(
    var phase: Phase? = null,
    var totalStat: TotalStat? = null,
    var userCourse: UserCourse? = null,
    var userProfile: UserProfile? = null,
    var bookPayedInfo: BookPayedInfo? = null,
    var isSpellCourseOpen: Boolean,
    var isMainCourseOpen: Boolean,
    var isPicBookOpen: Boolean,
    var isGradePicOpen: Boolean,
    var isGradeCartoonOpen: Boolean,
)
