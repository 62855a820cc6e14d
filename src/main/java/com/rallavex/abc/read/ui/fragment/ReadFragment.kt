/*
 * Hosts the reading section's tab strip and pager: a rate page always, plus a grade page only when
 * the user profile has isGradePicOpen set. createTabs builds the title list, and initPages builds
 * the matching fragment list, attaches it to the ViewPager2 and links the TabLayout through
 * TabLayoutMediator. A tab listener then keeps the selected tab's title bold and the pager on that
 * page. Both steps read the same profile field, so titles and pages stay in step.
 */
package com.rallavex.abc.read.ui.fragment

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
import com.rallavex.abc.read.databinding.FragmentReadBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ReadFragment : BaseFragment {

    private lateinit var binding: FragmentReadBinding

    /**
     * Set only by the second constructor and not saved in the arguments; when null, only the rate
     * title and page are created.
     */
    private var userProfileResponse: UserProfileResponse? = null

    constructor()

    constructor(
        userProfileResponse: UserProfileResponse?
    ) {
        this.userProfileResponse = userProfileResponse
    }

    private fun initViewModel() {
    }
    private fun createTabs(userResponse: UserProfileResponse?) {
        val list: MutableList<Int> = ArrayList()
        list.add(R.string.tab_read_rate)
        // Must use the same condition as initPages so the title list has one entry per page.
        if (userResponse != null && userResponse.isGradePicOpen) {
            list.add(R.string.tab_read_grade)
        }
        TabSecondaryItem.create()
            .setContext(requireContext())
            .setTabLayout(binding.tabRead)
            .setTitleList(list)
            .build()
    }

    private fun initPages(userResponse: UserProfileResponse?) {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(ReadRateFragment())
        if (userResponse != null && userResponse.isGradePicOpen) {
            fragmentList.add(ReadGradeFragment())
        }
        binding.vpRead.adapter = BaseFragmentPagerAdapter(childFragmentManager, lifecycle, fragmentList)
        binding.vpRead.isUserInputEnabled = true
        binding.vpRead.isSaveEnabled = true

        // The mediator makes one tab per adapter page, so with the grade page off there is a
        // single tab at position 0.
        TabLayoutMediator(binding.tabRead, binding.vpRead) { tab: TabLayout.Tab, position: Int ->
            tab.customView = TabSecondaryItem.create().getTabView(position)
        }.attach()

        // The listener is added after this selection, so onTabSelected never runs for the first
        // tab, and its title is made bold by hand here.
        var currentTab= binding.tabRead.getTabAt(0)

        currentTab?.select()
        currentTab = binding.tabRead.getTabAt(0)
        val textView =
            currentTab?.customView?.findViewById<TextView>(R.id.tv_tab_name)
        textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tabRead.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                changeTabTextView(tab, true)
                // Smooth-scrolls the pager to the tapped tab's page.
                binding.vpRead.setCurrentItem(position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtils.d("onTabReselected")
            }
        })
    }

    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        // Inflates the secondary tab layout when the tab has none, so tv_tab_name can be found
        // below.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.item_tab_secondary)
        }
        val rootView =
            tab.customView
        val tabText = rootView!!.findViewById<TextView>(R.id.tv_tab_name)
        if (isBold) {
            tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tabText.invalidate()
    }
    private fun initViews() {
        createTabs(userProfileResponse)
        initPages(userProfileResponse)
    }

    private fun setOnClickEvent() {

    }

    private fun getEventBus() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentReadBinding.inflate(inflater, container, false)
        LogUtils.d("------userProfileResponse---", userProfileResponse)
        initViewModel()
        initViews()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately skips super: no state is saved.
    }
}
