/*
 * Play command response listener whose success and error callbacks are both empty, so every result
 * is ignored.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class PlayVideoResponseListener: ResponseListener<Any?> {
    override fun onSuccess(`object`: Any?) {}

    override fun onError(error: ServiceCommandError) {}
}
