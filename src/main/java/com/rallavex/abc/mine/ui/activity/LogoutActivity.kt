/*
 * Lets the user request account deletion after ticking an acknowledgement checkbox. The checkbox
 * state lives in the view's isSelected flag. toggleCheck flips that flag, and setLogoutSubmit
 * checks it before sending the delete call through AccountViewModel. A value on deleteAccountLive
 * triggers setApiDataLogout, which shows a confirmation toast and clears the stored user data.
 */
package com.rallavex.abc.mine.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.AccountViewModel
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.mine.databinding.ActivityLogoutBinding
import com.mivodor.toast.views.ToastView

/**
 * 功能：注销账号-Activity
 */
@Route(path = "/MINE/LogoutActivity")
class LogoutActivity : BaseActivity<ActivityLogoutBinding>() {

    /** ViewModel */
    private lateinit var accountViewModel: AccountViewModel

    override fun initObserver() {

    }

    override fun initParam() {

    }

    override fun initListener() {
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        accountViewModel.deleteAccountLive.observe(this) {
            // 注销账号成功
            setApiDataLogout()
        }
    }

    override fun initView2() {

    }

    override fun initData() {
        initLogoutSpannable()
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.imgLogoutCheck.setOnClickListener { toggleCheck(it) }
        binding.btvLogout.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                setLogoutSubmit()
            }
        })
    }

    /**
     * 注销文案-带点击内容
     */
    private fun initLogoutSpannable() {
        val content = getResString(com.rallavex.abc.common.R.string.logout_submit_tips)
        // The styled range starts at this phrase and covers its 8 characters, matching
        // start.plus(8) below.
        val start = content.indexOf("帐号注销注意事项")
        val spannableString = SpannableString(content)
        spannableString.setSpan(object : ClickableSpan() {
            // Tapping does nothing; the span is used only for its custom drawing.
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = getResColor(com.rallavex.abc.common.R.color.c_f4b549)
            }
        }, start, start.plus(8), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight keeps a tap on the span from painting a background.
        // LinkMovementMethod is what lets a ClickableSpan receive touches at all.
        binding.tvLogout.highlightColor = Color.TRANSPARENT
        binding.tvLogout.text = spannableString
        binding.tvLogout.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 注销账号成功
     */
    fun setApiDataLogout() {
        ToastView(this).showSuccess("操作成功，7日后自动注销！期间重新登录自动终止注销！")
        MMKVUtils.userData().clearAll()
    }

    /** 提交 */
    fun setLogoutSubmit() {
        // Without the acknowledgement selected, no request is sent, and the warning toast tells
        // the user why.
        if (!binding.imgLogoutCheck.isSelected) {
            // 未勾选须知
            ToastView(this).showWarning(getResString(com.rallavex.abc.common.R.string.logout_submit_check))
            return
        }
        // 注销账号
        accountViewModel.deleteApiDeleteAccount(bindToLifecycle())
    }

    companion object {
        @JvmStatic
        fun toggleCheck(view: View) {
            // Each tap alternates between ticked and unticked, and setLogoutSubmit reads this same
            // flag.
            view.isSelected = !view.isSelected
        }
    }

}
