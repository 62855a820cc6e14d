/*
 * Routes a click on a policy dialog button to the dialog's agree or reject handler, chosen by the
 * kind fixed at construction.
 */
package com.rallavex.abc.ui.dialog;

import android.view.View;

public final class PolicyDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PolicyDialog dialog;

    public PolicyDialogClickListener(PolicyDialog policyDialog, int kind) {
        this.kind = kind;
        this.dialog = policyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is agree; every other value counts as reject, so an unknown code never triggers
        // agreement.
        if (this.kind == 0) {
            PolicyDialog.onAgreeClick(this.dialog, view);
        } else {
            PolicyDialog.onRejectClick(this.dialog, view);
        }
    }
}
