/*
 * Mutable holder for appId, code, state, time and signature; every constructor argument is
 * required but nullable.
 */
package com.rallavex.abc.common.models.request.account

data class BindWechatRequest(
    var appId: String?,
    var code: String?,
    var signature: String?,
    var state: String?,
    var time: String?
)
