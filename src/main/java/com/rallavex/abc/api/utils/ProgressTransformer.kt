/*
 * Shows a loading popup with the given title on the top activity when the stream is subscribed,
 * and dismisses it when the stream completes, errors or is disposed. The back button and outside
 * touches cannot close it. One field holds the popup, so each instance tracks only the last popup
 * it showed.
 */
package com.rallavex.abc.api.utils

import com.rallavex.abc.common.utils.common.ActivityStack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class ProgressTransformer<T> private constructor(private val title: String) :
    ObservableTransformer<T, T> {

    private var loadingPopup: LoadingPopupView? = null

    companion object {
        @JvmStatic
        fun <T> create(title: String): ProgressTransformer<T> {
            return ProgressTransformer(title)
        }
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnSubscribe { showDialog() }
            .doOnComplete { dismissDialog() }
            .doOnError { dismissDialog() }
            .doOnDispose { dismissDialog() }

    /**
     * 销毁提示弹窗
     */
    fun dismissDialog() {
        try {
            loadingPopup?.dismiss()
            // Cleared so any later terminal callback finds nothing left to dismiss.
            loadingPopup = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialog() {
        loadingPopup = XPopup.Builder(ActivityStack.instance().topActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading(title)
            .show() as LoadingPopupView
        loadingPopup?.show()
    }
}
