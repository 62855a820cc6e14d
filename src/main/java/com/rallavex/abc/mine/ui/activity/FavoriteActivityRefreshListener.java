/*
 * Forwards a refresh layout's pull-to-refresh and load-more callbacks to static handlers on
 * FavoriteActivity, passing the held activity and the layout that fired.
 */
package com.rallavex.abc.mine.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FavoriteActivityRefreshListener implements OnLoadMoreListener, OnRefreshListener {
	/**
	 * Fixed at construction, so both callbacks always reach the same activity instance.
	 */
	public final FavoriteActivity activity;

	public FavoriteActivityRefreshListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		FavoriteActivity.onLoadMore(this.activity, refreshLayout);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		FavoriteActivity.onRefresh(this.activity, refreshLayout);
	}
}
