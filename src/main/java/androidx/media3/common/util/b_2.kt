package androidx.media3.common.util

import com.mivodor.toast.views.ToastView
import com.rallavex.abc.common.models.local.ResultBean

/**
 * The app's own helper for refused API answers (not media3's): shows the answer's message as an
 * error toast.
 */
object b_2 {
    @JvmStatic
    fun t(bean: ResultBean<*>, toast: ToastView) {
        toast.showError(bean.message ?: "")
    }
}

fun ResultBean<*>.t(toast: ToastView) = b_2.t(this, toast)
