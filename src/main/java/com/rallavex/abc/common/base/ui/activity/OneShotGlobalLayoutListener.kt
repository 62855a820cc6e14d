/*
 * Wraps a global-layout listener so it runs on the next layout pass only, then stays detached.
 */
package com.rallavex.abc.common.base.ui.activity

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class OneShotGlobalLayoutListener(
    private val layout: ConstraintLayout,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, so layouts the delegate causes don't re-enter it.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener.onGlobalLayout()
    }
}
