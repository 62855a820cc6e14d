package com.rallavex.abc.common.models.response.order

/**
 * 创建订单响应类
 * 用于封装创建订单请求后返回的信息
 */
data class CreateOrderResponse(
    var accountId:Int?,
    var couponMoney:Int?,
    var discountPrice:Int?,
    var goodsId:Int?,
    var goodsName:String?,
    var goodsType:Int?,
    /** 订单编号 */
    var orderNo:String?,
    var originPrice:Int?,
    var payStatus:Int?,
    var payType:Int?,
    var platform:Int?,
    var price:Int?
)
