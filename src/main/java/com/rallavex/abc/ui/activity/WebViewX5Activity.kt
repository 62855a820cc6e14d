/*
 * Shows a web page in the X5 WebView from com.tencent.smtt.sdk, opened by ARouter with the target
 * URL and an optional title. onCreate inflates the binding, registers initView through
 * addOnGlobalLayoutListener and sets the content view. initView sets up the web settings, logs
 * load errors and console output, updates the progress bar and toolbar title, and loads the URL.
 * The chrome client also hosts fullscreen views: onShowCustomView saves orientation and system UI
 * flags before covering the decor view, and onHideCustomView restores them. onConfigurationChanged
 * switches the window fullscreen flags to match the orientation.
 */
package com.rallavex.abc.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.databinding.ActivityWebviewX5Binding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/App/WebViewX5Activity")
class WebViewX5Activity : BaseActivity<ActivityWebviewX5Binding>() {
    /**
     * Must be set before initView ends, where it is loaded through !!; a null value throws
     * NullPointerException.
     */
    @Autowired
    @JvmField
    var webUrl: String? = null

    /**
     * A non-empty value overrides the page title in the toolbar and is shown in tvTitle.
     */
    @Autowired
    @JvmField
    var webTitle: String? = null

    override fun setOnClickEvent() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initViews() {
        binding.tvTitle.text = webTitle
        // Tapping the title reloads the current page, which after navigation may no longer be
        // webUrl.
        binding.tvTitle.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                binding.webView.reload()
            }
        })
    }

    override fun initParam() {}
    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        val webSetting = binding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.setMediaPlaybackRequiresUserGesture(false)
        webSetting.setDomStorageEnabled(true)
        webSetting.setSupportZoom(true)
        webSetting.setSupportMultipleWindows(true)
        webSetting.setAllowContentAccess(true) // 是否可访问Content Provider的资源
        webSetting.setAllowFileAccess(true)    // 是否可访问本地文件
        webSetting.setUseWideViewPort(true)
        // The app cache is enabled and stored under the application's cache directory.
        webSetting.setAppCacheEnabled(true)
        webSetting.setAppCachePath(applicationContext.cacheDir.absolutePath)
        webSetting.setDatabaseEnabled(true)
        webSetting.setGeolocationEnabled(true)
        webSetting.setBlockNetworkImage(false)
        binding.webView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        // File-URL pages get neither file nor universal access here, whatever URL is loaded.
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        // Web contents debugging is turned on only below API 29.
        if (Build.VERSION.SDK_INT < 29) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.webView.webViewClient = (object : WebViewClient() {
            // The request-based overload keeps every navigation inside this view by returning
            // false.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            // The string-based overload only logs the URL and then defers to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.e("shouldOverrideUrlLoading", url)
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                LogUtils.e("onReceivedError", error?.description, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                LogUtils.e("onReceivedHttpError", errorResponse?.reasonPhrase)
            }

            // The SSL error is logged by its primary error code only.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                LogUtils.e("onReceivedSslError", error?.primaryError)
            }

            override fun onLoadResource(view: WebView?, url: String?) {

            }
        })
        binding.webView.webChromeClient = (object : WebChromeClient() {
            // 视频全屏播放按键
            private var originalOrientation = 0
            // These four fields persist across calls of this one client instance; show fills them
            // and hide restores from them and clears the view and callback.
            private var originalSystemUiVisibility = 0
            // Non-null means a fullscreen view is currently on the decor view; both show and hide
            // branch on it.
            private var customView: View? = null
            private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogUtils.e("consoleMessage", consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onHideCustomView() {
                // With nothing shown, hide does nothing, so repeated hide calls leave state
                // untouched.
                if (customView == null) {
                    return
                }
                // Orientation and system UI flags go back to the values captured by the matching
                // onShowCustomView.
                requestedOrientation = originalOrientation
                window.decorView.systemUiVisibility = originalSystemUiVisibility
                val decor = this@WebViewX5Activity.window.decorView as FrameLayout
                decor.removeView(customView)
                customView = null
                // The callback is told only after the view is removed, then dropped so the next
                // show starts clean.
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }

            //监听进度
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = progress
                }
            }

            //获取网站标题
            override fun onReceivedTitle(view: WebView, titleName: String) {
                super.onReceivedTitle(view, titleName)
                binding.toolbar.title = if (!TextUtils.isEmpty(webTitle)) webTitle else titleName
            }

            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback) { // 全屏播放按键响应
                // A second show while one is active is refused: the new callback is hidden at once
                // and the existing view stays.
                if (customView != null) {
                    callback.onCustomViewHidden()
                    return
                }
                // The current orientation and UI flags are captured before being changed, so hide
                // can put them back.
                originalOrientation = requestedOrientation
                originalSystemUiVisibility = window.decorView.systemUiVisibility
                customView = view
                customViewCallback = callback
                // Forcing landscape may lead to onConfigurationChanged below, which sets
                // FLAG_FULLSCREEN on that path.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
                // The decor view is cast to FrameLayout; any other type would throw
                // ClassCastException here.
                val decor = this@WebViewX5Activity.window.decorView as FrameLayout
                decor.addView(customView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT))
            }
        })
        // The URL is loaded unchanged; unlike the plain WebView screen there is no PDF branch.
        binding.webView.loadUrl(webUrl!!)
    }

    override fun initObserver() {}

    override fun initListener() {}

    public override fun onCreate(bundle: Bundle?) {
        binding = ActivityWebviewX5Binding.inflate(layoutInflater)
        super.onCreate(bundle)
        // initView runs from this layout callback, so settings and the first load wait until the
        // layout pass.
        addOnGlobalLayoutListener(binding.root) {
            initView()
        }
        setContentView(binding.root)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait change the flags; any other orientation value leaves the
        // window as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }
}
