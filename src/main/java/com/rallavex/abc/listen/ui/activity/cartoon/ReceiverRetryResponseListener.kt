/*
 * Response listener whose callbacks are both empty, so neither success nor a possibly null error
 * triggers any action.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class ReceiverRetryResponseListener: ResponseListener<Any?> {
    override fun onSuccess(`object`: Any?) {}

    override fun onError(error: ServiceCommandError?) {}
}
