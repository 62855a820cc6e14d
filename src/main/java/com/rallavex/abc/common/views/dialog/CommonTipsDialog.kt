/*
 * Shows a centred confirmation popup with a title, body text and confirm/cancel buttons, and
 * reports the choice to a callback. The init block wraps the view in an XPopup builder that
 * ignores back presses and outside taps and destroys the view on dismiss; the caller still has to
 * show it. onCreate binds the inflated layout, fills the texts and wires both buttons. Each click
 * runs the matching callback method and then dismisses.
 */
package com.rallavex.abc.common.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.actions.dialog.PopupCommonTipsCallback
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.databinding.PopupCommonTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CommonTipsDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val sureStr: String,
    private val cancelStr: String,
    private val popupCommonTipsCallback: PopupCommonTipsCallback
) : CenterPopupView(context), MMKVAction, ResourceAction {
    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupCommonTipsBinding

    init {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_tips
    }

    override fun onCreate() {
        binding = PopupCommonTipsBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    private fun initClick() {
        // Index 0 goes with the confirm button and 1 with cancel.
        binding.btvSure.setOnClickListener(TipsDialogClickListener(this, 0))
        binding.btvCancel.setOnClickListener(TipsDialogClickListener(this, 1))
    }

    companion object {
        /**
         * Because they sit in the companion, these static entry points can reach the private
         * callback of the dialog passed in. The callback runs before dismiss is requested.
         */
        @JvmStatic
        fun submitClick(dialog: CommonTipsDialog, view: View?) {
            dialog.popupCommonTipsCallback.submit()
            dialog.dismiss()
        }

        @JvmStatic
        fun cancelClick(dialog: CommonTipsDialog, view: View?) {
            dialog.popupCommonTipsCallback.cancel()
            dialog.dismiss()
        }
    }

    private fun initViews() {
        binding.btvSure.text = sureStr
        binding.btvCancel.text = cancelStr
        binding.tvTitle.text = title
        binding.tvContent.text = content.ifEmpty { "" }
    }
}
