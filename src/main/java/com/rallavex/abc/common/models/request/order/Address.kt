/*
 * Holds a delivery address as four nullable text fields, nested in the order requests.
 */
package com.rallavex.abc.common.models.request.order

data class Address(
    var area: String?,
    var detailAddress: String?,
    var mobile: String?,
    var userName: String?
)
