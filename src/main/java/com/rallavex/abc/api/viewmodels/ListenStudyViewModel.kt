/*
 * Wraps the listen-study endpoints of ApiListenStudyService in a view model. Each public method
 * starts one request and passes it through applyIoMain with the caller's lifecycle transformer. On
 * success it casts the emission to ResultBean and treats a null or non-zero code as a failure for
 * ApiResultToast.showError; otherwise it writes the payload into that endpoint's own
 * MutableLiveData field. Stream errors go to ApiErrorHelper.handleApiError. The two study-time
 * uploads also stay silent on failures whose message carries the Duration validation text. Each
 * assignment to .value is LiveData.setValue, which must run on the main thread, so every handler
 * depends on the stream delivering there.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.rallavex.abc.api.interfaces.ApiListenStudyService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.ApiResultToast
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.api.utils.ProgressTransformer
import com.rallavex.abc.common.base.BaseViewModel
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.listen.LikeRequest
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.common.UploadTimeCommonResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseListResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseStateResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyPhaseHomeworkResponse
import com.rallavex.abc.common.models.response.listen.SubtitleInfoResponse
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

/**
 * None of the subscribe calls keeps its returned Disposable, so the lint check on unused results
 * is suppressed for the whole class; only the lifecycleTransformer handed to each method ties a
 * request to a lifecycle.
 */
@SuppressLint("CheckResult")
class ListenStudyViewModel : BaseViewModel() {

    /**
     * One service instance is created per view model and shared by every request method below.
     */
    private val apiService = APIUtils.create(ApiListenStudyService::class.java)
    /**
     * These LiveData fields are var, so assigning a new instance to one leaves observers of the
     * old instance without further updates.
     */
    var listenStudyCourseListLive = MutableLiveData<List<ListenStudyCourseListResponse>>()
    var listenStudyCourseStateLive = MutableLiveData<ListenStudyCourseStateResponse>()
    var listenStudyPhaseHomeworkLive = MutableLiveData<ListenStudyPhaseHomeworkResponse>()
    var subtitleInfoLive = MutableLiveData<SubtitleInfoResponse>()
    var uploadTimeListenStudyLive = MutableLiveData<UploadTimeCommonResponse>()
    var uploadCartoonStudyTimeLive = MutableLiveData<UploadTimeCommonResponse>()
    var listenStudyUpgradeLive = MutableLiveData<UpgradeResponse>()
    var likeLive = MutableLiveData<String?>()

    /**
     * Typed Any because the like-history payload is stored exactly as it arrives in
     * ResultBean.data, with no cast or check.
     */
    var likeHistoryLive = MutableLiveData<Any>()

