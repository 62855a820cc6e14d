/*
 * Mutable holder for phone, code, zone, time and signature; every constructor argument is required
 * but nullable.
 */
package com.rallavex.abc.common.models.request.account

data class BindMobileRequest(
    var code: String?,
    var phone: String?,
    var signature: String?,
    var time: String?,
    var zone: Int?
)
