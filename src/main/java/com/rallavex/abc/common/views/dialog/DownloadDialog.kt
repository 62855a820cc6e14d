/*
 * Shows a centered download popup with a progress bar. Constructing it applies XPopup options so
 * that back presses and outside touches cannot close it, and it is destroyed when dismissed.
 * onCreate binds the layout, then gives it a rounded white background with a thin stroke and sets
 * the title color. updateProgress writes to the bound bar, so it only works once onCreate has run.
 */
package com.rallavex.abc.common.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.databinding.PopupDownloadBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import com.mivodor.toast.utils.ScreenUtils

@SuppressLint("ViewConstructor")
class DownloadDialog(context: Context) :
    CenterPopupView(context), MMKVAction, ResourceAction {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupDownloadBinding

    init {
        // asCustom applies these options to this view without showing it.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_download
    }

    override fun onCreate() {
        binding = PopupDownloadBinding.bind(popupImplView)
        initViews()
        initClick()
    }

    private fun initViews() {
        // Converting 16 dp to pixels keeps the corner rounding the same physical size on every
        // screen density.
        val radius = ScreenUtils.dpToPx(context, 16).toFloat()
        val bgDrawable = DrawableCreator.Builder()
            .setCornersRadius(radius)
            .setSolidColor(getResColor(R.color.c_ffffff))
            .setStrokeWidth(1f)
            .setStrokeColor(getResColor(R.color.c_40ffffff))
            .build()
        binding.bclBg.background = bgDrawable
        binding.tvTitle.setTextColor(getResColor(R.color.c_333333))
    }

    private fun initClick() {

    }

    fun updateProgress(progress: Int) {
        // ProgressBar clamps values outside its min and max range.
        binding.progressBar.progress = progress
    }
}
