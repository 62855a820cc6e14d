/*
 * Runs a phone-number login screen that sends an SMS verification code, then posts a signed login
 * request. Clicking the send-code view registers an SMSSDK event handler, requests the code and
 * starts a 60-second countdown. The running countdown's presence in countDownTimer blocks further
 * requests until it finishes. The login click checks the phone, the code and the agreement
 * checkbox, then hands a MobileLoginRequest to AccountViewModel. The mobileLoginLive result stores
 * the token and account state and moves on to the main screen. onDestroy removes the SMS handlers
 * and cancels any countdown still running.
 */
package com.rallavex.abc.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.AccountViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.request.account.MobileLoginRequest
import com.rallavex.abc.common.models.response.account.LoginResponse
import com.rallavex.abc.common.utils.common.MD5Utils
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.common.utils.common.TimeUtils
import com.rallavex.abc.databinding.ActivityLoginMobileBinding
import com.mivodor.toast.views.ToastView
import java.util.Date

@Route(path = "/App/MobileLoginActivity")
class MobileLoginActivity : BaseActivity<ActivityLoginMobileBinding>() {
    /**
     * Assigned in initViewModel. Both its observer and setSmsLogin depend on it being set first.
     */
    private lateinit var accountViewModel: AccountViewModel
    /**
     * Non-null only while a countdown runs. It is set in startCountDown and cleared in onFinish,
     * so setSmsCodeTimer uses it as a lock against sending again.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initParam() {
    }

    override fun initView2() {
        initPrivacySpannable()
    }

    override fun setOnClickEvent() {
        binding.tvWechat.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                ARouter.getInstance()
                    .build("/App/WechatLoginActivity")
                    .navigation()
                // Closing this screen after navigating means Back from the WeChat login screen
                // does not return here.
                finish()
            }
        })

        // The selected state of this image serves as the agreement checkbox that setSmsLogin reads
        // before logging in.
        binding.imgLoginCheck.setOnClickListener { toggleSelected(it) }

        binding.tvGetVerify.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                val mobile: String = binding.edtPhone.getText().toString().trim { it <= ' ' }
                if (RegularUtils.isPhoneNum(mobile)) {
                    val customView = ToastView(this@MobileLoginActivity)
                    customView.showError(getResString(R.string.login_mobile_error))
                    // Moves focus to the phone field and puts the cursor after its last character,
                    // so the user can edit the number straight away.
                    binding.edtPhone.requestFocus()
                    Selection.setSelection(
                        binding.edtPhone.getText(),
                        binding.edtPhone.getText().length
                    )
                    return
                }
                setSmsCodeTimer()
            }
        })

        binding.btvLogin.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(2000)
            override fun onClick(v: View) {
                setSmsLogin()
            }
        })
    }

    override fun initViewModel() {
        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

        // The !! throws if the LiveData ever emits null, so only non-null responses are expected
        // here.
        accountViewModel.mobileLoginLive.observe(this) { setApiDataLogin(it!!) }
    }

    private fun initPrivacySpannable() {
        val descriptionString = getResString(R.string.login_user_agreement)

        // Each span below covers exactly the searched text: 6 characters for the first string and
        // 10 for the second. The hard-coded end offsets must change if the resource text changes.
        val indexUserAgreement = descriptionString.indexOf("《用户协议》")
        val indexPrivacyPolicy = descriptionString.indexOf("《用户隐私保护政策》")

        val privacySpannable = SpannableString(descriptionString)
        privacySpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/App/WebViewActivity")
                    .withString("webUrl", "http://www.learning-app.example/about/agree.html")
                    .withString("webTitle", "用户协议")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Replaces the default link styling with bold, non-underlined text in the app's
                // link color.
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.c_60b6f2)
            }
        }, indexUserAgreement, indexUserAgreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacySpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/App/WebViewActivity")
                    .withString("webUrl", "http://www.learning-app.example/about/privacy.html")
                    .withString("webTitle", "隐私政策")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.c_60b6f2)
            }
        }, indexPrivacyPolicy, indexPrivacyPolicy + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight stops the TextView from painting a background over a link while
        // it is pressed.
        binding.tvUserAgreement.highlightColor = Color.TRANSPARENT
        binding.tvUserAgreement.text = privacySpannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither page would open.
        binding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setApiDataLogin(loginResponse: LoginResponse) {
        val customView = ToastView(this)
        customView.showSuccess("登录成功")
        // The token may be null when loginResponse.token is null. A missing accountCompleteness
        // falls back to 0.
        token = loginResponse.token?.token
        userAccountState = loginResponse.accountCompleteness ?: 0
        ARouter.getInstance()
            .build("/App/MainActivity")
            .navigation()
        finish()
    }

    private fun setSmsCodeTimer() {
        // Returns without sending while a countdown is active. The guard lifts once onFinish sets
        // the field back to null.
        if (null != countDownTimer) return
        // Clearing all handlers before registering leaves a single handler, so one send does not
        // raise a callback twice.
        SMSSDK.unregisterAllEventHandler()
        SMSSDK.registerEventHandler(object : EventHandler() {
            override fun afterEvent(event: Int, result: Int, data: Any) {
                if (result == -1) {
                    // 回调完成
                    if (event == 2) {
                        // 验证码发送成功
                        post {
                            // The toasts are wrapped in post so they go through the activity's
                            // posting helper rather than running inside the SDK callback.
                            showSmsSuccess(this@MobileLoginActivity)
                        }
                    }

                } else {
                    (data as Throwable).printStackTrace()
                    post {
                        showSmsFailure(this@MobileLoginActivity)
                    }
                }
            }
        })
        // The code request and the countdown start together. The countdown does not wait for the
        // SDK to confirm the send.
        SMSSDK.getVerificationCode("86", binding.edtPhone.text.toString().trim { it <= ' ' })
        postDelayed({
            startCountDown(this@MobileLoginActivity)
        }, 0L)
    }

    private fun setSmsLogin() {
        val mobile: String = binding.edtPhone.getText().toString().trim { it <= ' ' }
        val verify: String = binding.edtVerify.getText().toString().trim { it <= ' ' }


        // Each validation failure shows a toast, focuses the failing field where there is one, and
        // returns before any request is built.
        if (RegularUtils.isPhoneNum(mobile)) {
            val customView = ToastView(this@MobileLoginActivity)
            customView.showError(getResString(R.string.login_mobile_error))
            binding.edtPhone.requestFocus()
            Selection.setSelection(
                binding.edtPhone.getText(),
                binding.edtPhone.getText().length
            )
            return
        }

        if (TextUtils.isEmpty(verify)) {
            val customView = ToastView(this@MobileLoginActivity)
            customView.showError(getResString(R.string.login_verification_code_error))
            binding.edtVerify.requestFocus()
            Selection.setSelection(
                binding.edtVerify.getText(),
                binding.edtVerify.getText().length
            )
            return
        }


        if (!binding.imgLoginCheck.isSelected) {
            val customView = ToastView(this@MobileLoginActivity)
            customView.showError("请先勾选页面下方的 “同意《用户协议》《用户隐私保护政策》”")
            return
        }

        // The request's time field and the signature come from a single Date, so they always carry
        // the same timestamp.
        val date = Date()
        val time: String = TimeUtils.formatTime(date)
        // With code 1234 and phone 13800000000 the hashed text is
        // "SmsCode|1234|<time>|13800000000|86". The zone 86 matches the one set on the request
        // below.
        val sourceString: String =
            "SmsCode|" + verify + "|" + time + "|" + mobile + "|" + 86
        val signature = MD5Utils.getMd5CodeFor32(sourceString)

        val mobileLoginRequest = MobileLoginRequest()
        mobileLoginRequest.code = verify
        mobileLoginRequest.phone = mobile
        mobileLoginRequest.zone = 86
        mobileLoginRequest.time = time
        mobileLoginRequest.signature = signature
        // bindToLifecycle() is passed along with the request. The result comes back through
        // mobileLoginLive to setApiDataLogin.
        accountViewModel.postApiMobileLogin(bindToLifecycle(), mobileLoginRequest)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the handlers and cancelling the timer here stops SDK callbacks and ticks from
        // reaching a destroyed activity.
        SMSSDK.unregisterAllEventHandler()
        countDownTimer?.cancel()
    }


    companion object {
        // 倒计时
        @JvmStatic
        fun startCountDown(mobileLoginActivity: MobileLoginActivity) {
            // The timer runs for 60,000 ms and ticks every 1,000 ms, holding a reference to the
            // activity until it is cancelled or finishes.
            mobileLoginActivity.countDownTimer =
                object : CountDownTimer(1000 * 60.toLong(), 1000.toLong()) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        mobileLoginActivity.binding.tvGetVerify.setTextColor(mobileLoginActivity.getResColor(R.color.c_999999))
                        // Integer division drops the fraction, so 59,400 ms remaining shows
                        // "59秒后可重发".
                        mobileLoginActivity.binding.tvGetVerify.text = (millisUntilFinished / 1000).toString() + "秒后可重发"
                    }

                    override fun onFinish() {
                        mobileLoginActivity.binding.tvGetVerify.setTextColor(mobileLoginActivity.getResColor(R.color.c_f39800))
                        // Clearing the field here reopens the guard in setSmsCodeTimer, allowing a
                        // new code request.
                        mobileLoginActivity.countDownTimer = null
                        mobileLoginActivity.binding.tvGetVerify.text =
                            mobileLoginActivity.getResString(R.string.login_get_verify)
                    }
                }
            mobileLoginActivity.countDownTimer!!.start()
        }

        @JvmStatic
        fun showSmsFailure(mobileLoginActivity: MobileLoginActivity) {
            val customView = ToastView(mobileLoginActivity)
            customView.showError(mobileLoginActivity.getResString(R.string.sms_code_fail))
        }

        @JvmStatic
        fun showSmsSuccess(mobileLoginActivity: MobileLoginActivity) {
            val customView = ToastView(mobileLoginActivity)
            customView.showSuccess(mobileLoginActivity.getResString(R.string.sms_code_send))
        }

        @JvmStatic
        fun toggleSelected(target: View) {
            // Flips the view's selected state, which for imgLoginCheck decides whether setSmsLogin
            // goes ahead.
            target.isSelected = !target.isSelected
        }
    }
}
