package com.rallavex.abc.common.models.response.listen

/**
 * 用户听课学习阶段反馈
 */
data class ListenStudyCourseStateResponse(
    var userCourseId: Int? = null, // 课程id
    var phase: Int? = 0, // 阶段 默认为0
    var phaseName: String? = null, // 阶段名
    var completeStatus: Int? = null, // 完成状态
    var dayCount: Int? = null, // 当前阶段天数
    var studySeconds: Int? = null, // 当前阶段总听课时长
    var upgradeDayCount: Int? = null, // 达到下一阶段所需天数
    var upgradeStudySeconds: Int? = null, // 达到下一阶段所需听课时长
    var currentDayVideoSeconds: Int? = 0, // 当前天的视频时长，默认为0
    var currentDayAudioSeconds: Int? = null, // 当前天的音频时长
    var studyVideoGoalSeconds: Int? = null, // 当前课程要求的听课的视频时长
    var studyAudioGoalSeconds: Int? = null, // 当前课程要求的听课的音频时长
    var phaseCompletionRatio: String? = null, // 阶段完成比例
)
