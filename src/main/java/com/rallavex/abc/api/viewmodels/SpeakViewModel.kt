/*
 * Loads the speak category list and, for a given category id, its book list, each into its own
 * LiveData. Both methods follow the same steps. The call is bound to the caller's lifecycle
 * transformer, code 0 publishes the cast data, any other code shows a toast, and thrown errors go
 * to ApiErrorHelper. Neither method reads the other's state, so nothing in this class forces an
 * order between them.
 */
package com.rallavex.abc.api.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rallavex.abc.api.interfaces.ApiSpeakService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.api.utils.ApiErrorHelper
import com.rallavex.abc.api.utils.showError
import com.rallavex.abc.api.utils.applyIoMain
import com.rallavex.abc.common.models.response.speak.SpeakBooksResponse
import com.rallavex.abc.common.models.response.speak.SpeakCategoryListResponse
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.LifecycleTransformer

/**
 *  @Describe : 数据接口
 *
 */
@SuppressLint("CheckResult")
class SpeakViewModel : ViewModel() {

    /**
     * Created once per view model instance and shared by both requests.
     */
    private val apiService: ApiSpeakService = APIUtils.create(ApiSpeakService::class.java)

    /// 说一说分类列表
    var speakCategoryListLive = MutableLiveData<List<SpeakCategoryListResponse>>()
    fun getApiSpeakCategoryList(lifecycleTransformer: LifecycleTransformer<Any?>) {
        apiService.getApiSpeakCategoryList()
            .applyIoMain(lifecycleTransformer)
            .subscribe({
                if (it.code == 0){
                    // The cast checks only that data is a List, because element types are erased
                    // at runtime. A wrong element type would only fail when an observer reads an
                    // item.
                    speakCategoryListLive.value = it.data as List<SpeakCategoryListResponse>
                }else
                    it.showError(ToastView(ApiErrorHelper.activity()!!))
            }) {
                ApiErrorHelper.handleApiError(it)
            }
    }

    /// 获取书籍列表
    var speakBooksListLive = MutableLiveData<List<SpeakBooksResponse>>()
    /**
     * categoryId is passed to the service unchanged.
     */
    fun getApiSpeakBooksList(lifecycleTransformer: LifecycleTransformer<Any?>, categoryId:Int) {
        apiService.getApiSpeakBooksList(categoryId)
            .applyIoMain(lifecycleTransformer)
            .subscribe({
                if (it.code == 0){
                    // Each successful call replaces whatever list the LiveData held for an earlier
                    // category. A failed call leaves the old list in place.
                    speakBooksListLive.value = it.data as List<SpeakBooksResponse>
                }else
                    it.showError(ToastView(ApiErrorHelper.activity()!!))
            }) {
                ApiErrorHelper.handleApiError(it)
            }
    }
}
