/*
 * A centred XPopup rename dialog. Once the popup is created, onCreate binds the layout named by
 * getImplLayoutId, pre-fills the edit box and wires the buttons, so binding is usable only after
 * that point. Confirm passes the edited text to the callback and leaves the popup open; cancel
 * dismisses it.
 */
package com.rallavex.abc.mine.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.rallavex.abc.common.base.actions.dialog.EditPopupCallback
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.mine.R
import com.rallavex.abc.mine.databinding.PopupEditRenameBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class RenamePopupDialog(
    context: Context,
    private val contentStr: String,
    private val editPopupCallback: EditPopupCallback
) : CenterPopupView(context), ResourceAction {

    /**
     * This only applies the builder settings to this view; show() is not called here.
     */
    init {
        // 使用builder模式配置XPopup
        XPopup.Builder(context)
            // 禁止触摸外部关闭
            .dismissOnTouchOutside(false)
            // 将自定义视图添加到Popup
            .asCustom(this)
    }

    lateinit var binding: PopupEditRenameBinding

    private fun initClick() {
        binding.tvConfirm.setOnClickListener {
            editPopupCallback.submit(binding.edtContent.text.toString())
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {
        binding.tvTitle.text = "重命名"

        // An empty or blank-free empty name leaves the field to its layout default, and the cursor
        // is placed after the last character otherwise.
        if (!TextUtils.isEmpty(contentStr)) {
            binding.edtContent.setText(contentStr)
            binding.edtContent.setSelection(contentStr.length)
        }
    }

    override fun getImplLayoutId(): Int {
        // 返回自定义弹窗的布局
        return R.layout.popup_edit_rename
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so binding must happen before
        // initViews and initClick touch any widget.
        binding = PopupEditRenameBinding.bind(popupImplView)
        initViews()
        initClick()
    }
}
