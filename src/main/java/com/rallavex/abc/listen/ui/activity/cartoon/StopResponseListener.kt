/*
 * Response listener that shows a success toast on the activity when the command succeeds; errors
 * produce no feedback.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.mivodor.toast.views.ToastView

class StopResponseListener(private val activity: CartoonBookInfoActivity): ResponseListener<Any?> {

    override fun onSuccess(`object`: Any?) {
        ToastView(activity).showSuccess("暂停播放")
    }
    override fun onError(error: ServiceCommandError) {}
}
