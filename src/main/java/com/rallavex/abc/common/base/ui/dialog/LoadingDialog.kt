/*
 * A centered, non-dismissable popup that shows a spinning loading image above text, inflated from
 * dialog_loading. The init block passes this view to an XPopup builder that turns off dismissal on
 * outside touch and the shadow background. When the popup is created, onCreate binds the views,
 * sets the image and text color, and starts a looping rotation. onDestroy clears that animation,
 * so it depends on onCreate having run first.
 */
package com.rallavex.abc.common.base.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.databinding.DialogLoadingBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoadingDialog(context: Context):CenterPopupView(context),ResourceAction {

    private lateinit var binding: DialogLoadingBinding

    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_loading

    // Binds the popup content and starts the rotating loading indicator
    override fun onCreate() {
        binding = DialogLoadingBinding.bind(popupImplView)
        binding.imgLoading.setImageDrawable(getResDrawable(R.drawable.ic_loading_light))
        binding.tvLoading.setTextColor(getResColor(R.color.c_4d4d4d))
        val anim = AnimationUtils.loadAnimation(context, R.anim.rotate)
        // A linear interpolator keeps the spin speed constant, so it does not visibly slow and
        // restart at each turn.
        anim.interpolator = LinearInterpolator()
        binding.imgLoading.startAnimation(anim)
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is assigned only in onCreate(), so onCreate() must have run first.
        binding.imgLoading.clearAnimation()
    }
}
