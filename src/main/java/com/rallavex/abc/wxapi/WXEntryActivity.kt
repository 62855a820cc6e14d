/*
 * Receives WeChat Open SDK callbacks: onCreate creates an IWXAPI and passes it the launching
 * intent, onNewIntent does the same for later intents, and the SDK then calls onReq or onResp.
 * Requests just close the activity. A successful auth response becomes a signed WechatLoginRequest
 * posted through FlowBus, and every response ends in finish(). Share responses also relaunch
 * SSDKWXEntryActivity with the intent's extras.
 */
package com.rallavex.abc.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.rallavex.abc.common.models.request.account.WechatLoginRequest
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.MD5Utils
import com.rallavex.abc.common.utils.common.TimeUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Date

class WXEntryActivity : SSDKWXEntryActivity(), IWXAPIEventHandler, LifecycleOwner {

    /**
     * lifecycleScope, which onResp uses for the FlowBus post, is bound to this registry.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(
            applicationContext,
            "YOUR_WECHAT_APP_ID",
            false
        )
        api.handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so the share branch in onResp copies extras from it, not from the
        // first intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // finish() only requests closing, so after any branch runs, execution continues to the
        // share check below.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                LogUtils.d("==", "用户取消授权")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LogUtils.d("==", BaseResp.ErrCode.ERR_USER_CANCEL)
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                // Only an auth response carries a login code; share responses are handled below
                if (baseResp is SendAuth.Resp) {
                    val code = baseResp.code
                    val state = baseResp.state
                    val now = Date()

                    // This one formatted time goes into both the signed string and request.time.
                    val time = TimeUtils.formatTime(now)

                    // The digest covers app id, code, a fixed tag, time and state, joined by pipes
                    // in that order.
                    val sign = MD5Utils.getMd5CodeFor32("YOUR_WECHAT_APP_ID|${code}|CE_WeChat|${time}|${state}")

                    val request = WechatLoginRequest()
                    request.code = code
                    request.appId = "YOUR_WECHAT_APP_ID"
                    request.state = state
                    request.time = time
                    request.signature = sign
                    FlowBus.with<WechatLoginRequest>("message_login_wechat_signature").post(lifecycleScope, request)
                }

                finish()
            }
            else -> finish()
        }

        // Sits outside the when, so share results with any error code reach it.
        if (baseResp is SendMessageToWX.Resp) {
            // 创建新的Intent
            val newIntent = Intent(this, SSDKWXEntryActivity::class.java)
            newIntent.putExtras(intent)
            startActivity(newIntent)
            finish()
        }

    }
}
