/*
 * Fills a TabLayout with one tab per title, each tab's custom view inflated from item_tab_books.
 * Callers chain setContext, setTabLayout and setTitleList, then call build. getTabView can be
 * called again later to make views for the same titles.
 */
package com.rallavex.abc.read.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.rallavex.abc.read.R
import com.rallavex.abc.read.databinding.ItemTabBooksBinding
import com.google.android.material.tabs.TabLayout

/**
 * create() always returns one shared instance. Titles and context set by one caller are what
 * every later getTabView reads; the tab layout is kept only while build runs.
 */
class TabBooks private constructor() {
    private var mContext: Context? = null
    private var mTabLayout: TabLayout? = null
    private var mTitles: List<String>? = null
    fun setTabLayout(tabLayout: TabLayout?): TabBooks {
        mTabLayout = tabLayout
        return this
    }

    fun setTitleList(mTitles: List<String>?): TabBooks {
        this.mTitles = mTitles
        return this
    }

    fun setContext(context: Context): TabBooks {
        // Only the application context is stored, so the shared instance holds no reference to the
        // calling screen.
        this.mContext = context.applicationContext
        return this
    }

    private fun initTabLayout() {
        // Clearing first makes a repeated build replace the tabs rather than append to them.
        // Without setTabLayout and setTitleList beforehand, the !! throws.
        mTabLayout!!.removeAllTabs()
        // 添加新的 Tab 项
        for (i in mTitles!!.indices) {
            // 添加TabItem
            val tab = mTabLayout!!.newTab()
            tab.customView = getTabView(i)
            tab.text = mTitles!![i]
            mTabLayout!!.addTab(tab)
        }
        mTabLayout = null
    }

    fun build(): TabBooks {
        this.initTabLayout()
        return this
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_books, null)
        var binding: ItemTabBooksBinding = ItemTabBooksBinding.bind(view)
        binding.tvName.text = mTitles!![position]
        // Only position 0 is drawn as selected, matching the first tab that callers select by
        // default.
        binding.tvName.isSelected = (position==0)
        return view
    }

    /**
     * Static Inner Class
     */
    object TabItemHolder {
        /**
         * A Kotlin object is initialized on first access, so the instance is created by the first
         * create() call.
         */
        @SuppressLint("StaticFieldLeak")
        val CUSTOM_TAB_ITEM = TabBooks()
    }

    companion object {
        /**
         * @return TabBooks
         */
        @JvmStatic
        fun create() = TabItemHolder.CUSTOM_TAB_ITEM
    }
}
