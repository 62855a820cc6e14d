/*
 * Shows the signed-in user's profile and lets the user change the avatar and nickname, log out, or
 * open account deletion. An avatar click checks camera and media permissions, may show a confirm
 * dialog and a runtime request, then opens a one-image gallery picker whose real path is uploaded
 * through UserViewModel. A nickname edit is checked in a popup, sent to the view model and kept in
 * nickname, which the updateNickNameLive observer later shows, broadcasts and follows by closing
 * the popup. Both successful updates are posted on FlowBus under fixed keys so that other screens
 * can refresh.
 */
package com.rallavex.abc.mine.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.request.usercenter.UpdateNickNameRequest
import com.rallavex.abc.common.base.actions.dialog.EditPopupCallback
import com.rallavex.abc.common.models.response.usercenter.UserProfile
import com.rallavex.abc.common.utils.common.ActivityStack
import com.rallavex.abc.common.utils.common.AppUtil
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.common.utils.views.GlideEngine
import com.rallavex.abc.mine.databinding.ActivityUserinfoBinding
import com.rallavex.abc.mine.views.RenamePopupDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.mivodor.toast.views.ToastView
import com.tbruyelle.rxpermissions3.RxPermissions
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 详细信息
 */
@Route(path = "/MINE/UserInfoActivity")
class UserInfoActivity : BaseActivity<ActivityUserinfoBinding>() {

    /**
     * ARouter's Autowired injection fills this from the navigation extras. When it is null,
     * initView2 shows a default name and an empty phone number.
     */
    @JvmField
    @Autowired
    var userInfo: UserProfile? = null

    /**
     * Holds only the most recently picked path, because each gallery result replaces the list with
     * a new one.
     */
    private var avatarUrl: ArrayList<String>? = null
    /**
     * Set only after a submitted name passes both checks. The nickname observer reads it with !!,
     * so that observer depends on submit having run first.
     */
    var nickname: String? = null
    /**
     * A new popup is built on every name-row click; this reference is kept so the success handler
     * can dismiss the one that is open.
     */
    var renamePopupDialog: RenamePopupDialog? = null
    /**
     * Assigned in initViewModel. The rename submit and the gallery callback both call it, so using
     * it before initViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserViewModel


    override fun initParam() {}

    override fun initView2() {
        LogUtils.d("--用户信息--", userInfo)


        binding.tvName.text = userInfo?.nickName ?: "Lumo用户"
        GlideUtil.loadAvatarDefault(this, userInfo?.headImage, binding.imgAvatar)
        binding.tvPhone.text = userInfo?.mobile?:""

    }


    /**
     * The observers are registered with this activity as owner, so they stop delivering once it is
     * destroyed. The avatar observer passes along the new image string produced by the upload.
     */
    override fun initViewModel() {
        //创建viewModel
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        //观察数据
        userViewModel.updateHeaderImageLive.observe(this) {
            //更新头像
            setApiDataUpdateHeaderImage(it!!)
        }
        //修改昵称
        userViewModel.updateNickNameLive.observe(this) {
            // The LiveData value is ignored here; the shown name comes from the nickname field
            // saved in submit.
            setApiDataUpdateNickName()
        }

    }

    //修改头像
    private fun setApiDataUpdateHeaderImage(headerImage: String){
        //显示头像
        GlideUtil.loadAvatarDefault(activity(), headerImage, binding.imgAvatar)
        //更新头像
        FlowBus.with<String>("message_refresh_avatar").post(lifecycleScope, headerImage)
        ToastView(this).showSuccess("头像更新成功")
    }

    //修改昵称
    private fun setApiDataUpdateNickName(){
        //显示到页面
        binding.tvName.text = nickname
        //通知缓存
        FlowBus.with<String>("message_refresh_nickname").post(lifecycleScope, nickname!!)
        ToastView(this).showSuccess("昵称更新成功")
        //关闭昵称修改
        renamePopupDialog?.dismiss()
    }

    /**
     * The avatar and name rows use setSingleClickListener, while the back arrow uses a plain
     * listener.
     */
    override fun setOnClickEvent() {
        binding.imgBack.setOnClickListener { finish() }
        //选择头像
        binding.imgAvatar.setSingleClickListener { setSelectImagePermissions() }
        //修改昵称
        binding.clName.setSingleClickListener {
            //昵称
            renamePopupDialog =
                RenamePopupDialog(
                    this,
                    binding.tvName.text.toString(),
                    editPopupCallback = object : EditPopupCallback {
                        // Null, empty and blank input is rejected first. For example, "Al" passes,
                        // a 10-character name passes, and an 11-character name gets the length
                        // warning. The length counts UTF-16 chars, so some emoji count as two.
                        override fun submit(name: String?) {
                            // Null, empty and blank input are rejected.
                            if (name.isNullOrBlank()) {
                                ToastView(this@UserInfoActivity).showWarning("请输入昵称")
                                return
                            }

                            if (name.length > 10) {
                                ToastView(this@UserInfoActivity).showWarning("昵称最长10个字")
                                return
                            }
                            //调用API
                            userViewModel.postApiNickName(
                                bindToLifecycle(),
                                UpdateNickNameRequest(name)
                            )

                            // Saved right after the request is started, so that the observer can
                            // show and broadcast the exact text that was sent.
                            nickname = name

                        }
                    }
                )
            // Shown with the current label text as its starting value.
            renamePopupDialog!!.show()
        }

        //退出登录
        binding.btvExit.setSingleClickListener {
            //清空缓存数据
            MMKVUtils.userData().clearAll()

            //销毁所有页面
            ActivityStack.Companion.instance().finishAllActivities()

            // The logout order is: wipe the user MMKV store, finish every activity in
            // ActivityStack, then finish this one as well.
            finish()
        }
        //注销账号跳转
        binding.clLogout.setSingleClickListener {
            // Account deletion is a separate screen opened by route path, with no extras.
            ARouter.getInstance().build("/MINE/LogoutActivity").navigation()
        }
    }


