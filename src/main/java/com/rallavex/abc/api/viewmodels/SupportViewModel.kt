/*
 * Fetches the version string the support service reports as under review and exposes it through
 * auditVersionLive. Unlike the other view models it extends BaseViewModel, but it uses the same
 * subscribe steps. Code 0 posts the data, other codes show a toast, and thrown errors go to
 * ApiErrorHelper.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.rallavex.abc.api.interfaces.ApiSupportService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.showError
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.common.base.BaseViewModel
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

/**
 *  @Describe : 支持接口
 *
 */
@SuppressLint("CheckResult")
class SupportViewModel : BaseViewModel() {

    private val apiService: ApiSupportService = APIUtils.create(ApiSupportService::class.java)

    /// 审核中的版本号
    var auditVersionLive = MutableLiveData<String>()
    /**
     * Every call refetches, and on failure the LiveData keeps its last successful value.
     */
    fun getApiAuditVersion(lifecycleTransformer: LifecycleTransformer<Any?>) {
        apiService.getApiAuditVersion()
            .applyIoMain(lifecycleTransformer)
            .subscribe({
                if (it.code == 0){
                    // Casting to non-null String means a success response with null data throws
                    // here instead of posting.
                    auditVersionLive.value = it.data as String
                }else
                    it.showError(ToastView(ApiErrorHelper.activity()!!))
            }) {
                ApiErrorHelper.handleApiError(it)
            }
    }

}
