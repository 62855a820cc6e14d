/*
 * Shows reading categories as tabs above a ViewPager2, with one BooksListFragment per category.
 * The view model observer is registered before the request, so the response reaches
 * setApiDataBooksCategoryList. That method rebuilds mTitles, then runs createTabs and initPages in
 * that order. createTabs stores mTitles in the shared TabBooks instance, and the mediator in
 * initPages later reads those titles back through it.
 */
package com.rallavex.abc.read.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rallavex.abc.api.viewmodels.ReadViewModel
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.read.BooksCategoryListResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.read.databinding.FragmentReadGradeBinding
import com.rallavex.abc.read.views.TabBooks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ReadGradeFragment : BaseFragment() {
    private lateinit var binding: FragmentReadGradeBinding
    private lateinit var readViewModel: ReadViewModel

    /**
     * Holds the last non-empty response; initPages reads it with the same indices as mTitles.
     */
    private var booksCategoryList: List<BooksCategoryListResponse>? = null
    /**
     * This list object itself is handed to TabBooks, so clearing or refilling it changes what
     * TabBooks.getTabView reads.
     */
    private val mTitles = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)

        binding = FragmentReadGradeBinding.inflate(inflater, container, false)
        initViewModel()
        initViews()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用 super.onSaveInstanceState(outState)，不保存页面状态
    }

    private fun initViewModel() {
        readViewModel = ViewModelProvider(this).get(ReadViewModel::class.java)
        readViewModel.booksCategoryListLive.observe(viewLifecycleOwner) { it ->
            setApiDataBooksCategoryList(it)
        }
        getApiDataBooksCategoryList()
    }

    private fun getApiDataBooksCategoryList() {
        readViewModel.getApiBooksCategoryList(bindToLifecycle())
    }

    private fun setApiDataBooksCategoryList(booksCategoryList: List<BooksCategoryListResponse>?) {
        LogUtils.d("BooksFragment","setApiDataBooksCategoryList: "+booksCategoryList)
        // A null or empty list leaves the current tabs and pages as they are. For categories A, B,
        // C, mTitles becomes [A, B, C] and three pages are built. A null categoryName throws.
        if (booksCategoryList != null) {
            if (booksCategoryList.isNotEmpty()) {
                this.booksCategoryList = booksCategoryList
                mTitles.clear()
                booksCategoryList.forEach { it ->
                    mTitles.add(it.categoryName!!)
                }
                createTabs()
                initPages()
            }
        }
    }

    private fun createTabs() {
        TabBooks.create()
            .setContext(requireContext())
            .setTabLayout(binding.tabBooksTitle)
            .setTitleList(mTitles)
            .build()
    }

    /**
     * Page i gets category i. The TabLayoutMediator replaces the tabs built by createTabs, taking
     * each tab view from TabBooks.create(). This works only because createTabs already stored the
     * titles and the context in that shared instance.
     */
    private fun initPages() {
        val fragments = ArrayList<Fragment>()
        // 添加页，绑定数据
        for (i in mTitles.indices) {
            fragments.add(BooksListFragment(booksCategoryList!![i]))
        }

        // 设置适配器
        binding.viewpager.adapter =
            BaseFragmentPagerAdapter(childFragmentManager, lifecycle, fragments)

        // 优化ViewPager2
        // 禁止滑动
        binding.viewpager.isUserInputEnabled = false

        // 保存状态
        binding.viewpager.isSaveEnabled = true

        // 预加载相邻一页
        binding.viewpager.setOffscreenPageLimit(1)

        // 把TabLayout和ViewPager2进行关联，并替换Tab项的view
        TabLayoutMediator(binding.tabBooksTitle, binding.viewpager) { tab, position ->
            tab.customView = TabBooks.create().getTabView(position)
        }.attach()

        // 默认选中第一个Tab
        binding.tabBooksTitle.getTabAt(0)?.select()

        binding.tabBooksTitle.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Swiping is disabled on the pager, so page changes come only through this smooth
                // scroll to the tab's index.
                binding.viewpager.setCurrentItem(position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtils.d("onTabReselected")
            }
        })
    }

    private fun setOnClickEvent() {

    }

    private fun initViews() {

    }

    private fun getEventBus() {

    }
}
