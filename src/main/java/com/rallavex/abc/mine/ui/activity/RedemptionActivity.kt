/*
 * Submits a redemption code typed by the user through OrderViewModel. A reply on redeemLive shows
 * a success toast and posts an empty string on the "bus_refresh_main_tab" FlowBus channel.
 */
package com.rallavex.abc.mine.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.rallavex.abc.api.viewmodels.OrderViewModel
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.mine.databinding.ActivityRedemptionBinding
import com.mivodor.toast.views.ToastView

/**
 * 功能：兑换码-Activity
 */
@Route(path = "/MINE/RedemptionActivity")
class RedemptionActivity : BaseActivity<ActivityRedemptionBinding>() {

    /** ViewModel */
    lateinit var orderViewModel: OrderViewModel

    override fun initObserver() {

    }

    override fun initParam() {

    }

    override fun initListener() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        // orderViewModel is assigned here, so the submit button's click handler relies on this
        // assignment having already happened.
        orderViewModel.redeemLive.observe(this) { setApiDataRedeem() }
    }

    override fun initView2() {

    }

    override fun initData() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.btvCode.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Only an empty field is rejected; a code made of spaces passes this check and is
                // sent as typed.
                if (TextUtils.isEmpty(binding.edtRedemptionCode.text.toString())) {
                    // this@RedemptionActivity is needed because a plain this here would refer to
                    // the anonymous listener.
                    ToastView(this@RedemptionActivity).showWarning("请输入正确的兑换码")
                } else {
                    orderViewModel.postApiRedeem(bindToLifecycle(), binding.edtRedemptionCode.text.toString())
                }
            }
        })
    }

    /**
     * 兑换成功-接口回调
     */
    fun setApiDataRedeem() {
        ToastView(this).showSuccess("兑换成功，请到学习页面查看")
        // The payload is an empty string, and the post is launched in this activity's
        // lifecycleScope.
        FlowBus.with<String>("bus_refresh_main_tab").post(lifecycleScope, "")
    }

}
