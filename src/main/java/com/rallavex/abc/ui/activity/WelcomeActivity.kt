/*
 * Runs the splash screen. On creation it shows PolicyDialog unless agreePolicy is already true.
 * After agreement it runs app-level initialization, waits 3 seconds, then routes to the main
 * screen when a token exists or to mobile login otherwise. Rejecting the dialog closes the
 * activity. The status and navigation bars are hidden for the whole screen.
 */
package com.rallavex.abc.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.rallavex.abc.app.AppApplication
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.databinding.ActivityWelcomeBinding
import com.rallavex.abc.ui.dialog.PolicyDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class WelcomeActivity: BaseActivity<ActivityWelcomeBinding>() {

    private fun initView() {
        selectTimer = "不开启"
        // 延时跳转登录页或主页
        postDelayed(
            { navigateOnStart(this) },
            3000
        )

    }


    companion object {
        @JvmStatic
        fun navigateOnStart(activity: WelcomeActivity) {
            // Both checks read the same field: a null or empty token leads to mobile login, any
            // other value to the main screen.
            var token = activity.token
            if (TextUtils.isEmpty(token)) {
                token = activity.token
                if (TextUtils.isEmpty(token)) {
                    //先到登录页
                    ARouter.getInstance().build("/App/MobileLoginActivity").navigation()
                } else {
                    ARouter.getInstance().build("/App/MainActivity").navigation()
                }
            } else {
                ARouter.getInstance().build("/App/MainActivity").navigation()
            }
            // The splash is finished on every path, so going back does not return to it.
            activity.finish()
        }

        @JvmStatic
        fun runAgreeAction(activity: WelcomeActivity){
            activity.doAfterAgreePolicy()
        }
    }


    override fun initParam() {

    }

    override fun initView2() {
        setPolicy()
    }

    private fun setPolicy() {
        // The dialog is skipped when agreement was already given.
        if (agreePolicy) {
            doAfterAgreePolicy()
        }else{
            val clickListener: PolicyDialog.OnClickListener =
                object : PolicyDialog.OnClickListener {
                    override fun agree() {
                        // The flag is set before the delayed initialization, 500 ms later.
                        agreePolicy = true
                        // 延时执行同意后的初始化
                        postDelayed(
                            { runAgreeAction(this@WelcomeActivity) },
                            500
                        )
                    }
                    override fun reject() {
                        finish()
                    }
                }
            PolicyDialog(this,clickListener).show()
        }

    }

    fun doAfterAgreePolicy() {
        // The safe call skips initialization when content is null, but navigation in initView
        // still runs.
        AppApplication.content?.initAfterAgreePolicy()
        initView()
    }

    override fun initObserver() {

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate and attached as the content view
        // afterwards.
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) // 隐藏状态栏和导航栏
            .init()
    }
}
