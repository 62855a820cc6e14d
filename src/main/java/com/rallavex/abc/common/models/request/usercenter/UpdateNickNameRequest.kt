package com.rallavex.abc.common.models.request.usercenter

/**
 * 更新昵称请求参数
 */
data class UpdateNickNameRequest(
    var name: String?,
)
