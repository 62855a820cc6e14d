/*
 * Reads webUrl and webTitle from a WebViewActivity's intent extras; each keeps its current value
 * when the intent has no extras or lacks that key.
 */
package com.rallavex.abc.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as WebViewActivity

        substitute.webUrl = if (substitute.intent.extras == null) substitute.webUrl else substitute.intent.extras!!.getString("webUrl", substitute.webUrl)
        substitute.webTitle = if (substitute.intent.extras == null) substitute.webTitle else substitute.intent.extras!!.getString("webTitle", substitute.webTitle)
    }

}
