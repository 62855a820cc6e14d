/*
 * Has the same six nullable fields as CreateOrderRequest, but is its own type.
 */
package com.rallavex.abc.common.models.request.order

data class CreateWechatOrderRequest(
    var address: Address?,
    var goodsId: Int?,
    var goodsType: Int?,
    var isValidatePrice: Boolean?,
    var payType: Int?,
    var price: Int?
)
