/*
 * Response listener that shows a success toast on the activity once the command succeeds; errors
 * are ignored without feedback.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.mivodor.toast.views.ToastView

class ResumeResponseListener(private val activity: CartoonBookInfoActivity): ResponseListener<Any?> {

    override fun onSuccess(`object`: Any?) {
        ToastView(activity).showSuccess("继续播放")
    }
    override fun onError(error: ServiceCommandError) {}
}
