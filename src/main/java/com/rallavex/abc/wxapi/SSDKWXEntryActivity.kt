/*
 * Extends the ShareSDK WeChat handler: a message request from WeChat starts this app's launch
 * intent, and a show request carrying a WXAppExtendObject shows its extInfo in a warning toast.
 */
package com.rallavex.abc.wxapi

import cn.sharesdk.wechat.utils.WXMediaMessage
import cn.sharesdk.wechat.utils.WechatHandlerActivity
import com.mivodor.toast.views.ToastView
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject

/**
 * Open, so WXEntryActivity can subclass it and inherit both handlers.
 */
open class SSDKWXEntryActivity: WechatHandlerActivity() {
    override fun onGetMessageFromWXReq(msg: WXMediaMessage) {
        super.onGetMessageFromWXReq(msg)
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }
    override fun onShowMessageFromWXReq(msg: WXMediaMessage) {
        super.onShowMessageFromWXReq(msg)
        if(msg.mediaObject is WXAppExtendObject){
            val obj = msg.mediaObject as WXAppExtendObject
            ToastView(this).showWarning(obj.extInfo.toString())
        }
    }
}
