/*
 * Wraps one nullable code, which unlike the other requests' fields is read-only.
 */
package com.rallavex.abc.common.models.request.order

data class RedeemRequest(
    val code: String?,
)
