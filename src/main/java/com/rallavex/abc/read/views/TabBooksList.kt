/*
 * Fills a TabLayout with one tab per title, using item_tab_books_list for each tab's custom view
 * and tvTitleName for its text. Every setter returns the shared instance, so the calls can be
 * chained before build. A null title list or layout makes build throw.
 */
package com.rallavex.abc.read.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.rallavex.abc.read.R
import com.rallavex.abc.read.databinding.ItemTabBooksListBinding
import com.google.android.material.tabs.TabLayout

/**
 * create() always returns one shared instance. Every caller's setters overwrite the titles and
 * context that later getTabView calls read; the tab layout is kept only while build runs.
 */
class TabBooksList private constructor() {
    private var mContext: Context? = null
    private var mTabLayout: TabLayout? = null
    private var mTitles: List<String>? = null
    fun setTabLayout(tabLayout: TabLayout?): TabBooksList {
        mTabLayout = tabLayout
        return this
    }

    fun setTitleList(mTitles: List<String>?): TabBooksList {
        this.mTitles = mTitles
        return this
    }

    fun setContext(context: Context): TabBooksList {
        // Keeps the application context, which outlives any screen that passes its own context in.
        this.mContext = context.applicationContext
        return this
    }

    private fun initTabLayout() {
        // Clearing first lets build run again on the same layout without duplicate tabs. Each tab
        // gets both a custom view and plain text.
        mTabLayout!!.removeAllTabs()
        // 添加新的 Tab 项
        for (i in mTitles!!.indices) {
            // 添加TabItem
            val tab = mTabLayout!!.newTab()
            tab.customView = getTabView(i)
            tab.text = mTitles!![i]
            mTabLayout!!.addTab(tab)
        }
        // After this, build needs another setTabLayout call before it can run again, while
        // getTabView still works from the stored titles and context.
        mTabLayout = null
    }

    fun build(): TabBooksList {
        this.initTabLayout()
        return this
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_books_list, null)
        var binding: ItemTabBooksListBinding = ItemTabBooksListBinding.bind(view)
        // A position outside the title list throws. Of three titles, only the label at position 0
        // starts out selected.
        binding.tvTitleName.text = mTitles!![position]
        binding.tvTitleName.isSelected = (position==0)
        return view
    }

    /**
     * Static Inner Class
     */
    object TabItemHolder {
        /**
         * Created on the first create() call and then reused by every caller.
         */
        @SuppressLint("StaticFieldLeak")
        val CUSTOM_TAB_ITEM = TabBooksList()
    }

    companion object {
        /**
         * @return TabBooksList
         */
        @JvmStatic
        fun create() = TabItemHolder.CUSTOM_TAB_ITEM
    }
}
