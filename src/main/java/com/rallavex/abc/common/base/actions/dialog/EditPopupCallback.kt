/*
 * Callback for an edit popup, receiving the entered text on submit.
 */
package com.rallavex.abc.common.base.actions.dialog

interface EditPopupCallback {
    /**
     * 选择提交
     */
    fun submit(editText: String?)

}
