/*
 * Fills a TabLayout with custom tab views, one per title, through chained setters on one shared
 * instance. create always returns the same object, so the context, layout and titles set by one
 * caller stay for the next. setContext, setTabLayout and setTitleList must all be called before
 * build, which clears the layout and adds the tabs.
 */
package com.rallavex.abc.speak.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.rallavex.abc.speak.R
import com.rallavex.abc.speak.databinding.ItemTabSpeakBinding
import com.google.android.material.tabs.TabLayout

/**
 * BUILDER
 * PATTERN
 * */
class TabSpeakList private constructor() {
    private var mContext: Context? = null;
    private var mTabLayout: TabLayout? = null;
    private var mTitles: List<String>? = null;

    object TabItemHolder {
        @SuppressLint("StaticFieldLeak")
        val CUSTOM_TAB_ITEM: TabSpeakList = TabSpeakList()
    }

    companion object {
        @JvmStatic
        fun create(): TabSpeakList {
            return TabItemHolder.CUSTOM_TAB_ITEM
        }
    }

    fun setContext(context: Context): TabSpeakList {
        // Only the application context is kept, because this object lives in a static holder for
        // the whole process.
        this.mContext = context.applicationContext
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): TabSpeakList {
        this.mTabLayout = tabLayout
        return this
    }

    fun setTitleList(mTitles: List<String>?): TabSpeakList {
        this.mTitles = mTitles
        return this
    }

    fun build(): TabSpeakList {
        initTabLayout()
        return this
    }

    private fun initTabLayout() {
        mTabLayout!!.removeAllTabs()
        for (i in 0..< mTitles!!.size) {
            val tab = mTabLayout!!.newTab()
            tab.setCustomView(getTabView(i))
            tab.setText(mTitles!![i])
            mTabLayout!!.addTab(tab)
        }
        // The layout reference is dropped after building, so each later build needs setTabLayout
        // called again first; the titles and context stay set.
        mTabLayout = null
    }

    fun getTabView(position: Int): View {

        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_tab_speak, null
        )

        val binding = ItemTabSpeakBinding.bind(view)
        binding.tvTitleName.setText(mTitles!![position])

        // Only the first tab starts selected: with titles A, B and C, only the view for A is
        // marked selected.
        binding.tvTitleName.setSelected(position == 0)

        return view
    }
}
