/*
 * Dispatches a view click to one of three static toggle helpers, picked by the option fixed at
 * construction.
 */
package com.rallavex.abc.mine.ui.activity;

import android.view.View;

import com.rallavex.abc.ui.activity.MobileLoginActivity;
import com.rallavex.abc.ui.activity.WechatLoginActivity;

public final class AccountActionClickListener implements View.OnClickListener {
	public final int option;

	public AccountActionClickListener(final int option) {
		this.option = option;
	}

	@Override
	public final void onClick(View view) {
		switch (this.option) {
			case 0: LogoutActivity.toggleCheck(view); return;
			case 1: MobileLoginActivity.toggleSelected(view); return;
			// Every option besides 0 and 1, negatives included, lands here.
			default: WechatLoginActivity.toggleSelected(view); return;
		}
	}
}
