/*
 * Shows the user's favorites as a paged vertical list with pull-to-refresh and load-more.
 * initListener subscribes setApiDataFavoriteList to favoriteListLive and requests page 1. Every
 * request goes through getApiDataFavoriteList, which records pageNo before calling UserViewModel.
 * The callback reads that shared pageNo to choose between replacing the list, appending to it,
 * showing the empty state or ending load-more.
 */
package com.rallavex.abc.mine.ui.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.base.actions.loadsir.EmptyCallback
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.models.response.favorite.FavoriteListResponse
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.mine.databinding.ActivityFavoriteBinding
import com.rallavex.abc.mine.ui.adapter.FavoriteAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 功能：收藏内容-Activity
 */
@Route(path = "/MINE/FavoriteActivity")
class FavoriteActivity : BaseActivity<ActivityFavoriteBinding>() {

    /** ViewModel */
    private lateinit var userViewModel: UserViewModel

    /** Adapter */
    private var favoriteAdapter: FavoriteAdapter? = null

    /** 分页 */
    private var pageNo = 1

    override fun initObserver() {

    }

    override fun initParam() {
        // setApiDataFavoriteList dereferences loadService with !!, so this registration must
        // happen before any response arrives.
        registerLoadService(binding.smartRefresh)
    }

    override fun initListener() {
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        userViewModel.favoriteListLive.observe(this, ::setApiDataFavoriteList)
        // 分页：第一页
        pageNo = 1
        getApiDataFavoriteList(1)
    }

    override fun initView2() {
        initAdapter()
    }

    override fun initData() {
        val listener = FavoriteActivityRefreshListener(this)
        binding.smartRefresh.setOnLoadMoreListener(listener)
        binding.smartRefresh.setOnRefreshListener(listener)
    }

    companion object {
        @JvmStatic
        fun onLoadMore(activity: FavoriteActivity, layout: RefreshLayout) {
            layout.finishLoadMore()
            activity.getApiDataFavoriteList(activity.pageNo + 1)
        }

        @JvmStatic
        fun onRefresh(activity: FavoriteActivity, layout: RefreshLayout) {
            layout.finishRefresh()
            activity.pageNo = 1
            activity.getApiDataFavoriteList(activity.pageNo)
        }
    }

    private fun getApiDataFavoriteList(pageNo: Int) {
        // pageNo is stored before the request so the callback knows which page it is handling. For
        // example, after page 2 onLoadMore sets 3, and an empty reply then ends load-more instead
        // of showing the empty view.
        this.pageNo = pageNo
        // Page size is fixed at 10, and results arrive through favoriteListLive rather than being
        // returned here.
        userViewModel.getApiFavoriteList(bindToLifecycle(), pageNo, 10)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        if (favoriteAdapter == null) favoriteAdapter = FavoriteAdapter()
        binding.rvFavorite.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The decoration is added only when none exists, so repeated initAdapter calls do not
        // stack extra spacing between items.
        if (binding.rvFavorite.itemDecorationCount == 0) binding.rvFavorite.addItemDecoration(
            FeaturesUtils.bindLinear(
                this,
                false,
                true,
                8f,
                getResColor(com.rallavex.abc.common.R.color.transparent)
            ).build()
        )
        binding.rvFavorite.adapter = favoriteAdapter
        favoriteAdapter!!.notifyDataSetChanged()
    }

    /**
     * 接口回调-我的收藏数据
     */
    fun setApiDataFavoriteList(list: List<FavoriteListResponse>?) {
        // Both indicators are closed on every reply because it may answer either a refresh or a
        // load-more.
        binding.smartRefresh.finishLoadMore()
        binding.smartRefresh.finishRefresh()
        loadService!!.showSuccess()
        if (list.isNullOrEmpty()) {
            // An empty first page means there are no favorites at all, while an empty later page
            // means the previous page was the last.
            if (pageNo == 1) {
                loadService!!.showCallback(EmptyCallback::class.java)
            } else {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            // Page 1 replaces the items, which drops stale rows after a pull-to-refresh; later
            // pages are appended.
            if (pageNo == 1) {
                favoriteAdapter?.setList(list)
            } else {
                favoriteAdapter?.addData(list)
            }
        }
    }
}
