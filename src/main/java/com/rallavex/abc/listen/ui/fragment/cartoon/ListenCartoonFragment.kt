/*
 * Shows cartoon categories as a tab strip above a ViewPager2 that holds one page fragment per
 * category. Setting up the view model starts the category fetch, and the LiveData result, observed
 * for the view's lifetime, fills the stored categories and the title list before building the tabs
 * and then the pages. Titles and categories share indexes, so the tab, page and title at position
 * i all belong to the same category. Each tab's icon switches between a selected and an unselected
 * image, chosen by matching the tab's title text.
 */
package com.rallavex.abc.listen.ui.fragment.cartoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rallavex.abc.api.viewmodels.CartoonViewModel
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.cartoon.CartoonCategoryListResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseStateResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.listen.databinding.FragmentStudyCartoonBinding
import com.rallavex.abc.listen.views.tab.TabCartoonLevel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ListenCartoonFragment : BaseFragment() {

    private lateinit var binding: FragmentStudyCartoonBinding

    private lateinit var cartoonViewModel: CartoonViewModel
    private var listenStudyCourseStateResponse: ListenStudyCourseStateResponse? = null

    private var cartoonCategoryList: List<CartoonCategoryListResponse>? = null
    /**
     * One title per category, in the same order as cartoonCategoryList; the tab listeners look
     * titles up by tab position.
     */
    private val mTitles = ArrayList<String>()
    private var pageNo = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentStudyCartoonBinding.inflate(inflater, container, false)

        // Runs after the binding is inflated, because the observer it registers builds tabs and
        // pages on binding views; it also triggers the category request.
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle, ) {
        // Deliberately does not call super, so no fragment state is saved
    }

    private fun initViews() {

    }

    private fun setOnClickEvent() {

    }

    private fun getEventBus() {}

    private fun getApiData() {}

    private fun createTabs() {
        TabCartoonLevel.create()
            .setContext(requireContext())
            .setTabLayout(binding.tabLevel)
            .setTitleList(mTitles)
            .build()
    }

    private fun initPages() {
        val pages: ArrayList<Fragment> = ArrayList()
        for (i in mTitles.indices) {
            // Page i wraps category i; cartoonCategoryList is assigned before initPages runs, so
            // the non-null assertion holds on this path.
            pages.add(CartoonPageFragment(cartoonCategoryList!![i]))
        }
        binding.viewpager.adapter = BaseFragmentPagerAdapter(childFragmentManager, lifecycle, pages)
        // Swiping is off, so the page changes only when a tab is selected and the listener calls
        // setCurrentItem.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.isSaveEnabled = true
        binding.viewpager.offscreenPageLimit = 1
        // Attaching the mediator fills tabLevel with one tab per adapter page, and each tab gets
        // its custom view from TabCartoonLevel.
        TabLayoutMediator(binding.tabLevel, binding.viewpager) { tab, position ->
            tab.customView = TabCartoonLevel.create().getTabView(position)
        }
            .attach()
        binding.tabLevel.getTabAt(0)?.select()
        // The first tab is given its selected icon here, because the listener below is added only
        // after this selection and never sees it.
        binding.tabLevel.getTabAt(0)?.let { changeTabImg(it,mTitles[0], true) }

        binding.tabLevel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                changeTabImg(tab, mTitles[position], true)
                binding.viewpager.setCurrentItem(position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                changeTabImg(tab, mTitles[position], false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtils.d("onTabReselected")
            }
        })
    }

    /**
     * Inflates item_tab_cartoon_level when the tab has no custom view, so imgLevel can be found.
     * For example, title "Level 2" with isSelect false sets the level 2 unselected drawable.
     * Titles other than the four listed leave the current image unchanged.
     */
    fun changeTabImg(tab: TabLayout.Tab, title: String, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(com.rallavex.abc.listen.R.layout.item_tab_cartoon_level)
        }
        val tabView = tab.customView!!
        val imgLevel = tabView.findViewById<ImageView>(com.rallavex.abc.listen.R.id.imgLevel)

        if (isSelect) {
            when (title) {
                "Level 1" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_1_selected)
                "Level 2" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_2_selected)
                "Level 3" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_3_selected)
                "Level 4" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_4_selected)
            }
        } else {
            when (title) {
                "Level 1" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_1_unselected)
                "Level 2" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_2_unselected)
                "Level 3" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_3_unselected)
                "Level 4" -> imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_4_unselected)
            }
        }
        imgLevel.invalidate()
    }

    private fun initViewModel() {
        cartoonViewModel = ViewModelProvider(this)[CartoonViewModel::class.java]

        // Bound to the view lifecycle owner, so results arriving after the view is destroyed are
        // not delivered.
        cartoonViewModel.cartoonCategoryListLive.observe(this.viewLifecycleOwner) { data -> setApiDataCartoonCategoryList(data) }

        getApiDataCartoonCategoryList()
    }

    private fun getApiDataCartoonCategoryList() {
        cartoonViewModel.getApiCartoonCategoryList(this.bindToLifecycle<Any>())
    }

    private fun setApiDataCartoonCategoryList(data: List<CartoonCategoryListResponse>?) {
        LogUtils.d("--获取动画分类列表--", data)
        // A null or empty result returns early and leaves the existing tabs, pages and titles as
        // they are.
        if (data == null || data.isEmpty()) return
        cartoonCategoryList = data
        // mTitles is refilled, so each title index matches the category at the same position.
        mTitles.clear()
        for (category in data) {
            // A category with a null name throws here, before any tabs are built.
            mTitles.add(category.categoryName!!)
        }

        // Tabs are created before the pages, and initPages then attaches the mediator and selects
        // the first tab.
        createTabs()
        initPages()
    }
}
