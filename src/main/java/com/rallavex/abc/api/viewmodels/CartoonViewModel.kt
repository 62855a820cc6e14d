/*
 * Fetches three picture-book lists from ApiCartoonService (categories, the books in one category,
 * and the content of one book) and publishes each into its own LiveData for the UI to observe.
 * Every fetch follows the same path. The service call is passed through applyIoMain with the
 * caller's lifecycle transformer, wrapped in a loading overlay, then subscribed. A response whose
 * code is 0 has its data published, any other code shows an error toast, and a stream error goes
 * to ApiErrorHelper. The three fetches share no state besides the service proxy.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.rallavex.abc.api.interfaces.ApiCartoonService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.ApiResultToast
import com.rallavex.abc.api.utils.ProgressTransformer
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.common.base.BaseViewModel
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.response.cartoon.CartoonBookInfoListResponse
import com.rallavex.abc.common.models.response.cartoon.CartoonBookListResponse
import com.rallavex.abc.common.models.response.cartoon.CartoonCategoryListResponse
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

@SuppressLint("CheckResult")
class CartoonViewModel : BaseViewModel() {

    /**
     * One service proxy is built per view model and reused by all three fetches.
     */
    private val apiService = APIUtils.create(ApiCartoonService::class.java)

    /**
     * Declared as var, but observers attach to the current instance, so assigning a new
     * MutableLiveData instead of setting its value would leave existing observers on the old one.
     */
    var cartoonCategoryListLive = MutableLiveData<List<CartoonCategoryListResponse>>()
    var cartoonBookListLive = MutableLiveData<List<CartoonBookListResponse>>()
    var cartoonBookInfoListLive = MutableLiveData<List<CartoonBookInfoListResponse>>()

    //通过绘本id,获取绘本内容列表
    fun getApiCartoonBookInfoList(lifecycleTransformer: LifecycleTransformer<Any>,bookId:Int) {
        // The progress overlay is composed after applyIoMain, so it wraps the stream that
        // applyIoMain returns.
        apiService.getApiCartoonBookInfoList(bookId).applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({
                val resultBean = it as ResultBean<*>
                // Only a non-null code of exactly 0 counts as success. Code 0 publishes the data,
                // while code 1 or a missing code shows the server's error and leaves the LiveData
                // unchanged.
                if (resultBean.code==null||resultBean.code!=0){
                    ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                }else{
                    // If data is null or not a List, an empty list is published rather than null.
                    // The cast checks only the List type, not the element type, which is erased at
                    // run time.
                    cartoonBookInfoListLive.value = resultBean.data as? List<CartoonBookInfoListResponse> ?: emptyList()
                }
            }, {
                // Errors raised by the stream arrive here instead of a ResultBean and never touch
                // the LiveData.
                ApiErrorHelper.handleApiError(it)
            })
    }

    //获取绘本列表
    fun getApiCartoonBookList(lifecycleTransformer: LifecycleTransformer<Any>,categoryId:Int) {
        apiService.getApiCartoonBooks(categoryId).applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({
                val resultBean = it as ResultBean<*>
                if (resultBean.code==null||resultBean.code!=0){
                    ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                }else{
                    // Same fallback as the book-content fetch: null or non-list data yields an
                    // empty list for the given category.
                    cartoonBookListLive.value = resultBean.data as? List<CartoonBookListResponse> ?: emptyList()
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }

    //获取绘本分类列表
    fun getApiCartoonCategoryList(lifecycleTransformer: LifecycleTransformer<Any>) {
        apiService.getApiCartoonCategoryList().applyIoMain(lifecycleTransformer)
            .compose(ProgressTransformer.create("信息加载中..."))
            .subscribe({
                val resultBean = it as ResultBean<*>
                if (resultBean.code==null||resultBean.code!=0){
                    ApiResultToast.showError(resultBean, ToastView(ApiErrorHelper.activity()!!))
                }else{
                    cartoonCategoryListLive.value = resultBean.data as? List<CartoonCategoryListResponse> ?: emptyList()
                }
            }, {
                ApiErrorHelper.handleApiError(it)
            })
    }
}
