/*
 * Hosts the home screen, whose bottom tabs each show a fragment built from the user profile.
 * initListener obtains four view models, observes their results and requests the profile. When the
 * profile arrives, createTab builds the fragments, sets which tabs are visible and installs the
 * listen fragment, then initPages wires tab clicks to switchFragment and changeBg. Separately,
 * initObserver forwards upload requests posted on FlowBus to the matching view model, and each
 * upload result is re-broadcast as FlowBus refresh events. The isRefresh flag, set by the
 * tab-refresh event, makes the next profile result restart the activity instead of adding
 * fragments.
 */
package com.rallavex.abc.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.ListenSpellViewModel
import com.rallavex.abc.api.viewmodels.ListenStudyViewModel
import com.rallavex.abc.api.viewmodels.ReadViewModel
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.DoubleClickHelper
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.rallavex.abc.common.utils.common.ActivityStack
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.views.ImageTextView
import com.rallavex.abc.databinding.ActivityMainBinding
import com.rallavex.abc.listen.ui.fragment.ListenFragment
import com.rallavex.abc.mine.ui.fragment.MineFragment
import com.rallavex.abc.read.ui.fragment.ReadFragment
import com.rallavex.abc.speak.ui.fragment.SpeakFragment
import com.mivodor.toast.views.ToastView

/**
 * Registered with ARouter under this path, so other modules open the screen by path string.
 */
