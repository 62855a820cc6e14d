package com.rallavex.abc.common.models.response.order

/**
 * 创建微信订单响应类
 * 用于封装创建微信订单后返回的微信支付参数信息
 */
data class CreateWechatOrderResponse(
    var appId:String?,
    var nonceStr:String?,
    var pacakgeValue:String?,
    var partnerId:String?,
    var prepayId:String?,
    var sign:String?,
    var timeStamp:String?
)
