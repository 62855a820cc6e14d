/*
 * Builds the profile screen: it inflates the binding, links two view models whose live data fill
 * the header, study stats, course expiry and redemption entry, and then requests that data. It
 * also listens on FlowBus for avatar, nickname and statistic refresh messages. The `userProfile`
 * field is shared state: each profile response replaces it, bus messages patch it, and tapping the
 * name passes it to the user info screen. `onCreateView` sets the order: the binding comes first,
 * and observers are attached before requests go out, so every response reaches a ready view.
 */
package com.rallavex.abc.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.SupportViewModel
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.usercenter.UserProfile
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.common.utils.common.TimeUtils
import com.rallavex.abc.mine.databinding.FragmentMineBinding

class MineFragment() : BaseFragment() {
    private lateinit var binding: FragmentMineBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Starts as an empty object, so tapping the name before any response arrives still sends a
     * non-null profile.
     */
    private var userProfile = UserProfile()

    private lateinit var supportViewModel: SupportViewModel

    private var userProfileResponse: UserProfileResponse? = null

    constructor(userProfileResponse: UserProfileResponse?) : this() {
        this.userProfileResponse = userProfileResponse
    }

    /**
     * Both calls are bound to the fragment's lifecycle. Results come back only through the live
     * data observed in `initViewModel`, which must run first.
     */
    private fun getApiData() {
        userViewModel.getApiUserProfile(bindToLifecycle())
        supportViewModel.getApiAuditVersion(bindToLifecycle())
    }

    /**
     * Avatar and nickname messages update both the cached `userProfile` and the visible view, so
     * the profile later sent to the user info screen matches what is shown. The statistic message
     * instead refetches the whole profile.
     */
    private fun getEventBus() {
        FlowBus.with<String>("message_refresh_avatar").register(this) {
            userProfile.headImage = it
            GlideUtil.loadAvatarDefault(requireContext(), it, binding.imgAvatar)
        }

        FlowBus.with<String>("message_refresh_nickname").register(this) {
            userProfile.nickName = it
            binding.itvName.text = it
        }

        FlowBus.with<String>("bus_refresh_my_statistic").register(this) {
            userViewModel.getApiUserProfile(bindToLifecycle())
        }
    }

    /**
     * The view models are scoped to the fragment, but the observers use `viewLifecycleOwner`, so
     * they are dropped when the view is destroyed.
     */
    private fun initViewModel() {
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        userViewModel.userProfileLive.observe(viewLifecycleOwner) {
            setApiDataUserProfile(it)
        }

        supportViewModel = ViewModelProvider(this)[SupportViewModel::class.java]
        supportViewModel.auditVersionLive.observe(viewLifecycleOwner) {
            setApiDataAuditVersion(it)
        }
    }

    private fun initViews() {
        // The switch starts from the stored push setting, and its click handler writes the new
        // state back.
        binding.imgSwitch.isSelected = isSettingPush
        binding.tvVersion.text = appVersionName
    }

    /**
     * For example, "a1.2.0,b3" with `appVersionName` "1.2.0" matches on the first entry ("a"
     * prefix, remainder equals the version), so redemption is hidden. "b3" never matches. A null
     * list also hides the entry.
     */
    private fun setApiDataAuditVersion(it: String?) {
        if (it != null) {
            // Entries prefixed with "a" list app versions for which redemption is hidden
            val audits = it.split(",")
            val audit = audits.any {
                it.startsWith("a") && it.substring(1) == appVersionName
            }
            binding.clRedemption.visibility = if (audit) View.GONE else View.VISIBLE
        } else {
            binding.clRedemption.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setApiDataUserProfile(it: UserProfileResponse?) {
        LogUtils.d("获取用户信息-->$it")
        // Throws if the response or its `userProfile` is null, which lets the later uses of `it`
        // compile as non-null.
        userProfile = it?.userProfile!!

        // Missing video or audio seconds count as 0. For example, 3600 + 1800 = 5400 goes to
        // `floatTime`, and the result is suffixed with "h". Without `totalStat`, all three fields
        // show zero.
        it.totalStat?.apply {
            val videoSeconds = it.totalStat?.videoSeconds ?: 0
            val audioSeconds = it.totalStat?.audioSeconds ?: 0
            val time = videoSeconds.plus(audioSeconds)
            binding.tvStudyTime.text = RegularUtils.floatTime(time) + "h"
            binding.tvVideoTimes.text = it.totalStat?.videoCount?.toString() ?: "0"
            binding.tvAudioTimes.text = it.totalStat?.audioCount?.toString() ?: "0"
        } ?: kotlin.run {
            binding.tvStudyTime.text = "0h"
            binding.tvVideoTimes.text = "0"
            binding.tvAudioTimes.text = "0"
        }

        it.userProfile?.apply {
            // A null nickname falls back to a fixed default label.
            binding.itvName.text = it.userProfile?.nickName ?: "JOY用户"
            GlideUtil.loadAvatarDefault(requireContext(), it.userProfile?.headImage, binding.imgAvatar)
        }

        // A present course with an empty `endDate` stays visible with blank text. Only a null
        // `userCourse` hides the view. Otherwise the date string is converted to milliseconds,
        // formatted, and wrapped in the expiry phrase.
        it.userCourse?.apply {
            binding.tvEndTime.visibility = View.VISIBLE
            binding.tvEndTime.text =
                when (TextUtils.isEmpty(this.endDate)) {
                    true -> {
                        ""
                    }
                    else -> {
                        "课程" + TimeUtils.long2Date2(TimeUtils.milliFormStr(this.endDate)) + "到期"
                    }
                }
        } ?: kotlin.run {
            binding.tvEndTime.visibility = View.GONE
        }
    }

    private fun setOnClickEvent() {
        binding.imgSwitch.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                // The view's selected state is the source of truth: it is flipped first, then
                // saved.
                view.isSelected = !view.isSelected
                isSettingPush = view.isSelected
            }
        })

        binding.clRedemption.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                ARouter.getInstance().build("/MINE/RedemptionActivity").navigation()
            }
        })

        binding.clAbout.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                ARouter.getInstance().build("/MINE/AboutActivity").navigation()
            }
        })

        binding.clSupport.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                ARouter.getInstance().build("/MINE/ContactUsActivity").navigation()
            }
        })

        binding.itvName.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                // Sends the current cached profile, including any avatar or nickname patched from
                // the bus, under the "userInfo" key.
                ARouter.getInstance().build("/MINE/UserInfoActivity")
                    .withSerializable("userInfo", userProfile)
                    .navigation()
            }
        })

        binding.clDetail.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                ARouter.getInstance().build("/MINE/StatisticsActivity").navigation()
            }
        })

        binding.clFavorite.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 1000L)
            override fun onClick(view: View) {
                ARouter.getInstance().build("/MINE/FavoriteActivity").navigation()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentMineBinding.inflate(inflater, container, false)
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        // Bus registration comes last, after `binding` and `userViewModel` are set, because its
        // handlers use both.
        getEventBus()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }
}
