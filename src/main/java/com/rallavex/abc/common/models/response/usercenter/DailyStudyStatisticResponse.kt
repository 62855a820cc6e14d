/*
 * Holds one day's study data: audio and video seconds, their daily percentages and a date string,
 * all nullable and null by default, and it is Serializable.
 */
package com.rallavex.abc.common.models.response.usercenter

import java.io.Serializable

data class DailyStudyStatisticResponse(
    var audioSeconds: Int? = null,
    //音频每日用时百分比
    var studyAudioPercentage: Int? = null,
    //学习日期
    var studyDate: String? = null,
    //视频每日用时百分比
    var studyVideoPercentage: Int? = null,
    var vedioSeconds: Int? = null
) : Serializable
