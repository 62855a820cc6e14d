/*
 * Runs account API calls (delete, bind mobile or WeChat, and mobile or WeChat login). Each call
 * goes through applyIoMain with the caller's lifecycle transformer and shows a loading popup while
 * it runs. Code 0 is published to the matching LiveData: the message for delete and bind, the
 * LoginResponse data for logins. Other codes appear as an error toast, and stream errors go to
 * ApiErrorHelper.handleApiError.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rallavex.abc.api.interfaces.ApiAccountService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.ApiResultToast
import com.rallavex.abc.api.utils.ProgressTransformer
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.common.base.BaseViewModel
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.account.MobileLoginRequest
import com.rallavex.abc.common.models.request.account.WechatLoginRequest
import com.rallavex.abc.common.models.response.account.LoginResponse
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

/**
 * CheckResult is suppressed because the Disposable from each subscribe is not kept; the lifecycle
 * transformer passed in is what ties the call to a lifecycle.
 */
@SuppressLint("CheckResult")
class AccountViewModel : BaseViewModel() {

    private val apiService = APIUtils.create(ApiAccountService::class.java)

    /**
     * These fields are set only on success, so a failed call leaves the previous value and
     * observers see no new emission.
     */
    var wechatLoginLive: MutableLiveData<LoginResponse> = MutableLiveData()
    var mobileLoginLive: MutableLiveData<LoginResponse> = MutableLiveData()
    var bindWechatAccountLive: MutableLiveData<String> = MutableLiveData()
    var bindMobileAccountLive: MutableLiveData<String> = MutableLiveData()
    var deleteAccountLive: MutableLiveData<String> = MutableLiveData()

    fun deleteApiDeleteAccount(lifeSubject: LifecycleTransformer<Any>?) {
        apiService.deleteApiAccount().applyIoMain(lifeSubject)
            .compose( ProgressTransformer.create("帐号注销中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // Code 0 is success; for delete, observers receive the server message rather than
                // any data.
                if (bean.code == 0) {
                    deleteAccountLive.value = bean.message
                } else {
                    // Any non-zero code is toasted on the activity from ApiErrorHelper; the !!
                    // throws if that activity is null.
                    ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                // Transport and thrown errors arrive here instead of as a ResultBean, so the
                // LiveData is left untouched.
                ApiErrorHelper.handleApiError(it)
            })
    }

    fun postApiBindMobileAccount(
        lifeSubject: LifecycleTransformer<Any>?,
        mobileLoginRequest: MobileLoginRequest?
    ) {
        // The request may be null and is passed to the service unchanged.
        apiService.postApiBindMobileAccount(mobileLoginRequest).applyIoMain(lifeSubject)
            .compose( ProgressTransformer.create("绑定手机账号中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                if (bean.code == 0) {
                    // Binding publishes only the message text; no account data is kept.
                    bindMobileAccountLive.value = bean.message
                } else {
                    ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }

    fun postApiBindWechatAccount(
        lifeSubject: LifecycleTransformer<Any>?,
        wechatLoginRequest: WechatLoginRequest?
    ) {
        apiService.postApiBindWechatAccount(wechatLoginRequest).applyIoMain(lifeSubject)
            .compose( ProgressTransformer.create("绑定微信账号中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                if (bean.code == 0) {
                    bindWechatAccountLive.value = bean.message
                } else {
                    ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
                }
            }, { ApiErrorHelper.handleApiError(it) })
    }

    fun postApiMobileLogin(
        lifeSubject: LifecycleTransformer<Any>?,
        mobileLoginRequest: MobileLoginRequest?
    ) {

        apiService.postApiMobileLogin(mobileLoginRequest).applyIoMain(lifeSubject)
            .compose( ProgressTransformer.create("短信登录中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                if (bean.code == 0) {
                    // as? yields null when data is not a LoginResponse, so observers can receive
                    // null even on code 0.
                    mobileLoginLive.value = bean.data as? LoginResponse
                } else {
                    ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
                }
            }, { ApiErrorHelper.handleApiError(it) })

    }

    fun postApiWechatLogin(
        lifeSubject: LifecycleTransformer<Any>?,
        wechatLoginRequest: WechatLoginRequest?
    ) {

        apiService.postApiWechatLogin(wechatLoginRequest).applyIoMain(lifeSubject)
            .compose( ProgressTransformer.create("微信登录中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                if (bean.code == 0) {
                    // Same safe cast as mobile login: a payload that is not a LoginResponse is
                    // published as null.
                    wechatLoginLive.value = bean.data as? LoginResponse
                } else {
                    ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
                }
            }, { ApiErrorHelper.handleApiError(it) })
    }
}
