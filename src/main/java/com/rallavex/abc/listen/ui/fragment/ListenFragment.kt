/*
 * Hosts a tab strip and a ViewPager2 of listen pages built from the optional user profile given to
 * the constructor. Each of the profile's three course flags adds a tab title and a matching page
 * in the same order. A local page is always added last, so a null profile gives only the local
 * tab. TabLayoutMediator ties tabs to pages, and a selection listener bolds the chosen tab's label
 * and moves the pager to it.
 */
package com.rallavex.abc.listen.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.views.tab.TabSecondaryItem
import com.rallavex.abc.listen.databinding.FragmentListenBinding
import com.rallavex.abc.listen.ui.fragment.cartoon.ListenCartoonFragment
import com.rallavex.abc.listen.ui.fragment.local.ListenLocalFragment
import com.rallavex.abc.listen.ui.fragment.spell.ListenSpellFragment
import com.rallavex.abc.listen.ui.fragment.study.ListenStudyFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ListenFragment(_userProfileResponse: UserProfileResponse? = null) : BaseFragment() {

    private lateinit var binding: FragmentListenBinding
    /**
     * Read only in initViews; null means only the local tab and page are built.
     */
    private var userProfileResponse: UserProfileResponse? = null

    init {
        userProfileResponse = _userProfileResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews runs, since every tab and pager step goes
        // through it.
        binding = FragmentListenBinding.inflate(inflater, container, false)

        initViewModel()
        initViews()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    // Skips the default state saving.
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun getEventBus() {

    }

    private fun initViewModel() {


    }

    private fun initViews() {
        createTabs(userProfileResponse)
        initPages(userProfileResponse)
    }

    private fun createTabs(userProfile: UserProfileResponse?) {
        // Title ids must follow the same order as fragmentList in initPages. For example, with
        // only spell and grade open the titles are spell, grade, local, matching pages 0, 1 and 2.
        val titleList: MutableList<Int> = ArrayList()
        if (userProfile != null) {
            if (userProfile.isMainCourseOpen)
                titleList.add(R.string.tab_listen_study)
            if (userProfile.isSpellCourseOpen)
                titleList.add(R.string.tab_listen_spell)
            if (userProfile.isGradeCartoonOpen)
                titleList.add(R.string.tab_listen_grade)
        }
        // The local tab is added unconditionally, so the strip is never empty.
        titleList.add(R.string.study_tab_local)
        TabSecondaryItem.create()
            .setContext(requireContext())
            .setTabLayout(binding.tabStudy)
            .setTitleList(titleList)
            .build()
    }

    private fun initPages(userProfile: UserProfileResponse?) {
        val fragmentList = ArrayList<Fragment>()
        if (userProfile != null) {
            if (userProfile.isMainCourseOpen)
                fragmentList.add(ListenStudyFragment())
            if (userProfile.isSpellCourseOpen)
                fragmentList.add(ListenSpellFragment())
            if (userProfile.isGradeCartoonOpen)
                fragmentList.add(ListenCartoonFragment())
        }
        fragmentList.add(ListenLocalFragment())

        // Pages are owned by the child fragment manager and tied to this fragment's lifecycle.
        val adapter = BaseFragmentPagerAdapter(childFragmentManager, lifecycle, fragmentList)
        binding.viewpager.adapter = adapter
        binding.viewpager.isUserInputEnabled = true
        binding.viewpager.isSaveEnabled = true

        // attach keeps tabs and pages in sync and calls configureTab once per page position to set
        // each tab's custom view.
        TabLayoutMediator(
            binding.tabStudy,
            binding.viewpager,
            ::configureTab
        ).attach()
        // The first tab is bolded here directly because the selection listener is only added
        // below, so it does not fire for this initial select.
        binding.tabStudy.getTabAt(0)?.select()
        val view =
            binding.tabStudy.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_name)
        view?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding.tabStudy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                changeTabTextView(tab, true)
                // Moves the pager to the page at the same index as the tapped tab, animating the
                // scroll.
                binding.viewpager.setCurrentItem(position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtils.d("onTabReselected")
            }

        })
    }

    /**
     * Sets the chosen tab label to bold or normal weight. If a tab has no custom view yet,
     * item_tab_secondary is inflated so that tv_tab_name exists for the lookup below.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.item_tab_secondary)
        }
        val tvName = tab.customView!!.findViewById<TextView>(R.id.tv_tab_name)
        if (isBold) {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        tvName.invalidate()
    }

    private fun setOnClickEvent() {

    }

    companion object {
        /**
         * Called by the mediator for each tab, with position equal to the page index.
         */
        private fun configureTab(tab: TabLayout.Tab, position: Int) {
            val tabSecondaryItem = TabSecondaryItem.create()
            tab.customView = tabSecondaryItem.getTabView(position)
        }
    }
}
