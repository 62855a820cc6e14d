package com.rallavex.abc.api.utils

import com.mivodor.toast.views.ToastView
import com.rallavex.abc.common.models.local.ResultBean

/**
 * Shows a refused API answer's message as an error toast.
 */
object ApiResultToast {
    @JvmStatic
    fun showError(bean: ResultBean<*>, toast: ToastView) {
        toast.showError(bean.message ?: "")
    }
}

fun ResultBean<*>.showError(toast: ToastView) = ApiResultToast.showError(this, toast)
