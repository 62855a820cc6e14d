/*
 * Shows the about screen: the app version, a policy sentence whose two bracketed titles become
 * tappable links, and a query link. initView2 fills in the version and builds the linked text, and
 * setOnClickEvent wires the back button and the query link. Each link opens the web view route
 * with a page title and an address passed as string extras.
 */
package com.rallavex.abc.mine.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.mine.databinding.ActivityAboutBinding

/**
 * ARouter opens this screen by this path string, so callers need no compile-time reference to the
 * class.
 */
@Route(path = "/MINE/AboutActivity")
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    private fun initPrivacySpannable() {
        val about = getResString(R.string.mine_policy)
        val strPolicy = "《用户协议》"
        val strPrivacy = "《隐私声明》"
        // The resource text must contain both bracketed titles exactly as written here. If one is
        // absent, indexOf returns -1 and the matching setSpan call throws on the negative start.
        val startPolicy = about.indexOf(strPolicy)
        val startPrivacy = about.indexOf(strPrivacy)
        val builder = SpannableString(about)
        // The span covers the title with its brackets: each bracketed title is six characters, so
        // a title found at index 10 spans 10 to 16, end exclusive.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/App/WebViewActivity")
                    .withString("webTitle", "用户协议").withString("webUrl", "http://www.app-site.example/about/agree.html").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link style first, and the three lines after it then
                // override underline, weight and color.
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
                ds.isFakeBoldText = true //设置字体为粗体
                ds.color = getResColor(R.color.c_5589ff)
            }
        }, startPolicy, startPolicy + strPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/App/WebViewActivity")
                    .withString("webTitle", "隐私声明").withString("webUrl", "http://www.app-site.example/about/privacy.html").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
                ds.isFakeBoldText = true //设置字体为粗体
                ds.color = getResColor(R.color.c_5589ff)
            }
        }, startPrivacy, startPrivacy + strPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight stops the TextView from drawing a colored background over a link
        // while it is pressed.
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT
        binding.tvPrivacy.text = builder
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither title would respond.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {}
    override fun setOnClickEvent() {
        binding.imgBack.setOnClickListener { finish() }
        binding.tvQueryLink.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                ARouter.getInstance().build("/App/WebViewActivity")
                    .withString("webTitle", "备案号查询").withString("webUrl", getString(R.string.str_query_link)).navigation()
            }
        })
    }

    override fun initView2() {
        binding.tvVersion.text = "v" + appVersionName
        initPrivacySpannable()
    }

    override fun initParam() {}
    override fun initObserver() {

    }
}
