/*
 * Holds study totals plus a level name and number; each field defaults to null, not 0.
 */
package com.rallavex.abc.common.models.response.usercenter

data class TotalStat(

        var audioCount: Int? = null,

        var audioSeconds: Int? = null,

        var dayCount: Int? = null,

        var levelName: String? = null,

        var studyLevel: Int? = null,

        var videoCount: Int? = null,

        var videoSeconds: Int? = null,
)
