/*
 * Loads and updates user center data through one ApiUserCenterService and publishes each result in
 * its own MutableLiveData for observers. Every request method follows the same path: call the
 * service, apply applyIoMain with the caller's lifecycle transformer, then, in the success
 * callback, cast the emission to ResultBean and publish its payload only when code is 0. Non-zero
 * codes are shown as a toast, and thrown errors go to ApiErrorHelper.handleApiError, so no
 * LiveData changes in either case. The request methods share no state beyond the service and can
 * be called in any order.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.rallavex.abc.api.interfaces.ApiUserCenterService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.ApiResultToast
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.api.utils.ProgressTransformer
import com.rallavex.abc.common.base.BaseViewModel
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.usercenter.UpdateNickNameRequest
import com.rallavex.abc.common.models.response.favorite.FavoriteListResponse
import com.rallavex.abc.common.models.response.usercenter.DailyStudyStatisticResponse
import com.rallavex.abc.common.models.response.usercenter.StudyStatisticResponse
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The Disposable returned by each subscribe call is discarded, so this suppression silences the
 * lint check for ignored results across the whole class.
 */
@SuppressLint("CheckResult")
class UserViewModel : BaseViewModel() {

    /**
     * Created once per view model and shared by all six request methods.
     */
    private val apiService: ApiUserCenterService =
        APIUtils.create(ApiUserCenterService::class.java)

    /**
     * 用户信息
     */
    var userProfileLive: MutableLiveData<UserProfileResponse> =
        MutableLiveData<UserProfileResponse>()

    /**
     * 头像，上传完成后回调url
     */
    var updateHeaderImageLive: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * 修改昵称
     */
    var updateNickNameLive: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * 学习统计信息
     */
    var studyStatisticLive: MutableLiveData<StudyStatisticResponse> =
        MutableLiveData<StudyStatisticResponse>()

    /**
     * 每日学习信息列表
     */
    var dailyStudyStatisticLive: MutableLiveData<List<DailyStudyStatisticResponse>> =
        MutableLiveData<List<DailyStudyStatisticResponse>>()

    /**
     * 收藏列表
     */
    var favoriteListLive: MutableLiveData<List<FavoriteListResponse>> =
        MutableLiveData<List<FavoriteListResponse>>()


    /**
     * 获取用户信息
     */
    fun getApiUserProfile(lifecycleTransformer: LifecycleTransformer<Any>) {
        // The success callback sets LiveData.value directly, which Android allows only on the main
        // thread.
        apiService.getApiUserProfile()
            .applyIoMain(lifecycleTransformer)
            .subscribe({
                val data = it as ResultBean<*>;
                // Only code 0 counts as success; any other code goes to ApiResultToast.showError,
                // which needs a current activity because of the !! below.
                if (data.code == 0) {
                    // A payload that is not a UserProfileResponse, including a null one, publishes
                    // null to observers.
                    userProfileLive.value = (data.data as? UserProfileResponse)
                } else {
                    ApiResultToast.showError(data, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                // Thrown errors are handled here and leave userProfileLive untouched.
                ApiErrorHelper.handleApiError(it)
            })
    }


    /**
     * 修改昵称
     */
    fun postApiNickName(
        lifecycleTransformer: LifecycleTransformer<Any>,
        updateNickNameRequest: UpdateNickNameRequest?
    ) {
        apiService.postApiUpdateNickName(updateNickNameRequest)
            .applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("修改中..."))
            .subscribe({
                val data = it as ResultBean<*>;
                if (data.code == 0) {
                    // On success the response's message, not its data, is published, so observers
                    // receive whatever text the server sends back.
                    updateNickNameLive.value = (data.message!!)
                } else {
                    ApiResultToast.showError(data, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }


    /**
     * 上传一个header图像
     *
     * @param fileUrl url
     */
    fun postApiUpdateHeaderImage(
        lifecycleTransformer: LifecycleTransformer<Any>,
        fileUrl: String,
    ) {
        // The argument is read as a local file path; for "/sdcard/a/avatar.jpg" the part is sent
        // under form field "file" with filename "avatar.jpg".
        val file = File(fileUrl)
        val image: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imageParts = MultipartBody.Part.createFormData("file", file.name, image)

        apiService.postApiUpdateHeaderImage(imageParts)
            .applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("正在上传..."))
            .subscribe({
                val result = it as ResultBean<*>;
                if (result.code == 0) {
                    // The payload is expected to be the uploaded image's URL, and a non-String
                    // payload publishes null.
                    updateHeaderImageLive.value = result.data as? String
                } else {
                    ApiResultToast.showError(result, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }


    /**
     * 获取用户学习统计信息
     */
    fun getApiStudyStatistic(lifecycleTransformer: LifecycleTransformer<Any>, type: Int) {
        // type is forwarded to the service unchanged.
        apiService.getApiStudyStatistic(type)
            .applyIoMain(lifecycleTransformer)
            .subscribe({
                val data = it as ResultBean<*>;
                if (data.code == 0) {
                    studyStatisticLive.value = (data.data as StudyStatisticResponse)
                } else {
                    ApiResultToast.showError(data, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }

    /**
     * 获取用户每日学习统计信息
     */
    fun getApiDailyStudyStatistic(
        lifecycleTransformer: LifecycleTransformer<Any>,
        tag: Int,
        pageIndex: Int,
        pageSize: Int
    ) {
        apiService.getApiDailyStudyStatistic(tag, pageIndex, pageSize)
            .applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({
                val data = it as ResultBean<*>;
                if (data.code == 0) {
                    // Each call replaces the whole list, so combining pages across pageIndex
                    // values is left to observers; a null or non-list payload becomes an empty
                    // list.
                    dailyStudyStatisticLive.value =
                        ((data.data as? List<DailyStudyStatisticResponse>) ?: listOf())
                } else {
                    ApiResultToast.showError(data, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }


    /**
     * 获取用户学习收藏列表
     */
    fun getApiFavoriteList(
        lifecycleTransformer: LifecycleTransformer<Any>,
        pageIndex: Int,
        pageSize: Int
    ) {
        apiService.getApiFavoriteList(pageIndex, pageSize)
            .applyIoMain(lifecycleTransformer)
            .subscribe({
                val data = it as ResultBean<*>;
                if (data.code == 0) {
                    // Unlike the daily list, a missing or non-list payload publishes null here,
                    // and each page again replaces the previous value rather than appending to it.
                    favoriteListLive.value =
                        (data.data as? List<FavoriteListResponse>)
                } else {
                    ApiResultToast.showError(data, ToastView(ApiErrorHelper.activity()!!))
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }
}
