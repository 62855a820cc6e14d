/*
 * Holds one numbered phase: audio and video counts and seconds, day count, begin and end date
 * strings, completion status and course id, all nullable and null by default.
 */
package com.rallavex.abc.common.models.response.usercenter

data class Phase(


        var audioCount: Int? = null,

        var audioSeconds: Int? = null,

        var beginDate: String? = null,

        var completeStatus: Int? = null,

        var dayCount: Int? = null,

        var endDate: String? = null,

        var phase: Int? = null,

        var userCourseId: Int? = null,

        var videoCount: Int? = null,

        var videoSeconds: Int? = null
)
