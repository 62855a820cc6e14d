/*
 * Calls a web view activity's initView whenever a global layout pass is reported, choosing between
 * the two activity types by the kind fixed at construction.
 */
package com.rallavex.abc.ui.activity;

import android.view.ViewTreeObserver;

import com.rallavex.abc.common.base.ui.activity.BaseActivity;

public final class WebViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final BaseActivity activity;

    public WebViewLayoutListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The kind must match the activity's real class: 0 needs a WebViewActivity and any other
        // value a WebViewX5Activity, or the cast throws ClassCastException.
        if (this.kind == 0) {
            ((WebViewActivity) this.activity).initView();
        } else {
            ((WebViewX5Activity) this.activity).initView();
        }
    }
}
