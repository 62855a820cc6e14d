/*
 * Sets a PlayVideoActivity's videoList, videoPosition, isLocal and fromPage from the extras of its
 * starting intent.
 */
package com.rallavex.abc.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.rallavex.abc.common.models.response.common.ResourceModel

class `PlayVideoActivity$$ARouter$$Autowired` : ISyringe {

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        val substitute = target as PlayVideoActivity
        // An absent "videoList" extra sets the field to null; the list's element type is left
        // unchecked.
        substitute.videoList = substitute.intent.getSerializableExtra("videoList") as ArrayList<ResourceModel>?
        substitute.videoPosition = substitute.intent.getIntExtra("videoPosition", substitute.videoPosition)
        substitute.isLocal = substitute.intent.getBooleanExtra("isLocal", substitute.isLocal)
        // Bundle.getString returns the fallback when the key is missing, so fromPage changes only
        // if the extra is sent.
        substitute.fromPage = if (substitute.intent.extras == null) substitute.fromPage else substitute.intent.extras!!.getString("fromPage", substitute.fromPage)
    }
}