    // 权限被永久拒绝后提示去设置页开启
    fun setPermissionsFail() {


        // Tapping outside or pressing back closes the dialog, and the cancel button has no action.
        // Only the confirm button opens this app's system settings page.
        XPopup.Builder(activity())
            .dismissOnBackPressed(true) //点击空白区域是否关闭
            .dismissOnTouchOutside(true) //是否销毁
            .isDestroyOnDismiss(true)
            .asConfirm(getResString(R.string.common_permission_alert)
            , getResString(R.string.common_permission_fail_3, "")
            , getResString(R.string.cancel)
            , getResString(R.string.common_permission_goto), {
                //去开启权限
                AppUtil.startAppSettings(activity()!!)
            }, null, false).show()
    }


    /// ==============图片选择器
    // 选择照片申请相册和相机权限
    @SuppressLint("CheckResult")
    fun setSelectImagePermissions() {


        val rxPermissions = RxPermissions(this)
        // From Android 13 (API 33) image access needs READ_MEDIA_IMAGES. Older versions ask for
        // READ_EXTERNAL_STORAGE instead, and CAMERA is asked for in both cases.
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  //android13
            arrayOf<String>(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            arrayOf<String>(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        //是否有需要权限未申请
        var isApplyPermission = false;
        // Stops at the first permission that is not granted. For example, if camera is granted but
        // media is not, the flag becomes true.
        for (permission in requiredPermissions) {
            if (!rxPermissions.isGranted(permission)) {
                isApplyPermission = true
                break
            }
        }

        // When anything is missing, an explanation dialog comes before the system prompt, and the
        // prompt runs only if the user confirms. When everything is already granted, the gallery
        // opens directly.
        if (isApplyPermission) {
            XPopup.Builder(activity())
                .dismissOnBackPressed(true) //点击空白区域是否关闭
                .dismissOnTouchOutside(true) //是否销毁
                .isDestroyOnDismiss(true)
                .asConfirm(getResString(R.string.warm_tip)
                , getResString(R.string.common_permission_tips_avatar, "")
                , getResString(R.string.cancel)
                , getResString(R.string.common_permission_goto), {
                    requestSelectImagePermissions(rxPermissions, requiredPermissions, this@UserInfoActivity)
                }, null, false).show()
        } else {
            setSelectImage()
        }
    }


    /**
     * 调用相册
     */
    fun setSelectImage() {
        // Opens an image-only picker limited to one selection, with Glide loading the thumbnails.
        PictureSelector.create(this@UserInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    avatarUrl = ArrayList()
                    // Only the first selected item is used, and its realPath is the local file
                    // that gets uploaded.
                    avatarUrl!!.add(result[0]!!.realPath)
                    LogUtils.d("相册--", avatarUrl)
                    // The upload result comes back through updateHeaderImageLive rather than
                    // through this callback.
                    userViewModel.postApiUpdateHeaderImage(bindToLifecycle(), avatarUrl!![0])
                }

                // Cancelling the picker leaves the avatar and avatarUrl unchanged.
                override fun onCancel() {


                }
            })


    }


    override fun initObserver() {}

    companion object {
        /**
         * requestEachCombined emits one combined result. It is granted only if every permission
         * was granted, and its rationale flag is true if any denied permission can still be asked
         * again; in that case nothing happens. Otherwise at least one was permanently denied, and
         * the settings dialog is shown. Using with(activity) makes setSelectImage and
         * setPermissionsFail run on the passed activity.
         */
        @JvmStatic
        fun requestSelectImagePermissions(rxPermissions: RxPermissions, requiredPermissions: Array<String>, activity: UserInfoActivity) = with(activity) {
            //申请权限
            rxPermissions.requestEachCombined(*requiredPermissions)//请求实现
                .subscribe { permission ->
                    if (permission.granted) { //结果同意处理
                        setSelectImage()

                    } else if (permission.shouldShowRequestPermissionRationale) {//结果拒绝没有处理
                    } else { //结果不在提醒 就开启设置界面
                        setPermissionsFail()
                    }

                }
        }
    }
}