    fun getApiLikeHistory(
        lifecycleTransformer: LifecycleTransformer<Any>,
        isLike: Int,
        courseType: Int
    ) {
        // isLike and courseType are forwarded unchanged. The emission is force-cast to ResultBean,
        // so any other type throws before the code is read.
        apiService.getApiLikeHistory(isLike, courseType)
            .applyIoMain(lifecycleTransformer)
            .subscribe({ any ->
                val responseData = any as ResultBean<*>
                val code = responseData.code
                // A missing code is treated like a failure. The response goes to
                // ApiResultToast.showError, and likeHistoryLive is left unchanged.
                if (code == null) {
                    // The ToastView is built from ApiErrorHelper.activity()!!, so if no activity
                    // is available this throws instead of showing anything.
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    // Only code 0 counts as success; for example, codes 1 and -1 both end here
                    // with an error toast and no LiveData update.
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                likeHistoryLive.value = responseData.data
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * Follows the same null-code and non-zero-code checks as the like history request, then
     * publishes a list.
     */
    fun getApiListenStudyCourseList(lifecycleTransformer: LifecycleTransformer<Any>) {
        apiService.getApiListenStudyCourseList()
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                val data = responseData.data
                // The safe cast checks only that data is a List, not its element type. Null data
                // or a non-list value publishes an empty list, so observers always receive a
                // non-null list on success.
                listenStudyCourseListLive.value =
                    (data as? List<ListenStudyCourseListResponse>) ?: emptyList()
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * On success this uses a hard cast, so null data or data of another type throws instead of
     * reaching listenStudyCourseStateLive.
     */
    fun getApiListenStudyCourseState(lifecycleTransformer: LifecycleTransformer<Any>) {
        apiService.getApiListenStudyCourseState()
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                listenStudyCourseStateLive.value = responseData.data as ListenStudyCourseStateResponse
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * Unlike the course-state request, the success path uses a safe cast, so null data or data of
     * another type publishes null to listenStudyPhaseHomeworkLive.
     */
    fun getApiListenStudyPhaseHomework(lifecycleTransformer: LifecycleTransformer<Any>) {
        apiService.getApiListenStudyPhaseHomework()
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                listenStudyPhaseHomeworkLive.value = responseData.data as? ListenStudyPhaseHomeworkResponse
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * resourceNo is passed through to the service unchanged. As with the course state, the success
     * path hard-casts data, so null data throws instead of publishing.
     */
    fun getApiSubtitleInfo(lifecycleTransformer: LifecycleTransformer<Any>, resourceNo: String) {
        apiService.getApiSubtitleInfo(resourceNo)
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                subtitleInfoLive.value = responseData.data as SubtitleInfoResponse
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * Both the transformer and the request may be null and are forwarded as they are. On success
     * likeLive receives the response message, not data, and that message may itself be null.
     */
    fun postApiLike(lifecycleTransformer: LifecycleTransformer<Any>?, likeRequest: LikeRequest?) {
        apiService.postApiLike(likeRequest)
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                likeLive.value = responseData.message
            }) { ApiErrorHelper.handleApiError(it) }
    }

    fun postApiListenStudyUpgrade(lifecycleTransformer: LifecycleTransformer<Any>?) {
        // This is the only request in the class composed with ProgressTransformer, and it is
        // applied after applyIoMain. A successful result is hard-cast to UpgradeResponse, so null
        // data throws.
        apiService.postApiListenStudyUpgrade()
            .applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("加载中，请稍后..."))
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    return@subscribe
                }

                // 成功
                listenStudyUpgradeLive.value = responseData.data as UpgradeResponse
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * Reports cartoon study time. The result cast is to a nullable type, so a success with null
     * data publishes null.
     */
    fun postApiUploadCartoonStudyTime(
        lifecycleTransformer: LifecycleTransformer<Any>?,
        uploadCartoonStudyTimeRequest: UploadCartoonStudyTmeRequest?
    ) {
        apiService.postApiUploadCartoonStudyTime(uploadCartoonStudyTimeRequest)
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                if (code == null) {
                    // A null code combined with a message containing this Duration validation text
                    // is dropped silently. It is not passed to ApiResultToast.showError, and no
                    // LiveData changes.
                    // message must be non-null here; if it is null, the !! throws, and RxJava
                    // sends that to handleApiError.
                    if (!responseData.message!!.contains("参数错误：The field Duration must be between")) {
                        // Any null-code response whose message lacks the Duration text is shown as
                        // an error, the same as in the other requests.
                        ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    }
                    // Both outcomes of the null-code branch stop here, so
                    // uploadCartoonStudyTimeLive is not set.
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    // A non-zero code is handled the same way: Duration validation failures are
                    // swallowed and all other failures go to ApiResultToast.showError. Both branches
                    // return, so a failure never reaches uploadCartoonStudyTimeLive.
                    if (!responseData.message!!.contains("参数错误：The field Duration must be between")) {
                        ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                        // For example, code 1 with a message naming some other field reaches this
                        // branch and shows the toast.
                        return@subscribe
                    }
                    // Reached only when the message contains the Duration text, which is the
                    // silent failure case.
                    return@subscribe
                }

                // 成功
                uploadCartoonStudyTimeLive.value = responseData.data as UploadTimeCommonResponse?
            }) { ApiErrorHelper.handleApiError(it) }
    }

    /**
     * Mirrors postApiUploadCartoonStudyTime step for step, using the listen-study upload endpoint
     * and uploadTimeListenStudyLive.
     */
    fun postApiUploadTimeListenStudy(
        lifecycleTransformer: LifecycleTransformer<Any>?,
        uploadTimeListenStudyRequest: UploadTimeListenStudyRequest?
    ) {
        apiService.postApiUploadTimeListenStudy(uploadTimeListenStudyRequest)
            .applyIoMain(lifecycleTransformer)
            .subscribe({ responseData ->
                val responseData = responseData as ResultBean<*>
                val code = responseData.code
                // As in the cartoon upload, responseData.message!! throws when the message is
                // null, before any toast is shown.
                if (code == null) {
                    // This applies the same rule as the cartoon upload. A null code with the
                    // Duration validation message is dropped without calling
                    // ApiResultToast.showError.
                    if (!responseData.message!!.contains("参数错误：The field Duration must be between")) {
                        ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                    }
                    return@subscribe
                }

                // 失败
                if (code != 0) {
                    // For a non-zero code, the Duration text decides only whether a toast appears.
                    // Both paths return, so uploadTimeListenStudyLive is set only when the code is
                    // 0.
                    if (!responseData.message!!.contains("参数错误：The field Duration must be between")) {
                        ApiResultToast.showError(responseData, ToastView(ApiErrorHelper.activity()!!))
                        return@subscribe
                    }
                    // A non-zero code whose message contains the Duration text stops here without
                    // a toast.
                    return@subscribe
                }

                // 成功
                uploadTimeListenStudyLive.value = responseData.data as UploadTimeCommonResponse?
            }) { ApiErrorHelper.handleApiError(it) }
    }
}
