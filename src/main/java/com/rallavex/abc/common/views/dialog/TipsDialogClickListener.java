/*
 * Routes clicks for a CommonTipsDialog by selector: 0 calls submitClick, any other value calls
 * cancelClick, and each gets the dialog and the clicked view.
 */
package com.rallavex.abc.common.views.dialog;

import android.view.View;

public final class TipsDialogClickListener implements View.OnClickListener {
    public final CommonTipsDialog dialog;
    public final int selector;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any non-zero selector takes the cancel path, not just 1.
        switch (selector) {
            case 0:
                CommonTipsDialog.submitClick(this.dialog, view);
                break;
            default:
                CommonTipsDialog.cancelClick(this.dialog, view);
                break;
        }
    }

    public TipsDialogClickListener(CommonTipsDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
}
