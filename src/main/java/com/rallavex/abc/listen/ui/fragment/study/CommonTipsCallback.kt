/*
 * Relays a tips popup's confirm action to the fragment's user-phase upgrade request.
 */
package com.rallavex.abc.listen.ui.fragment.study

import com.rallavex.abc.common.base.actions.dialog.PopupCommonTipsCallback

class CommonTipsCallback(private val fragment: ListenStudyFragment) : PopupCommonTipsCallback {
    override fun submit() {
        fragment.getApiDataUpgradeUserPhase()
    }

    /**
     * Cancelling sends no request.
     */
    override fun cancel() {
    }
}
