/*
 * Builds page-size tabs for a TabLayout, each carrying a custom title view. The call order is the
 * same as for the level tabs: setContext, setTabLayout and setTitleList on the instance from
 * create(), then build(). build() clears the layout, adds one tab per title and then drops the
 * layout. Layout and titles must be set before build() because both are read with !!.
 */
package com.rallavex.abc.listen.views.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.rallavex.abc.listen.R
import com.rallavex.abc.listen.databinding.ItemTabCartoonPageSizeBinding
import com.google.android.material.tabs.TabLayout

/**
 * One shared instance backs every create() call, so the context and titles persist between
 * callers. The tab layout is dropped once its tabs are built.
 */
class TabCartoonPageSize private constructor() {
    private var mContext: Context? = null
    private var mTabLayout: TabLayout? = null
    private var mTitles: List<String>? = null
    object TabItemHolder {
        @SuppressLint("StaticFieldLeak")
        val CUSTOM_TAB_ITEM = TabCartoonPageSize()
    }

    fun setContext(context: Context): TabCartoonPageSize {
        // Storing the application context keeps the shared instance from holding an activity.
        mContext = context.applicationContext
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): TabCartoonPageSize {
        mTabLayout = tabLayout
        return this
    }

    fun setTitleList(mTitles: List<String>?): TabCartoonPageSize {
        this.mTitles = mTitles
        return this
    }

    fun build(): TabCartoonPageSize {
        initTabLayout()
        return this
    }

    private fun initTabLayout() {
        mTabLayout!!.removeAllTabs()

        for (i in mTitles!!.indices) {
            val tab = mTabLayout!!.newTab()
            tab.customView = getTabView(i)
            // Setting the text as well as the custom view also keeps the title on the Tab itself,
            // where tab.text returns it.
            tab.setText(mTitles!![i])
            mTabLayout!!.addTab(tab)
        }
        mTabLayout = null
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_cartoon_page_size, null)
        val bind = ItemTabCartoonPageSizeBinding.bind(view)
        bind.tvTitleName.text = mTitles!![position]
        // Only position 0 starts marked selected, matching TabLayout selecting the first tab
        // added; with three titles, positions 1 and 2 start unselected. Later selection changes
        // are not handled here.
        bind.tvTitleName.isSelected = position==0
        return view
    }

    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun create(): TabCartoonPageSize {
            return TabItemHolder.CUSTOM_TAB_ITEM
        }
    }
}
