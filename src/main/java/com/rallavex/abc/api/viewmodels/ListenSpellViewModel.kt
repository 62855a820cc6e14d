/*
 * Runs the listen-and-spell feature's network calls: loading the course list and course state,
 * requesting an upgrade, and uploading study time, publishing each successful result into a
 * dedicated LiveData. Each call passes the ApiListenSpellService request through applyIoMain with
 * the caller's lifecycle transformer. Only a response code of 0 counts as success; any other code
 * shows the server's error as a toast, and stream errors go to ApiErrorHelper. Only the upgrade
 * call shows a loading overlay. The upload call also hides one specific duration-range error and
 * logs stream errors before handling them.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.rallavex.abc.api.interfaces.ApiListenSpellService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.ApiResultToast
import com.rallavex.abc.api.utils.ProgressTransformer
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.common.base.BaseViewModel
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseListResponse
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseStateResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

@SuppressLint("CheckResult")
class ListenSpellViewModel : BaseViewModel() {

    private val apiService = APIUtils.create(ApiListenSpellService::class.java)

    var listenSpellCourseListLive = MutableLiveData<List<ListenSpellCourseListResponse>>()
    var listenSpellCourseStateLive = MutableLiveData<ListenSpellCourseStateResponse>()
    var listenSpellUpgradeLive = MutableLiveData<UpgradeResponse>()
    /**
     * Holds the upload result's data as an Int, or null when the server reports success with data
     * that is not an Int.
     */
    var uploadTimeListenSpellLive = MutableLiveData<Int>()


    //获取听音记单词课程列表
    fun getApiListenSpellCourseList(lifecycleTransformer: LifecycleTransformer<Any>) {
        apiService.getApiListenSpellCourseList().applyIoMain(lifecycleTransformer)
            .subscribe({
                val resultBean = it as ResultBean<*>
                if (resultBean.code==null||resultBean.code!=0){
                    ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                }else{
                    // Null or non-list data becomes an empty list, so observers receive a list
                    // after every successful response.
                    listenSpellCourseListLive.value = resultBean.data as? List<ListenSpellCourseListResponse> ?: emptyList()
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }

    //获取听音记单词课程状态
    fun getApiListenSpellCourseState(lifecycleTransformer: LifecycleTransformer<Any>) {
        apiService.getApiListenSpellCourseState().applyIoMain(lifecycleTransformer)
            .subscribe({
                val resultBean = it as ResultBean<*>
                if (resultBean.code==null||resultBean.code!=0){
                    ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                }else{
                    // Unlike the list fetch, there is no fallback here: missing or mismatched data
                    // publishes null, so observers must handle a null state.
                    listenSpellCourseStateLive.value = resultBean.data as? ListenSpellCourseStateResponse
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }

    //听音记词升级
    fun postApiListenSpellUpgrade(lifecycleTransformer: LifecycleTransformer<Any>) {
        // The overlay is composed after applyIoMain, making this the one call in this class that
        // shows a loading message while it runs.
        apiService.postApiListenSpellUpgrade().applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("加载中，请稍后..."))
            .subscribe({
                val resultBean = it as ResultBean<*>
                if (resultBean.code==null||resultBean.code!=0){
                    ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                }else{
                    // This is a hard cast: if data is null or of another type, it throws instead
                    // of publishing null, unlike the state fetch above.
                    listenSpellUpgradeLive.value = resultBean.data as UpgradeResponse
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }

    //听音记词记录学习时长
    fun postApiUploadTimeListenSpell(
        lifecycleTransformer: LifecycleTransformer<Any>?,
        uploadTimeListenSpellRequest: UploadTimeListenSpellRequest?
    ) {
        // Both the lifecycle transformer and the request may be null, and they are passed on
        // unchanged to the service and to applyIoMain.
        apiService.postApiUploadTimeListenSpell(uploadTimeListenSpellRequest).applyIoMain(lifecycleTransformer)
            .subscribe({
                val resultBean = it as ResultBean<*>
                if (resultBean.code == null||resultBean.code!=0) {
                    // A rejection whose message reports that Duration is outside the allowed range
                    // is dropped silently, with no toast and no LiveData update. Any other failing
                    // code still shows the error toast.
                    if (!resultBean.message!!.contains("参数错误：The field Duration must be between")) {
                        ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                    }
                }else {
                    uploadTimeListenSpellLive.value = resultBean.data as? Int
                }
            }, {
                // The throwable is logged under this tag before ApiErrorHelper handles it, so
                // upload failures also appear in the log.
                LogUtils.e("--error--",it)
                ApiErrorHelper.handleApiError(it)
            })
    }
}
