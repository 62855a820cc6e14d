/*
 * Lets the user import local audio and video files through the system document picker and lists
 * them in a RecyclerView; tapping a row opens a player screen. onCreateView inflates the binding,
 * builds the adapter, shows the current selection from localSelectFiles and wires the click
 * handlers. Both import buttons go through checkPermission, which either opens the picker at once
 * or shows a dialog that requests permissions through RxPermissions; a grant also ends in
 * openFilePicker. onActivityResult merges the picked URIs into localSelectFiles, skipping
 * duplicates, and then displaySelectedFiles rebuilds the list. selectedFilesMap links the two
 * steps: displaySelectedFiles fills it with names, and onActivityResult reads those names for its
 * duplicate warnings.
 */
package com.rallavex.abc.listen.ui.fragment.local

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.utils.common.AppUtil
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.listen.databinding.FragmentStudyLocalBinding
import com.rallavex.abc.listen.ui.adapter.study.ListenLocalMediaAdapter
import com.lxj.xpopup.XPopup
import com.mivodor.toast.views.ToastView
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 本地视听界面
 */
class ListenLocalFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views depends on onCreateView
     * having run first.
     */
    private lateinit var binding: FragmentStudyLocalBinding  // 声明 ViewBinding 变量

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private val REQUEST_CODE = 1  // 定义文件选择请求码
    /**
     * The only check for this code is in onRequestPermissionsResult; the RxPermissions flow
     * delivers its result through its own subscription instead.
     */
    private val PERMISSION_REQUEST_CODE = 2  // 定义权限请求码

    /**适配器*/
    private var listenLocalMediaAdapter: ListenLocalMediaAdapter? = null

    /**
     * Maps a URI string to its display name. If a URI was never displayed, the lookup returns null
     * and the warning text shows "null".
     */
    private val selectedFilesMap = HashMap<String, String>()  // 用于保存已选择文件的名字

    override fun onDestroy() {
        super.onDestroy()
        Job().cancel()
    }
    /**
     * On API 33 (TIRAMISU) and up, both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO are needed; below
     * that, only READ_EXTERNAL_STORAGE. The confirm button requests them, and the cancel listener
     * is null, so cancelling does nothing further.
     */
    @SuppressLint("CheckResult")
    fun checkPermission() {
        val rxPermissions = RxPermissions(this)  // 创建 RxPermissions 实例

        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Every permission must already be granted. For example, on API 33 with audio granted but
        // video not, the dialog is still shown.
        val allPermissionsGranted = permissions.all { rxPermissions.isGranted(it) }
        if (allPermissionsGranted) {
            openFilePicker()  // 权限已授予，直接打开文件选择器
        } else {
            // The dialog closes on back or an outside touch and is destroyed on dismiss, so each
            // call builds a new one.
            XPopup.Builder(activity()).apply {
                dismissOnBackPressed(true)
                dismissOnTouchOutside(true)
                isDestroyOnDismiss(true)
            }
                .asConfirm(
                    getResString(R.string.warm_tip),
                    getResString(
                        R.string.common_permission_tips_local_files,
                        ""
                    ),
                    getResString(R.string.cancel), getResString(R.string.common_permission_goto),
                    { requestCombinedPermissions(rxPermissions, permissions, this@ListenLocalFragment) }, null, false
                )
                .show()
        }
    }

    /**
     * Rebuilds the adapter's list from scratch on every call, turning each stored URI string into
     * a ResourceModel.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun displaySelectedFiles() {
        val selectedFiles = localSelectFiles

        if (selectedFiles.isNullOrEmpty()) {
            binding.clEmpty.visibility = View.VISIBLE
            binding.clHasData.visibility = View.GONE
        } else {
            binding.clEmpty.visibility = View.GONE
            binding.clHasData.visibility = View.VISIBLE
        }
        val resourceList = mutableListOf<ResourceModel>()
        selectedFiles?.let { files ->
            val iterator = files.iterator() // 使用迭代器进行安全删除
            while (iterator.hasNext()) {
                val uriString = iterator.next()
                try {

                    val resourceModel = ResourceModel()
                    resourceModel.isLocal = true
                    val uri = Uri.parse(uriString)
                    // Any exception thrown from here to the add, for example getMimeType hitting a
                    // null resolver type, goes to the catch, and the URI is dropped from the set.
                    val name = getFileName(uri) // 获取文件名
                    val type = getMimeType(uri) // 获取文件类型
                    // The loop does not wait for this coroutine. The duration is written onto the
                    // same model object whenever the suspend call returns, which may be after the
                    // adapter has been refreshed.
                    lifecycleScope.launch {
                        resourceModel.duration = AppUtil.getMediaDurationAsync(requireContext(), uri)
                    }
                    // Stored before the type branch, so names are also kept for URIs of other
                    // types.
                    selectedFilesMap[uriString] = name // 保存文件名和 URI


                    // Type 0 is video and carries its URL. Type 1 is audio and carries a one-item
                    // Audio list. Any other MIME type sets neither, but the model is still added
                    // with its name.
                    if (type == "video") {
                        resourceModel.resourceType = 0
                        // 设置视频地址
                        resourceModel.url = uriString
                    } else if (type == "audio") {
                        resourceModel.resourceType = 1
                        // 构造音频列表
                        val audios = listOf(
                            Audio().apply {
                                audioUrl = uriString
                                coverImg = null
                                this.name = "原版语音包"
                            }
                        )
                        resourceModel.audioList = audios
                    }
                    resourceModel.name = name
                    // 只添加有效的资源模型
                    resourceList.add(resourceModel)
                } catch (e: Exception) {
                    // 删除无效的 UriString
                    iterator.remove()

                    // 如果所有 URI 被删除，更新界面
                    if (files.isEmpty()) {
                        // An emptied set is turned into null, so later reads treat it as no
                        // selection at all.
                        localSelectFiles = null
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.clHasData.visibility = View.GONE
                    } else {
                        // 更新已选文件
                        localSelectFiles = files
                        binding.clEmpty.visibility = View.GONE
                        binding.clHasData.visibility = View.VISIBLE
                    }
                }
            }
            // 更新适配器
            listenLocalMediaAdapter!!.setList(resourceList)
            // 更新列表
            listenLocalMediaAdapter!!.notifyDataSetChanged()
        }

    }

    /**
     * For content URIs, reads DISPLAY_NAME from the provider. If that fails or the scheme differs,
     * falls back to the last path segment. For example, path "/storage/music/a.mp3" gives "a.mp3",
     * and a null path gives "unknown".
     */
    @SuppressLint("Range", "SuspiciousIndentation")
    private fun getFileName(uri: Uri): String {
        var fileName: String? = null
        if (uri.scheme == "content") {
            try {
                // 尝试从内容提供者获取文件名
                requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        fileName = cursor.getString(nameIndex)

                    }
                }
            } catch (e: Exception) {
                // 查询失败时忽略，改从路径获取文件名
            }
        }

        // 如果上面的方法失败，则尝试从路径获取文件名
        if (fileName == null) {
            fileName = uri.path
            if (fileName != null) {
                val fileNameIndex = fileName!!.lastIndexOf('/')
                if (fileNameIndex != -1) {
                    fileName = fileName!!.substring(fileNameIndex + 1)
                }
            }
        }
        // 如果 fileName 仍然是 null，为其提供一个默认值
        return fileName ?: "unknown"
    }



    /**
     * Collapses the resolver type to a category: "video/mp4" becomes "video", "audio/mpeg" becomes
     * "audio", and "image/png" is returned unchanged. The resolver can be queried up to three
     * times.
     */
    private fun getMimeType(uri: Uri): String? {
        val contentResolver: ContentResolver = requireContext().contentResolver
        return when {
            contentResolver.getType(uri)!!.contains("video") -> "video" // 视频
            contentResolver.getType(uri)!!.contains("audio")  -> "audio" // 音频
            else -> contentResolver.getType(uri) // 其他类型
        }
    }

    /**
     * The adapter is created once and reused when the view is recreated. The decoration is added
     * only when none exists, so repeated calls don't stack spacing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // 初始化适配器
        if (listenLocalMediaAdapter == null) {
            listenLocalMediaAdapter = ListenLocalMediaAdapter()
        }
        //数据源view
        // 创建布局管理器
        val layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)

        if (binding.rvLocal.itemDecorationCount == 0){
            binding.rvLocal.addItemDecoration(FeaturesUtils.bindLinear(requireContext(),false,true, 8f, getResColor(
                                R.color.transparent)).build())
        }

        // 在主线程中更新 UI
        binding.rvLocal.layoutManager = layoutManager
        //绑定适配器
        binding.rvLocal.adapter = listenLocalMediaAdapter
        listenLocalMediaAdapter!!.notifyDataSetChanged()

    }

    /**初始化界面数据*/
    private fun initViews() {
        // Must run before displaySelectedFiles, because that method dereferences the adapter with
        // !!.
        initAdapter()
        // 显示已选择的文件
        displaySelectedFiles()
    }

    /**打开文件选择器*/
    fun openFilePicker() {
        // 创建一个意图以打开文档选择器
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // Restricts results to URIs that can be opened as streams.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type combined with EXTRA_MIME_TYPES narrows the picker to video and audio
        // only.
        intent.type = "*/*" // 允许所有文件类型（视频、音频等）

        // 允许的 MIME 类型
        val mimeTypes = arrayOf("video/*", "audio/*") // 视频和音频类型
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) // 设置允许的类型

        // 允许用户选择多个文件
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // 启用持久化权限的标志
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

        // 创建选择框并设置标题
        val chooser = Intent.createChooser(intent, "选择文件")

        // The result comes back through onActivityResult under REQUEST_CODE.
        startActivityForResult(chooser, REQUEST_CODE)
    }

    /**
     * Declared as a Fragment extension so it can be called inside with(fragment) in the companion.
     * requestEachCombined emits one Permission whose granted field is true only if all are
     * granted. If it is denied and shouldShowRequestPermissionRationale is false, at least one
     * permission was denied with "don't ask again", so the user is sent to the settings text.
     * Otherwise the denial is silent.
     */
    private fun Fragment.onPermissionResult(permission: Permission) {
        if (permission.granted) {
            openFilePicker()  // 权限已授予，可以打开文件选择器
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                // 用户选择了 "不再询问"
                ToastView(this.requireContext()).showError("您已拒绝相关权限，请在应用信息-权限中打开相关权限，才可使用该功能")
            }
        }
    }

    /**设置所有点击事件*/
    private fun setOnClickEvent() {
        // Both buttons start the same permission-then-picker flow.
        binding.btvStartImport.setOnClickListener { checkPermission() }
        binding.btvImportFiles.setOnClickListener { checkPermission() }
        // Requires initViews to have run, as it does in onCreateView.
        listenLocalMediaAdapter!!.setPlayMediaListener(object : ListenLocalMediaAdapter.PlayMediaListener{
            override fun playMedia(position: Int, resource: ResourceModel) {
                // Each player gets a one-item list at position 0 with isLocal set. A resourceType
                // other than 0 or 1 makes the tap do nothing.
                if (resource.resourceType != null && resource.resourceType == 0 ){
                    val videoList = ArrayList<ResourceModel>()
                    videoList.add(resource)

                    ARouter.getInstance().build("/App/PlayVideoActivity")
                        .withSerializable("videoList", videoList)
                        .withBoolean("isLocal",true)
                        .withInt("videoPosition", 0)
                        .navigation()
                }else if(resource.resourceType != null && resource.resourceType == 1 ){
                    val audioList = ArrayList<ResourceModel>()
                    audioList.add(resource)
                    ARouter.getInstance().build("/App/PlayAudioOldActivity")
                        .withSerializable("audioList", audioList)
                        .withInt("audioPosition", 0)
                        .withBoolean("isLocal",true)
                        .navigation()
                }

            }
        })
    }

    /**
     * Multi-select returns clipData, and a single pick returns data.data. For example, with the
     * selection {A}, picking A and B warns about A, adds B, and leaves {A, B}.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("onActivityResult----",requestCode,resultCode,data)
        // Cancellations and other request codes go to the else branch.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.d("onActivityResult--RESULT_OK--",data)

            val clipData = data.clipData
            // Works on a local reference, which is created as a HashSet on the first new URI.
            var selectedFiles = localSelectFiles  // 获取已保存的文件集合
            if (clipData != null) {
                LogUtils.d("--selectedFiles_all_before--",selectedFiles,clipData.itemCount,clipData)

                // 如果用户选择了多个文件
                for (i in 0 until clipData.itemCount) {
                    val fileUri = clipData.getItemAt(i).uri
                    val uriString = fileUri.toString()

                    // 检查文件是否已经被选择
                    if (selectedFiles != null && selectedFiles.contains(uriString)) {
                        ToastView(requireContext()).showWarning("已选择的文件不可再选: ${selectedFilesMap[uriString]}")
                    } else {
                        // 如果文件未被选择，添加到已选文件列表
                        LogUtils.d("--selectedFiles_before--",selectedFiles,uriString)
                        if (selectedFiles == null) {
                            selectedFiles = HashSet()
                        }
                        // Keeps read access to the URI after this picker session, so
                        // displaySelectedFiles can query it later.
                        requireContext().contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        selectedFiles?.add(uriString)
                        LogUtils.d("--selectedFiles_after--",selectedFiles)

                    }
                }
            } else {
                // 如果用户选择了单个文件
                val fileUri = data.data

                // 检查文件是否已经被选择
                if (selectedFiles != null && selectedFiles.contains(fileUri.toString())) {
                    ToastView(requireContext()).showWarning("已选择的文件不可再选: ${selectedFilesMap[fileUri.toString()]}")
                } else {
                    if (selectedFiles == null) {
                        selectedFiles = HashSet()
                    }
                    // 如果文件未被选择，添加到已选文件列表
                    requireContext().contentResolver.takePersistableUriPermission(fileUri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // 将文件的 URI 添加到已选文件集合中
                    val uriString = fileUri.toString()
                    selectedFiles?.add(uriString)
                }
            }
            // Written back before displaySelectedFiles, which reads the merged set from
            // localSelectFiles.
            localSelectFiles = selectedFiles
            // 显示已选择的文件
            displaySelectedFiles()
        }else{
            LogUtils.d("onActivityResult--RESULT_ERROR--")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /***
     * 不保存 Fragment 的任何状态
     * */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Order matters: the binding must exist before initViews, and initViews must create the
     * adapter before setOnClickEvent dereferences it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        // 使用 ViewBinding 加载布局
        binding = FragmentStudyLocalBinding.inflate(inflater, container, false)
        initViews()
        initViewModel()
        getApiData()
        //点击事件
        setOnClickEvent()
        return binding.root
    }

    private fun getApiData() {
    }

    private fun initViewModel() {
    }

    /**
     * Reacts only to PERMISSION_REQUEST_CODE and checks only the first result. An empty
     * grantResults, as when the request is interrupted, counts as a denial.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    /**
     * 对权限请求结果的处理
     * */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()  // 权限被授予
            } else {
                ToastView(requireContext()).showError("权限被拒绝，请授权后再选择文件。")
            }
        }
    }

    /**
     * The fragment is passed in explicitly, so the RxPermissions result is handled by
     * onPermissionResult on that fragment instance.
     */
    companion object {
        @JvmStatic
        fun requestCombinedPermissions(rxPermissions: RxPermissions, permissions: Array<String>, fragment: ListenLocalFragment) = with(fragment) {
            // 请求所有未授予的权限
            rxPermissions.requestEachCombined(*permissions).subscribe { permission ->
                onPermissionResult(permission)
            }
        }
    }
}
