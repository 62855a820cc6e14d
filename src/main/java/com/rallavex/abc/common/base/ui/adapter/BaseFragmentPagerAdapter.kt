/*
 * ViewPager2 adapter that serves pages from a fixed list of fragments, one page per list entry.
 */
package com.rallavex.abc.common.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *
 *  fragment适配器
 *
 */
class BaseFragmentPagerAdapter(
    fm: FragmentManager?,
    lifecycle: Lifecycle?,
    private val fragments: List<Fragment>
): FragmentStateAdapter(fm!!, lifecycle!!) {
    /**
     * Returns the stored instance rather than creating one, so position must lie within the list.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
