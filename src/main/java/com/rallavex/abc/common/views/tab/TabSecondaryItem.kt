/*
 * Fills a Material TabLayout with one custom tab per string resource ID, each tab's label showing
 * the resolved title. One shared instance is configured through chained setters for context, tab
 * layout and titles, then build() fills the layout, and all three must be set first or the !!
 * checks throw. build() clears the layout reference, so each build needs setTabLayout again, while
 * titles and context stay between uses.
 */
package com.rallavex.abc.common.views.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.rallavex.abc.common.R
import com.rallavex.abc.common.databinding.ItemTabSecondaryBinding
import com.google.android.material.tabs.TabLayout

class TabSecondaryItem private constructor() {

    object TabItemHolder {
        // Shared instance; only the application context is kept
        @SuppressLint("StaticFieldLeak")
        val CUSTOM_TAB_ITEM = TabSecondaryItem()
    }


    private var mTitles: List<Int>? = null
    private var mTabLayout: TabLayout? = null
    private var mContext: Context? = null


    private fun initTabLayout() {
        mTabLayout!!.removeAllTabs()
        for (i in mTitles!!.indices) {
            val tab = mTabLayout!!.newTab()
            val customView = getTabView(i)
            tab.customView = customView
            tab.setText(mTitles!![i])
            mTabLayout!!.addTab(tab)
        }
        // Because the reference is dropped here, a second build() without setTabLayout throws
        // NullPointerException.
        mTabLayout = null
    }

    fun build(): TabSecondaryItem {
        initTabLayout()
        return this
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_secondary, null)
        val binding = ItemTabSecondaryBinding.bind(view)
        binding.tvTabName.text = mContext!!.getString(mTitles!![position])
        // Only index 0 starts selected; with three titles, tabs 1 and 2 start unselected.
        binding.tvTabName.isSelected = position == 0


        return view
    }

    fun setContext(context: Context): TabSecondaryItem {
        mContext = context.applicationContext
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): TabSecondaryItem {
        mTabLayout = tabLayout
        return this
    }

    fun setTitleList(mTitles: List<Int>?): TabSecondaryItem {
        this.mTitles = mTitles
        return this
    }

    companion object {
        @JvmStatic
        fun create(): TabSecondaryItem {
            // Every call returns the same object, so settings from an earlier caller remain unless
            // overwritten.
            return TabItemHolder.CUSTOM_TAB_ITEM

        }
    }


}
