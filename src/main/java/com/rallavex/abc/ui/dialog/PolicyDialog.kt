/*
 * Shows a centered popup with the app's policy text and two buttons to agree or reject. Four
 * phrases in the text are made tappable, and each opens a web page through an ARouter route.
 * onCreate binds the inflated layout, then styles the text and wires the buttons. Each button
 * handler reports to the optional listener and then closes the popup, and touching outside the
 * popup does not close it.
 */
package com.rallavex.abc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.databinding.DialogPolicyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PolicyDialog(
    context: Context,
    private val onClickListener: OnClickListener?
) : CenterPopupView(context), ResourceAction {
    /**
     * Assigned in onCreate. initSpan and initClick both read it, so neither may run before that.
     */
    private lateinit var binding: DialogPolicyBinding

    /**
     * Receives the user's choice. It is optional, and without it the buttons only close the popup.
     */
    interface OnClickListener {
        fun agree()

        fun reject()
    }

    /**
     * Applies XPopup settings to this view with outside-touch dismissal turned off, so only the
     * buttons close it.
     */
    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = com.rallavex.abc.R.layout.dialog_policy

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    private fun initClick() {
        binding.tvAgree.setOnClickListener(PolicyDialogClickListener(this, 0))
        binding.tvReject.setOnClickListener(PolicyDialogClickListener(this, 1))
    }

    /**
     * Each phrase is located with indexOf and covered by a span whose length is that phrase's
     * character count. If the resource text lacks a phrase, indexOf returns -1 and setSpan rejects
     * the range.
     */
    private fun initSpan() {
        val policy = getResString(R.string.splash_policy)
        val agreement = policy.indexOf("《用户协议》")
        val privacy = policy.indexOf("《隐私政策》")
        val mobTech = policy.indexOf("MobTech官网上的隐私政策条款")
        val bugly = policy.indexOf("腾讯BuglySDK隐私政策")
        // Built from a second read of the same resource, so the offsets found in policy apply
        // here.
        val privacyAgreement = SpannableString(getResString(R.string.splash_policy))
        // Each span's onClick opens the web-view route with a title and a page address. Its
        // updateDrawState draws the phrase bold in the main color with no underline.
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                ARouter.getInstance()
                    .build("/App/WebViewActivity")
                    .withString("webTitle", "用户协议")
                    .withString("webUrl", "http://www.app-vendor.example/about/agree.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.main_color)
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                ARouter.getInstance()
                    .build("/App/WebViewActivity")
                    .withString("webTitle", "隐私政策")
                    .withString("webUrl", "http://www.app-vendor.example/about/privacy.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.main_color)
            }
        }
        val mobTechSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/App/WebViewActivity")
                    .withString("webTitle", "MobTech隐私政策")
                    .withString("webUrl", "https://policy.zztfly.com/sdk/sms/privacy")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.main_color)
            }
        }
        val buglySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/App/WebViewActivity")
                    .withString("webTitle", "腾讯Bugly隐私政策")
                    .withString("webUrl", "https://static.bugly.qq.com/bugly-sdk-privacy-statement.pdf")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(R.color.main_color)
            }
        }
        // The span lengths are character counts. Each bracketed title is 6: the opening bracket,
        // four characters and the closing bracket. The MobTech phrase is 7 + 4 + 6 = 17, and the
        // Bugly phrase is 2 + 8 + 4 = 14.
        privacyAgreement.setSpan(agreementSpan, agreement, agreement + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyAgreement.setSpan(privacySpan, privacy, privacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyAgreement.setSpan(mobTechSpan, mobTech, mobTech + 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyAgreement.setSpan(buglySpan, bugly, bugly + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Hides the background flash that a tapped link would otherwise get.
        binding.tvPolicy.highlightColor = Color.TRANSPARENT
        binding.tvPolicy.text = privacyAgreement
        // Without LinkMovementMethod, the ClickableSpans receive no taps.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        @JvmStatic
        fun onAgreeClick(dialog: PolicyDialog, view: View?) {
            dialog.onClickListener?.agree()
            dialog.dismiss()
        }

        @JvmStatic
        fun onRejectClick(dialog: PolicyDialog, view: View?) {
            dialog.onClickListener?.reject()
            dialog.dismiss()
        }
    }

    // Binds the inflated popup content and sets up the policy text and buttons
    override fun onCreate() {
        // popupImplView is the layout from getImplLayoutId. Binding it first is what lets the two
        // setup calls below use it.
        binding = DialogPolicyBinding.bind(popupImplView)
        initSpan()
        initClick()
    }
}
