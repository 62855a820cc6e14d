/*
 * Robolectric tests for WebViewActivity and WebViewX5Activity, opened with the webUrl and webTitle
 * extras. checkPage finds the system WebView behind the screen's webView id and asserts the title
 * and the loaded url. Through the WebView's shadow it also checks that a link loads in the page,
 * that progress 100 hides the bar, that a title tap reloads once and that back finishes. A pdf url
 * is loaded through the asset page with the url as its query.
 */
package com.rallavex.abc.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.rallavex.abc.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private fun <T : Activity> open(cls: Class<T>, url: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("webUrl", url).putExtra("webTitle", "用户协议")
        // visible() attaches the activity's window, so its views can be tapped.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** The system WebView the page shows in: the view itself, or the one X5's view falls back to. */
    private fun systemWebView(view: View): WebView =
        view as? WebView ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            runCatching { systemWebView(view.getChildAt(i)) }.getOrNull()
        }

    private fun checkPage(activity: Activity, expectedUrl: String) {
        val webView = systemWebView(activity.findViewById(R.id.webView))
        val shadow = shadowOf(webView)
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(expectedUrl, shadow.lastLoadedUrl)
        // A WebResourceRequest made by reflection that answers only url, method and headers. Every
        // other method returns false.
        val link = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, m, _ ->
            when (m.name) { "getUrl" -> Uri.parse("http://localhost/about/privacy.html"); "getMethod" -> "GET"; "getRequestHeaders" -> emptyMap<String, String>(); else -> false }
        } as WebResourceRequest
        // False means the WebView loads the link itself.
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(webView, link)) // the page follows its links
        shadow.webChromeClient.onProgressChanged(webView, 100)
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.progressBar).visibility)
        activity.findViewById<View>(R.id.tvTitle).performClick()
        // Exactly one reload, from the title tap.
        assertEquals(1, shadow.reloadInvocations)
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTitleLoadsUrlHidesProgressReloadsAndGoesBack() {
        checkPage(open(WebViewActivity::class.java, "http://localhost/about/agree.html"), "http://localhost/about/agree.html")
    }

    @Test
    fun pdfLoadsThroughTheAssetPage() {
        val url = "http://localhost/privacy.pdf"
        val activity = open(WebViewActivity::class.java, url)
        // The pdf's url follows the question mark after the asset page's path.
        assertEquals("file:///android_asset/pdf.html?$url", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun x5PageDoesTheSame() {
        // The X5 screen must pass the same checks through its fallback system WebView.
        checkPage(open(WebViewX5Activity::class.java, "http://localhost/book.html"), "http://localhost/book.html")
    }
}
