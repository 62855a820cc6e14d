package com.rallavex.abc.common.models.response.listen

/**
 * 字幕信息响应类
 * 用于封装字幕资源的响应数据
 */
data class SubtitleInfoResponse(
    /**资源编号*/
    var resourceNo: String? = null,
    /**字幕ID*/
    var subtitleId: Int? = null,
    /**字幕URL*/
    var url: String? = null
)
