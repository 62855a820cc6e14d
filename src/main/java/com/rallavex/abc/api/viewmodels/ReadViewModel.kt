/*
 * Loads reading data (categories, books, book details, picture-book courses and their state,
 * upgrade info, pages) and uploads reading time through one shared ApiReadService. Every method
 * follows the same path: it subscribes to a service call passed through applyIoMain with the
 * caller's lifecycleTransformer, casts the response to ResultBean, and on code 0 writes the data
 * into a MutableLiveData field that the UI observes. A non-zero code builds a ToastView from
 * ApiErrorHelper.activity(), so an activity must be available when the response arrives or '!!'
 * throws. Thrown errors go to ApiErrorHelper.handleApiError instead of the LiveData.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rallavex.abc.api.interfaces.ApiReadService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.ApiResultToast
import com.rallavex.abc.api.utils.ProgressTransformer
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.common.base.BaseViewModel
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.read.BooksCategoryListResponse
import com.rallavex.abc.common.models.response.read.BooksInfoListResponse
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.models.response.read.ReadBookCourseListResponse
import com.rallavex.abc.common.models.response.read.ReadBookCourseStateResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

/**
 * 阅读
 */
@SuppressLint("CheckResult")
class ReadViewModel : BaseViewModel(){

    /**
     * Created once per ViewModel, and every request method below shares this instance.
     */
    private val apiService = APIUtils.create(ApiReadService::class.java)

