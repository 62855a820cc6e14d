/*
 * Groups goods, price, pay type and address for one order; all fields may be null.
 */
package com.rallavex.abc.common.models.request.order

data class CreateOrderRequest(
    var address: Address?,
    var goodsId: Int?,
    var goodsType: Int?,
    var isValidatePrice: Boolean?,
    var payType: Int?,
    var price: Int?
)
