/*
 * Builds the level tabs of a TabLayout, each tab showing a level image rather than text. A caller
 * chains setContext, setTabLayout and setTitleList on the instance returned by create(), then
 * calls build(). build() clears the layout and adds one tab per title, each with a view from
 * getTabView. Layout and titles must be set before build(), since both are read with !!, and each
 * new build needs a fresh setTabLayout call.
 */
package com.rallavex.abc.listen.views.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.rallavex.abc.listen.R
import com.rallavex.abc.listen.databinding.ItemTabCartoonLevelBinding
import com.google.android.material.tabs.TabLayout

/**
 * One shared instance backs every create() call, so context and titles stay set from the last
 * caller until overwritten. The tab layout is dropped once its tabs are built.
 */
class TabCartoonLevel private constructor() {
    private var mContext: Context? = null
    private var mTabLayout: TabLayout? = null
    private var mTitles: List<String>? = null
    /**
     * Kotlin creates this object on first access, so the single instance exists from the first
     * create() call or direct use of TabItemHolder.
     */
    object TabItemHolder {
        @SuppressLint("StaticFieldLeak")
        val CUSTOM_TAB_ITEM = TabCartoonLevel()
    }

    fun setContext(context: Context): TabCartoonLevel {
        // Only the application context is stored, so the shared instance keeps no activity
        // reference.
        mContext = context.applicationContext
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): TabCartoonLevel {
        mTabLayout = tabLayout
        return this
    }

    fun setTitleList(mTitles: List<String>?): TabCartoonLevel {
        this.mTitles = mTitles
        return this
    }

    fun build(): TabCartoonLevel {
        initTabLayout()
        return this
    }

    private fun initTabLayout() {
        // Clearing first makes a repeat build replace tabs instead of appending, e.g. building
        // with four titles twice leaves four tabs, not eight.
        mTabLayout!!.removeAllTabs()

        for (i in mTitles!!.indices) {
            val tab = mTabLayout!!.newTab()
            tab.customView = getTabView(i)
            mTabLayout!!.addTab(tab)
        }
        mTabLayout = null
    }

    /**
     * Reads mTitles, so setTitleList must have run and position must lie in 0 until the list size,
     * else the list access throws.
     */
    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_cartoon_level, null)
        val bind = ItemTabCartoonLevelBinding.bind(view)
        // Only the exact strings "Level 1" to "Level 4" pick an unselected-state image; any other
        // title leaves the inflated image as is, and no title text is set on the tab.
        when(mTitles!![position]){
            "Level 1"-> bind.imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_1_unselected)
            "Level 2"-> bind.imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_2_unselected)
            "Level 3"-> bind.imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_3_unselected)
            "Level 4"-> bind.imgLevel.setImageResource(com.rallavex.abc.common.R.drawable.ic_cartoon_level_4_unselected)
            else->{}
        }
        return view
    }

    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun create(): TabCartoonLevel {
            return TabItemHolder.CUSTOM_TAB_ITEM
        }
    }
}
