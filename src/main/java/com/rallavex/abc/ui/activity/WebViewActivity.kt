/*
 * Shows a web page, or a PDF through a bundled viewer page, inside an Android WebView opened by
 * ARouter with the target URL and an optional title. onCreate inflates the binding, hands initView
 * to addOnGlobalLayoutListener and then sets the content view. initView configures the WebView
 * settings, installs clients that log load errors and console messages, drives the progress bar
 * and toolbar title, and finally loads the URL. The back image closes the screen and tapping the
 * title reloads the page.
 */
package com.rallavex.abc.ui.activity

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.databinding.ActivityWebviewBinding

@Route(path = "/App/WebViewActivity")
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    /**
     * Required by initView, which dereferences it with !!, so a null value throws there; a ".pdf"
     * suffix selects the asset viewer path.
     */
    @Autowired
    @JvmField
    var webUrl: String? = null

    /**
     * When non-empty it wins over the page's own title in the toolbar; it is also shown as-is in
     * tvTitle.
     */
    @Autowired
    @JvmField
    var webTitle: String? = null

    override fun initViews() {
        binding.tvTitle.text = webTitle
    }

    override fun initParam() {}
    override fun setOnClickEvent() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Reload re-fetches whatever page is current, which may differ from webUrl after in-page
        // navigation.
        binding.tvTitle.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                binding.webView.reload()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // The suffix test is case-sensitive and includes any query, so "a.PDF" or "a.pdf?v=1" take
        // the plain loadUrl path.
        val isPdf = webUrl!!.endsWith(".pdf")
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            setGeolocationEnabled(true)
            blockNetworkImage = false
            setSupportZoom(true)
            setSupportMultipleWindows(true)
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setCacheMode(WebSettings.LOAD_DEFAULT)
            allowUniversalAccessFromFileURLs = isPdf
            allowFileAccessFromFileURLs = isPdf
        }
        // Both static calls run only below API 29; on 29 and above neither debugging nor
        // whole-document drawing is switched on here.
        if (Build.VERSION.SDK_INT < 29) {
            WebView.setWebContentsDebuggingEnabled(true)
            WebView.enableSlowWholeDocumentDraw()
        }
        binding.webView.webViewClient = (object : WebViewClient() {
            // Returning false keeps every navigation inside this WebView instead of passing it
            // elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                LogUtils.e("onReceivedError", error?.description, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                LogUtils.e("onReceivedHttpError", errorResponse?.reasonPhrase, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                LogUtils.e("onReceivedSslError", error?.primaryError, error)
            }
        })
        binding.webView.webChromeClient = (object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogUtils.e("consoleMessage", consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            //监听进度
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                // Progress runs 0–100: a value such as 45 shows the bar at 45, and 100 hides it.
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
                // For example, webTitle null or "" makes the page's title show; any other webTitle
                // stays regardless of the page.
                binding.toolbar.title = if (!TextUtils.isEmpty(webTitle)) webTitle else titleName
            }
        })
        if (isPdf) {
            // The raw webUrl is appended unencoded after "?", so pdf.html receives the whole PDF
            // address as its query string.
            binding.webView.loadUrl("file:///android_asset/pdf.html?$webUrl")
        } else {
            binding.webView.loadUrl(webUrl!!)
        }
    }

    override fun initObserver() {}

    override fun initListener() {}
    public override fun onCreate(bundle: Bundle?) {
        // The binding is assigned before super.onCreate so it already exists when base-class code
        // in that call runs.
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        super.onCreate(bundle)
        addOnGlobalLayoutListener(binding.root) {
            initView()
        }
        setContentView(binding.root)
    }

}
