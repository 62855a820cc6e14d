/*
 * Shows one BooksCategoryListResponse as a tab strip over a pager, with one BooksListPageFragment
 * for each child category. onCreateView inflates the binding and then runs initViews, which fills
 * mTitles from the children before building the tabs and pages. Only tab taps change the page. The
 * no-argument constructor leaves the category null, which gives no titles and no pages.
 */
package com.rallavex.abc.read.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.read.BooksCategoryListResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.read.databinding.FragmentBooksListBinding
import com.rallavex.abc.read.views.TabBooksList
import com.google.android.material.tabs.TabLayout

class BooksListFragment : BaseFragment {
    private lateinit var binding:FragmentBooksListBinding

    /**
     * Titles are kept in children order, and initPages indexes children by these same indices, so
     * both must keep the same length and order.
     */
    private val mTitles: MutableList<String> = mutableListOf()
    private var booksCategoryListResponse: BooksCategoryListResponse? = null


    constructor(booksCategoryListResponse: BooksCategoryListResponse) : this() {
        this.booksCategoryListResponse = booksCategoryListResponse
    }

    constructor()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentBooksListBinding.inflate(inflater, container, false)
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()
        return binding.root


    }

    private fun createTabs() {
        TabBooksList.create().setContext(requireContext()).setTabLayout(binding.tabBooksListTitle)
            .setTitleList(mTitles).build()
    }

    private fun initPages() {
        val pages = mutableListOf<Fragment>()
        for (i in mTitles.indices) {
            // If children were null, initViews would have left mTitles empty and this line would
            // never run.
            pages.add(BooksListPageFragment(booksCategoryListResponse?.children!![i]))
        }
        binding.viewpager.adapter = BaseFragmentPagerAdapter(
            childFragmentManager, lifecycle, pages
        )
        // Swiping is disabled, so the tab listener below is the only thing that moves the pager.
        binding.viewpager.isUserInputEnabled = false

        binding.viewpager.isSaveEnabled = true
        // The listener is attached only after this call, so selecting the first tab here does not
        // reach setCurrentItem.
        binding.tabBooksListTitle.getTabAt(0)?.select()
        binding.tabBooksListTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                binding.viewpager.setCurrentItem(position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtils.d("onTabReselected")
            }
        })

    }

    private fun initViews() {
        mTitles.clear()
        booksCategoryListResponse?.children?.forEach {
            // A child with a null categoryName throws here.
            mTitles.add(it.categoryName!!)
        }
        createTabs()
        initPages()
    }

    private fun getApiData() {
    }

    private fun getEventBus() {
    }

    private fun initViewModel() {
    }

    private fun setOnClickEvent() {
    }

    // Intentionally saves no state
    override fun onSaveInstanceState(outState: Bundle) {
    }

}
