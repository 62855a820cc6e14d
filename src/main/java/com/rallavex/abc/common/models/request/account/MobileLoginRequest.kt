/*
 * Every field has a default, so it can be built empty; zone is non-null and starts at 86.
 */
package com.rallavex.abc.common.models.request.account

data class MobileLoginRequest(
    var code: String? = null,
    var phone: String? = null,
    var signature: String? = null,
    var time: String? = null,
    var zone: Int = 86,
)
