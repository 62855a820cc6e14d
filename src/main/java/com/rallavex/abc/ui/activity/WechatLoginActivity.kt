/*
 * Handles sign-in through the WeChat app. The login button opens an authorization request only
 * once the agreement checkbox is selected. The resulting WechatLoginRequest arrives separately on
 * the FlowBus key "message_login_wechat_signature" and is passed to AccountViewModel. Its
 * wechatLoginLive result then stores the token and account completeness and opens the main screen.
 * accountViewModel is assigned in initListener but read by the FlowBus handler registered in
 * initObserver, so initListener must have run before any message is handled.
 */
package com.rallavex.abc.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.AccountViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.request.account.WechatLoginRequest
import com.rallavex.abc.common.models.response.account.LoginResponse
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.databinding.ActivityLoginWechatBinding
import com.mivodor.toast.views.ToastView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/App/WechatLoginActivity")
class WechatLoginActivity : BaseActivity< ActivityLoginWechatBinding >() {

    /**
     * Assigned in initListener; it is lateinit, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountViewModel: AccountViewModel

    //region 接口回调机制 - 接口调取后做出响应
    fun setApiDataWechatLogin(loginResponse: LoginResponse) {
        ToastView(this).showSuccess("登录成功")
        LogUtils.d("--登录信息--")
        // Writes into inherited state; a null token object leaves token null.
        token = loginResponse.token?.token
        // A missing accountCompleteness is stored as 0.
        userAccountState = loginResponse.accountCompleteness ?: 0
        ARouter.getInstance().build("/App/MainActivity").navigation()
        // Finishing removes this screen, so going back from the main screen does not return to
        // WeChat login.
        finish()

    }
    //endregion

    private fun initPrivacySpannable() {
        with(binding.tvUserAgreement) {
            val text = getResString(R.string.login_user_agreement)
            // The span range is found by text search, and the end is the start plus the title
            // length. For example, a start of 5 with the 6-character "《用户协议》" gives the range 5 to
            // 11, brackets included.
            val startIndexUserAgreement = text.indexOf("《用户协议》")
            val endIndexUserAgreement = startIndexUserAgreement + "《用户协议》".length
            val startIndexPrivacy = text.indexOf("《用户隐私保护政策》")
            val endIndexPrivacy = startIndexPrivacy + "《用户隐私保护政策》".length
            val spannableString = SpannableString(text)
            // 设置点击事件
            spannableString.setSpan(object : ClickableSpan() {
                // Opens the in-app web view with the agreement page address and its title.
                override fun onClick(textView: View) {
                    // 用户协议
                    ARouter.getInstance().build("/App/WebViewActivity")
                        .withString("webUrl", "http://www.app-site.example/about/agree.html")
                        .withString("webTitle", "用户协议").navigation()
                }

                // Overrides the default link look so the span is drawn bold, in the hint color and
                // with no underline.
                override fun updateDrawState(ds: TextPaint) { // 更改样式
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //去掉下划线
                    ds.isFakeBoldText = true //加粗
                    ds.color = getResColor(R.color.et_hint_color)
                }
            }, startIndexUserAgreement, endIndexUserAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Second span, built the same way for the privacy title; it opens the privacy page
            // instead.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // 隐私政策
                    ARouter.getInstance().build("/App/WebViewActivity")
                        .withString("webUrl", "http://www.app-site.example/about/privacy.html")
                        .withString("webTitle", "隐私政策").navigation()
                }

                override fun updateDrawState(ds: TextPaint) { // 更改样式
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //去掉下划线
                    ds.isFakeBoldText = true //加粗
                    ds.color = getResColor(R.color.et_hint_color)
                }
            }, startIndexPrivacy, endIndexPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置高亮色为透明色
            highlightColor = Color.TRANSPARENT
            // 给TextView设置内容
            setText(spannableString)
            // 使点击事件生效
            movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun initParam() {

    }

    /**
     * Sets up the clickable agreement text during view setup.
     */
    override fun initView2() {
        initPrivacySpannable()
    }

    override fun initObserver() {
        // With this activity as owner, runs the handler for each WechatLoginRequest posted under
        // this key; each one starts a login call tied to the activity lifecycle.
        FlowBus.with<WechatLoginRequest>("message_login_wechat_signature").register(
            this
        ) {
            LogUtils.d("接收的code")
            accountViewModel.postApiWechatLogin(bindToLifecycle(), it)
        }
    }




    override fun initListener() {
        // ViewModelProvider(this) scopes the view model to this activity.
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        accountViewModel.wechatLoginLive.observe(this) {
            // Every emitted login result navigates away; a null value throws because of !!.
            setApiDataWechatLogin(it!!)
        }
    }
    override fun initData() {
        // The checkbox's selected state is the agreement flag that the login button checks.
        binding.imgLoginCheck.setOnClickListener { toggleSelected(it) }

        binding.tvMobile.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Switches to mobile-number login and closes this screen.
                ARouter.getInstance().build("/App/MobileLoginActivity").navigation()
                finish()
            }
        })

        binding.btvLogin.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Without the agreement checkbox selected, only a warning toast is shown and no
                // request is sent.
                if(binding.imgLoginCheck.isSelected){
                    // The API is created with signature checking enabled and registered before the
                    // install check.
                    val iwxApi = WXAPIFactory.createWXAPI(activity(), "YOUR_WECHAT_APP_ID", true)
                    iwxApi.registerApp("YOUR_WECHAT_APP_ID")
                    // When WeChat is missing, an error toast is shown and no request is sent.
                    if (!iwxApi.isWXAppInstalled) {
                        ToastView(this@WechatLoginActivity).showError("您尚未安装微信")
                        return
                    }
                    // scope asks for user-info authorization, and the state value is returned with
                    // the response so it can be matched.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk"
                    iwxApi.sendReq(req)
                }else{
                    ToastView(this@WechatLoginActivity).showWarning("请先勾选页面下方的 “同意《用户协议》《用户隐私保护政策》”")
                }
            }
        })
    }

    companion object {
        /**
         * Inverts isSelected on the given view; used as the checkbox click handler.
         */
        @JvmStatic
        fun toggleSelected(view: View) {
            with(view) {
                view.isSelected = !view.isSelected
            }
        }
    }
}
