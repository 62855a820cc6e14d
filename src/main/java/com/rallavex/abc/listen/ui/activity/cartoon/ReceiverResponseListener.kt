/*
 * Response listener with empty success and error callbacks; unlike the play listener, it accepts a
 * nullable error.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class ReceiverResponseListener: ResponseListener<Any?> {
    override fun onSuccess(`object`: Any?) {}

    override fun onError(error: ServiceCommandError?) {}
}
