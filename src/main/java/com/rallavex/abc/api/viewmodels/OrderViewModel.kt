/*
 * Sends a redeem code to the order service and publishes the outcome as a Boolean in redeemLive. A
 * caller passes a lifecycle transformer and observes redeemLive. Nonzero codes and stream errors
 * never reach the LiveData. They are instead shown as a toast or handed to ApiErrorHelper.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rallavex.abc.api.interfaces.ApiOrderService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.showError
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.api.utils.ProgressTransformer
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

/**
 *  @Describe : 数据接口
 *
 */
@SuppressLint("CheckResult")
class OrderViewModel : ViewModel() {

    /**
     * Built once per view model instance by APIUtils.create from the service interface.
     */
    private val apiService: ApiOrderService = APIUtils.create(ApiOrderService::class.java)

    /// 兑换
    var redeemLive = MutableLiveData<Boolean>()
    fun postApiRedeem(lifecycleTransformer: LifecycleTransformer<Any?>, code:String?) {
        apiService.postApiRedeem(code)
            .applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("兑换中，请稍后..."))
            .subscribe({
                // Only code 0 counts as success. Any other code leaves redeemLive unchanged and
                // shows the response's error in a toast.
                if (it.code == 0){
                    redeemLive.value = it.data as Boolean
                }else
                    it.showError(ToastView(ApiErrorHelper.activity()!!))
            }) {
                // Errors thrown by the stream itself arrive here rather than as a nonzero code.
                ApiErrorHelper.handleApiError(it)
            }
    }
}
