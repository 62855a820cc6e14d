/*
 * Pairs an order number with a price; either field may be null.
 */
package com.rallavex.abc.common.models.request.order

data class PayOrderRequest(
    var orderNo: String?,
    var price: Int?
)