@Route(path = "/App/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Assigned in initListener, which must run before anything reads these view model fields,
     * since they are lateinit.
     */
    private lateinit var userViewModel: UserViewModel
    /**
     * Internal because the FlowBus handlers below call these view models directly when an upload
     * request arrives.
     */
    internal lateinit var listenStudyViewModel: ListenStudyViewModel
    internal lateinit var listenSpellViewModel: ListenSpellViewModel
    internal lateinit var readViewModel: ReadViewModel

    /**
     * Recreated by every createTab call, so after a profile refresh these fields point to new
     * fragment instances; reading one before the first profile result throws because it is
     * lateinit.
     */
    private lateinit var listenFragment: ListenFragment
    private lateinit var mineFragment: MineFragment
    private lateinit var readFragment: ReadFragment
    private lateinit var speakFragment: SpeakFragment
    /**
     * The fragment now shown; changeBg compares it by identity against the four fragment fields to
     * pick the highlighted tab.
     */
    private lateinit var currentFragment: Fragment

    override fun initObserver() {
        // The bus keys are matched as exact strings, so each must stay identical to the key used
        // by whoever posts the request.
        FlowBus.with<UploadTimeListenStudyRequest>("bus_upload_time_listen_study").register(this) {
            listenStudyViewModel.postApiUploadTimeListenStudy(bindToLifecycle(), it)
        }

        FlowBus.with<UploadCartoonStudyTmeRequest>("bus_upload_time_listen_cartoon").register(this) {
            listenStudyViewModel.postApiUploadCartoonStudyTime(bindToLifecycle(), it)
        }

        FlowBus.with<UploadReadRateTmeRequest>("bus_upload_time_read_book").register(this) {
            readViewModel.postApiUploadTimeReadRate(bindToLifecycle(), it)
        }

        FlowBus.with<UploadTimeListenSpellRequest>("bus_upload_time_listen_spell").register(this) {
            listenSpellViewModel.postApiUploadTimeListenSpell(bindToLifecycle(), it)
        }

        // Re-requests the profile and marks the refresh; createTab reads isRefresh only when the
        // profile result arrives, so the restart happens only if that result is delivered after
        // this handler has set the flag.
        FlowBus.with<String>("bus_refresh_main_tab").register(this) {
            getApiDataUserProfile()
            isRefresh = 2
        }
    }

    override fun initParam() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun initListener() {
        // ViewModelProvider(this) scopes each view model to this activity, so the same instances
        // are returned on repeated calls and survive configuration changes.
        listenStudyViewModel = ViewModelProvider(this)[ListenStudyViewModel::class.java]
        listenSpellViewModel = ViewModelProvider(this)[ListenSpellViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        readViewModel = ViewModelProvider(this)[ReadViewModel::class.java]
        listenStudyViewModel.apply {
            // The emitted value is ignored; a result only triggers the follow-up bus events.
            uploadTimeListenStudyLive.observe(this@MainActivity) {
                setApiDataUploadTimeListenStudy()
            }
            uploadCartoonStudyTimeLive.observe(this@MainActivity) {
                setApiDataUploadCartoonStudyTime()
            }
        }
        listenSpellViewModel.apply {
            uploadTimeListenSpellLive.observe(this@MainActivity) {
                setApiDataUploadTimeListenSpell()
            }
        }
        readViewModel.apply {
            uploadReadRateTimeLive.observe(this@MainActivity) {
                setApiDataUploadTimeReadRate()
            }
        }
        // Each profile emission rebuilds the tabs and fragments through setApiDataUserProfile, not
        // just the first one.
        userViewModel.userProfileLive.observe(this@MainActivity) {
            setApiDataUserProfile(it!!)
        }
        // The tab bar and fragments stay empty until this first request returns a profile.
        getApiDataUserProfile()
    }

    internal fun getApiDataUserProfile() {
        userViewModel.getApiUserProfile(bindToLifecycle())
    }

    /**
     * A null profile still builds all four fragments, but createTab then hides the book and speak
     * tabs.
     */
    internal fun setApiDataUserProfile(data: UserProfileResponse?) {
        createTab(data)
        initPages()
    }

    /**
     * The posted payload is an empty string because receivers use these events only as signals;
     * every upload result also asks the statistics screen to refresh.
     */
    internal fun setApiDataUploadTimeListenStudy() {
        FlowBus.with<String>("bus_update_time_listen_study").post(lifecycleScope, "")
        FlowBus.with<String>("bus_refresh_my_statistic").post(lifecycleScope, "")
    }

    /**
     * Cartoon study time has no dedicated update event, so only the statistics refresh is posted.
     */
    internal fun setApiDataUploadCartoonStudyTime() {
        FlowBus.with<String>("bus_refresh_my_statistic").post(lifecycleScope, "")
    }

    internal fun setApiDataUploadTimeListenSpell() {
        FlowBus.with<String>("bus_update_time_listen_spell").post(lifecycleScope, "")
        FlowBus.with<String>("bus_refresh_my_statistic").post(lifecycleScope, "")
    }

    internal fun setApiDataUploadTimeReadRate() {
        FlowBus.with<String>("bus_update_time_read_rate").post(lifecycleScope, "")
        FlowBus.with<String>("bus_refresh_my_statistic").post(lifecycleScope, "")
    }

    override fun initView2() {
        initBackEvent()
    }

    override fun initData() {
    }

    private fun initBackEvent() {
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed, and enabled from the start, so it intercepts every back press on this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A second back press within the double-click window closes the whole app
                if (!DoubleClickHelper.isOnDoubleClick()) {
                    // The first press only warns; DoubleClickHelper decides whether the next press
                    // counts as the second of a pair.
                    ToastView(this@MainActivity).showWarning(getResString(R.string.home_exit_hint))
                } else {
                    // After a 300 ms delay every activity in ActivityStack is finished, not only
                    // this one.
                    postDelayed({
                        ActivityStack.instance().finishAllActivities()
                    }, 300)
                }
            }
        })
    }

    /**
     * Called after every profile result, so the listeners are re-set each time and always capture
     * the newly created fragment fields.
     */
    private fun initPages() {
        binding.itvStudy.setSingleClickListener(object : View.OnClickListener {
            // The 500 ms interval is passed to the click handling so rapid repeat taps on a tab
            // are dropped.
            @SingleClick(interval = 500L)
            override fun onClick(v: View?) {
                switchFragment(currentFragment, listenFragment)
                changeBg()
            }
        })
        binding.itvMine.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 500L)
            override fun onClick(v: View?) {
                switchFragment(currentFragment, mineFragment)
                changeBg()
            }
        })
        binding.itvBook.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 500L)
            override fun onClick(v: View?) {
                switchFragment(currentFragment, readFragment)
                changeBg()
            }
        })
        binding.itvSpeak.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 500L)
            override fun onClick(v: View?) {
                switchFragment(currentFragment, speakFragment)
                changeBg()
            }
        })
    }


    /**
     * Visibility rules: book needs both bookPayedInfo and isPicBookOpen, speak needs bookPayedInfo
     * with isSpeakOpen. For example, bookPayedInfo present with isPicBookOpen false and
     * isSpeakOpen true gives book GONE and speak VISIBLE.
     */
    private fun createTab(data: UserProfileResponse?) {
        listenFragment = ListenFragment(data)
        mineFragment = MineFragment(data)
        readFragment = ReadFragment(data)
        speakFragment = SpeakFragment(data)
        if (data != null) {
            if (data.bookPayedInfo != null && data.isPicBookOpen) {
                binding.itvBook.visibility = View.VISIBLE
            } else {
                binding.itvBook.visibility = View.GONE
            }

            if (data.bookPayedInfo != null) {
                if (data.bookPayedInfo!!.isSpeakOpen) {
                    binding.itvSpeak.visibility = View.VISIBLE
                } else {
                    binding.itvSpeak.visibility = View.GONE
                }
            } else {
                binding.itvSpeak.visibility = View.GONE
            }
        } else {
            binding.itvBook.visibility = View.GONE
            binding.itvSpeak.visibility = View.GONE
        }
        // Every rebuild starts on the listen tab, whichever tab was shown before.
        currentFragment = listenFragment
        // On a tab refresh the activity is restarted instead of adding the fragments again
        if (isRefresh == 2) {
            // Restarting with the current intent keeps its extras; the new activity instance
            // begins with isRefresh back at 1, so it takes the normal path.
            val intent = intent
            finish()
            startActivity(intent)
        } else {
            (activity() as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(com.rallavex.abc.R.id.llFragment, currentFragment)
                .commitNowAllowingStateLoss()
            // Highlights the listen tab to match the fragment just installed.
            changeBg()
        }
    }

    /**
     * Tabs are switched with hide and show rather than replace, so a fragment visited before keeps
     * its view and state; only the first visit adds it to the container.
     */
    private fun switchFragment(from: Fragment, to: Fragment) {
        // Tapping the tab already shown does nothing. Callers pass currentFragment as from,
        // evaluated before the next line reassigns it, so from is always the fragment being left.
        if (currentFragment != to) {
            currentFragment = to
            val transaction = (activity() as FragmentActivity).supportFragmentManager.beginTransaction()
            if (!to.isAdded) {
                // commitNowAllowingStateLoss applies the change immediately and does not throw if
                // the activity state has already been saved.
                transaction.hide(from).add(com.rallavex.abc.R.id.llFragment, to).commitNowAllowingStateLoss()
            } else {
                transaction.hide(from).show(to).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Exactly one branch sets the pressed icon and selected colour on its tab and resets the other
     * three, including tabs hidden by createTab.
     */
    private fun changeBg() {
        when {
            currentFragment === listenFragment -> {
                updateTab(
                    binding.itvStudy,
                    R.drawable.ic_tab_pressed_listen,
                    R.color.tab_selected
                )
                updateTab(
                    binding.itvMine,
                    R.drawable.ic_tab_normal_mine,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvBook,
                    R.drawable.ic_tab_normal_read,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvSpeak,
                    R.drawable.ic_tab_normal_speak,
                    R.color.tab_normal
                )
            }

            currentFragment === mineFragment -> {
                updateTab(
                    binding.itvStudy,
                    R.drawable.ic_tab_normal_listen,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvMine,
                    R.drawable.ic_tab_pressed_mine,
                    R.color.tab_selected
                )
                updateTab(
                    binding.itvBook,
                    R.drawable.ic_tab_normal_read,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvSpeak,
                    R.drawable.ic_tab_normal_speak,
                    R.color.tab_normal
                )
            }

            currentFragment === readFragment -> {
                updateTab(
                    binding.itvStudy,
                    R.drawable.ic_tab_normal_listen,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvMine,
                    R.drawable.ic_tab_normal_mine,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvBook,
                    R.drawable.ic_tab_pressed_read,
                    R.color.tab_selected
                )
                updateTab(
                    binding.itvSpeak,
                    R.drawable.ic_tab_normal_speak,
                    R.color.tab_normal
                )
            }

            currentFragment === speakFragment -> {
                updateTab(
                    binding.itvStudy,
                    R.drawable.ic_tab_normal_listen,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvMine,
                    R.drawable.ic_tab_normal_mine,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvBook,
                    R.drawable.ic_tab_normal_read,
                    R.color.tab_normal
                )
                updateTab(
                    binding.itvSpeak,
                    R.drawable.ic_tab_pressed_speak,
                    R.color.tab_selected
                )
            }
        }
    }


    /**
     * Resolves both resource ids through the base activity helpers, so callers pass drawable and
     * colour ids rather than loaded resources.
     */
    private fun updateTab(tab: ImageTextView, iconResId: Int, textColorResId: Int) {
        tab.setDrawable(getResDrawable(iconResId))
        tab.setTextColor(getResColor(textColorResId))
    }

    /**
     * 1 means the normal path in createTab; 2, set by the tab-refresh event, makes the next
     * profile result restart the activity. Nothing in this class sets it back to 1.
     */
    internal var isRefresh = 1
}
