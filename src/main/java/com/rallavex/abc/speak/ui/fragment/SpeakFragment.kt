/*
 * Shows categories as tabs over a ViewPager2, one page per category. onCreateView creates the view
 * model and its observer before requesting the list, because the request needs the lateinit view
 * model. When the LiveData delivers, the titles are rebuilt, the tabs are configured, and one
 * SpeakPageFragment per category is linked to its tab by TabLayoutMediator.
 */
package com.rallavex.abc.speak.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rallavex.abc.api.viewmodels.SpeakViewModel
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.speak.SpeakCategoryListResponse
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.speak.databinding.FragmentSpeakBinding
import com.rallavex.abc.speak.views.TabSpeakList
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 视频绘本
 */
class SpeakFragment() : BaseFragment() {

    private lateinit var binding: FragmentSpeakBinding
    private lateinit var speakViewModel: SpeakViewModel
    /**
     * Last non-empty list received; initPages reads it by the same index as mTitles.
     */
    private var speakCategoryList: List<SpeakCategoryListResponse>? = null
    /**
     * Tab titles in the same order as speakCategoryList, so title i and page i match.
     */
    private val mTitles : MutableList<String> = mutableListOf()
    private var userProfileResponse : UserProfileResponse? = null
    /**
     * The no-argument constructor leaves the profile null.
     */
    constructor(userProfileResponse: UserProfileResponse?) : this() {
        this.userProfileResponse = userProfileResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreate(savedInstanceState)

        binding = FragmentSpeakBinding.inflate(inflater, container, false)
        // Must run before initViews, which calls the view model; reversed, the lateinit access
        // would throw.
        initViewModel()
        initViews()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    private fun getEventBus(){
    }
    private fun setOnClickEvent(){}


    private fun getApiDataSpeakCategoryList() {
        speakViewModel.getApiSpeakCategoryList(bindToLifecycle())
    }

    private fun initViews() {
        getApiDataSpeakCategoryList()
    }

    private fun setApiDataSpeakCategoryList(speakCategoryList: List<SpeakCategoryListResponse>?){
        LogUtils.d("------serApiDataSpeakCategoryList---", speakCategoryList)
        // A null or empty result returns early and leaves any earlier tabs and pages as they were.
        if (speakCategoryList.isNullOrEmpty()){
            return
        }
        this.speakCategoryList = speakCategoryList
        // Cleared first so a repeated delivery replaces the titles instead of appending to them.
        mTitles.clear()
        for (item in speakCategoryList){
            // A null categoryName throws here through !!.
            mTitles.add(item.categoryName!!)
        }
        createTabs()
        initPages()
    }

    private fun createTabs() {
        TabSpeakList.create().setContext(requireContext())
            .setTabLayout(binding.tabSpeak).setTitleList(mTitles)
            .build()
    }

    private fun initPages(){

           val fragments = mutableListOf<Fragment>()
           // mTitles.size equals the category count, so index i always exists in
           // speakCategoryList.
           for (i in 0 until mTitles.size){
               fragments.add(SpeakPageFragment(speakCategoryList!![i]))
           }



        binding.vpSpeak.adapter = BaseFragmentPagerAdapter(childFragmentManager, lifecycle, fragments)
            binding.vpSpeak.isUserInputEnabled = true
            binding.vpSpeak.isSaveEnabled = true
            // Keeps one page on each side of the visible one alive.
            binding.vpSpeak.offscreenPageLimit = 1

            TabLayoutMediator(
                binding.tabSpeak, binding.vpSpeak
            ){tab,position ->
                tab.customView = TabSpeakList.create().getTabView(position)
            }.attach()
            // Starts on the first category.
            binding.tabSpeak.getTabAt(0)?.select()
            binding.tabSpeak.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab) {
                    LogUtils.d("onTabReselected")
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabIndex = tab.position
                    // Moves the pager to the tapped tab's page with a smooth scroll.
                    binding.vpSpeak.setCurrentItem(tabIndex, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            })


    }



    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun initViewModel(){
        speakViewModel = ViewModelProvider(this)[SpeakViewModel::class.java]
        // Bound to the view's lifecycle, so updates stop when the view is destroyed.
        speakViewModel.speakCategoryListLive.observe(viewLifecycleOwner) {
            setApiDataSpeakCategoryList(it)
        }
    }

}