    /**
     * 类型展示
     */
    var booksCategoryListLive = MutableLiveData<List<BooksCategoryListResponse>>()
    /**
     * Shows no progress indicator, unlike the book list and book info calls that compose
     * ProgressTransformer.
     */
    fun getApiBooksCategoryList(lifecycleTransformer: LifecycleTransformer<Any?>) {
        apiService.getApiBooksCategoryList().applyIoMain(lifecycleTransformer)
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // 'as?' with the elvis fallback turns null or non-list data into an empty list, so
                // observers get emptyList() rather than null. The element type is not checked at
                // runtime, so a list of some other type still passes this cast.
                if (bean.code == 0) booksCategoryListLive.value = bean.data as? List<BooksCategoryListResponse> ?: emptyList()
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 图书
     */
    var booksListLive = MutableLiveData<List<BooksListResponse>>()
    /**
     * categoryId is forwarded unchanged to the service. Each call replaces the previous value of
     * booksListLive, so the last response to arrive wins.
     */
    fun getApiBooksList(lifecycleTransformer: LifecycleTransformer<Any?>,categoryId:Int) {
        // ProgressTransformer is composed after applyIoMain, so the "信息加载中..." indicator wraps
        // this subscription.
        apiService.getApiBooksList(categoryId).applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                if (bean.code == 0) booksListLive.value = bean.data as? List<BooksListResponse> ?: emptyList()
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 图书信息
     */
    var booksInfoListLive = MutableLiveData<List<BooksInfoListResponse>>()
    /**
     * bookId is forwarded unchanged, and the result replaces booksInfoListLive.
     */
    fun getApiBooksInfoList(lifecycleTransformer: LifecycleTransformer<Any?>,bookId:Int) {
        apiService.getApiBooksInfoList(bookId).applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                if (bean.code == 0) booksInfoListLive.value = bean.data as? List<BooksInfoListResponse> ?: emptyList()
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 图书课程信息
     */
    fun getApiBooksInfoCourseList(lifecycleTransformer: LifecycleTransformer<Any?>,bookId:Int) {
        // The call differs, but the result lands in booksInfoListLive, the same field
        // getApiBooksInfoList fills. Observers of that field get whichever of the two responses
        // arrives last.
        apiService.getApiBooksInfoCourseList(bookId).applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // The data is cast to List<BooksInfoListResponse> here as well; data of another
                // type gives an empty list.
                if (bean.code == 0) booksInfoListLive.value = bean.data as? List<BooksInfoListResponse> ?: emptyList()
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 绘本课程 ࿇
     */
    var readBookCourseListLive = MutableLiveData<List<ReadBookCourseListResponse>>()
    /**
     * Unlike the book list calls, this request shows no progress indicator.
     */
    fun getApiReadBookCourseList(lifecycleTransformer: LifecycleTransformer<Any?>) {
        apiService.getApiReadBookCourseList().applyIoMain(lifecycleTransformer)
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // Null or non-list data becomes an empty list, the same fallback as the category
                // list.
                if (bean.code == 0) readBookCourseListLive.value = bean.data as? List<ReadBookCourseListResponse> ?: emptyList()
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 绘本课程 ࿇ 状态
     */
    var readBookCourseStateLive = MutableLiveData<ReadBookCourseStateResponse>()
    /**
     * The request takes no arguments, so each call replaces the single state value.
     */
    fun getApiReadBookCourseState(lifecycleTransformer: LifecycleTransformer<Any?>) {
        apiService.getApiReadBookCourseState().applyIoMain(lifecycleTransformer)
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // There is no elvis fallback here, so null data or an object of another type sets
                // the LiveData to null, and observers must handle null.
                if (bean.code == 0) readBookCourseStateLive.value = bean.data as? ReadBookCourseStateResponse
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 绘本版本更新 ࿇
     */
    var readBookUpgradeLive = MutableLiveData<UpgradeResponse>()
    /**
     * Upgrade info comes from a POST call that sends no body parameters.
     */
    fun postApiReadBookUpgrade(lifecycleTransformer: LifecycleTransformer<Any?>) {
        apiService.postApiReadBookUpgrade().applyIoMain(lifecycleTransformer)
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // Data that is not an UpgradeResponse, or is null, publishes null.
                if (bean.code == 0) readBookUpgradeLive.value = bean.data as? UpgradeResponse
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 获取当前页下一页
     */
    var readTakePageLive = MutableLiveData<String>()
    /**
     * The page number is passed to postApiTakePage, a POST call, even though this method's name
     * starts with "get".
     */
    fun getApiReadTakePage(lifecycleTransformer: LifecycleTransformer<Any?>,page:Int) {
        apiService.postApiTakePage(page).applyIoMain(lifecycleTransformer)
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // Only a String payload is kept. For example, numeric data fails 'as? String' and
                // publishes null.
                if (bean.code == 0) readTakePageLive.value = bean.data as? String
                else ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                ApiErrorHelper.handleApiError(throwable)
            }
    }

    /**
     * 阅读图本学习时间 ࿇
     */
    var uploadReadRateTimeLive = MutableLiveData<String>()
    /**
     * The request object is passed to the service as is. Only code 0 updates
     * uploadReadRateTimeLive.
     */
    fun postApiUploadTimeReadRate(lifecycleTransformer: LifecycleTransformer<Any?>, uploadReadRateTmeRequest: UploadReadRateTmeRequest) {
        apiService.postApiUploadReadRateTime(uploadReadRateTmeRequest).applyIoMain(lifecycleTransformer)
            .subscribe({ response ->
                val bean = response as ResultBean<*>
                // A failure whose message contains the Duration range text shows no toast and
                // leaves uploadReadRateTimeLive unchanged. Every other non-zero code is shown
                // through ApiResultToast.showError. The message must be non-null here, or '!!'
                // throws.
                if (bean.code == 0) uploadReadRateTimeLive.value = bean.data as? String
                else if(!bean.message!!.contains("参数错误：The field Duration must be between"))ApiResultToast.showError(bean, ToastView(ApiErrorHelper.activity()!!))
            }) { throwable ->
                LogUtils.e("上传绘本学习时长--",throwable)
                // Network and parsing exceptions arrive here, not in the code branch above. They
                // are logged with the upload tag first and then passed to the shared handler.
                ApiErrorHelper.handleApiError(throwable)
            }
    }
}
