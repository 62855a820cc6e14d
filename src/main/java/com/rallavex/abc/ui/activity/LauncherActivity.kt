/*
 * Shows a three-page guide pager and reveals an enter button depending on which page is selected.
 * Tapping the button sets the first-launch flag, then routes to the login screen when the token is
 * empty or to the main screen otherwise, and closes this activity. initView2 fills the pager, and
 * setOnClickEvent wires its listeners.
 */
package com.rallavex.abc.ui.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.rallavex.abc.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.databinding.ActivityLauncherBinding

@Route(path = "/App/LauncherActivity")
class LauncherActivity : BaseActivity<ActivityLauncherBinding>() {
    override fun initIntent() {
    }

    override fun loadData() {
    }

    override fun initObserver() {
    }

    override fun initView2() {
        setLauncherBanner()
    }

    private fun setLauncherBanner() {
        // Pages appear in the order they are added, so guide 1 is first and guide 3 is last.
        val list: MutableList<View> = arrayListOf()
        list.add(View.inflate(this@LauncherActivity, R.layout.layout_guide_1, null))
        list.add(View.inflate(this@LauncherActivity, R.layout.layout_guide_2, null))
        list.add(View.inflate(this@LauncherActivity, R.layout.layout_guide_3, null))
        // Inflated with a null parent, so the banner supplies the page layout.
        binding.bannerHome.setData(list)
    }

    override fun setOnClickEvent() {
        binding.bannerHome.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The enter button is only shown when the pager reports the position after the last child
            override fun onPageSelected(position: Int) {
                if (position == binding.bannerHome.childCount) {
                    binding.btvEnter.visibility = View.VISIBLE
                } else {
                    binding.btvEnter.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.btvEnter.setOnClickListener {
            // Set to true whichever screen follows.
            isAppFirstLaunch = true
            // An empty token sends the user to login, and any other token goes straight to the
            // main screen.
            if (TextUtils.isEmpty(token))
                ARouter.getInstance().build("/App/MobileLoginActivity").navigation()
            else
                ARouter.getInstance().build("/App/MainActivity").navigation()
            // Finishing removes the guide from the back stack, so Back does not return to it.
            finish()
        }
    }
}
