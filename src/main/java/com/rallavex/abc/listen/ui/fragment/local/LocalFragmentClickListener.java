package com.rallavex.abc.listen.ui.fragment.local;

import android.view.View;

/**
 * The action code is fixed at construction, so one class can back several buttons. Both codes
 * start the import through the fragment's checkPermission.
 */
public final class LocalFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ListenLocalFragment fragment;

    public LocalFragmentClickListener(ListenLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // action 0 starts the import, any other value opens the file import
        switch (this.action) {
            case 0:
                this.fragment.checkPermission();
                return;
            default:
                this.fragment.checkPermission();
                return;
        }
    }
}
