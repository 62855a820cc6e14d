/*
 * Every field defaults to null, so an empty instance can be built and filled later.
 */
package com.rallavex.abc.common.models.request.account

data class WechatLoginRequest(
    var appId: String? = null,
    var code: String? = null,
    var signature: String? = null,
    var state: String? = null,
    var time: String? = null,
)
