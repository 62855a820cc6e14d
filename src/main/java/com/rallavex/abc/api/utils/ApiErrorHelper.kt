/*
 * Logs a failed API call according to its exception type. For timeouts and parse failures, it also
 * shows an error toast on the current activity, using ResourceAction's activity() and
 * getResString.
 */
package com.rallavex.abc.api.utils

import retrofit2.HttpException
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.utils.common.LogUtils
import com.google.gson.JsonParseException
import com.mivodor.toast.views.ToastView
import java.io.IOException
import java.util.concurrent.TimeoutException
import org.json.JSONException

object ApiErrorHelper : ResourceAction{
    /**
     * The first matching branch wins. A SocketTimeoutException is an IOException, so it is logged
     * without a toast. Only java.util.concurrent.TimeoutException reaches the timeout branch.
     */
    fun handleApiError(error: Throwable) {
        when (error) {
            is HttpException -> {
                LogUtils.e(error)
                LogUtils.e("Network Error: " + error.message)
            }

            is IOException -> {
                LogUtils.e("Network Error: " + error.message)
            }

            is TimeoutException->{
                LogUtils.e("Network Error TomeOut: " + error.message)
                // The toast shows only while an activity is current.
                activity()?.let { ToastView(it).showError(getResString(R.string.common_request_failure)) }
            }

            is JSONException, is JsonParseException -> {
                // Android's org.json errors and Gson parse errors share this branch and the same
                // toast.
                LogUtils.e("JSONException: " + error.message)
                activity()?.let { ToastView(it).showError(getResString(R.string.common_request_parse_error)) }
            }

            else -> {
                LogUtils.e("UnKnow: " + error.message)
            }
        }
    }
}
