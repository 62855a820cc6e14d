/*
 * Callback for a tips popup, with one method for confirm and one for cancel.
 */
package com.rallavex.abc.common.base.actions.dialog

interface PopupCommonTipsCallback {

    fun submit()

    fun cancel()

}
