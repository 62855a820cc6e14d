package com.rallavex.abc.common.models.response.listen

import java.io.Serializable

/**
 * 获取对应的阶段的听课作业
 */
data class ListenStudyPhaseHomeworkResponse(
    var aiPractice: String? = null, // AI练习
    var execises: String? = null, // 作业练习题
    var expandContent: String? = null, // 拓展训练
    var keySentence: String? = null, // 关键句
    var keyword: String? = null, // 关键字
): Serializable
