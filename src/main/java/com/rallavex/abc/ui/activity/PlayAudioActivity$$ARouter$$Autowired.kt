/*
 * Fills a PlayAudioActivity's audioList, audioPosition, isLocal and fromPage from the extras of
 * the intent that started it.
 */
package com.rallavex.abc.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.rallavex.abc.common.models.response.common.ResourceModel

class `PlayAudioActivity$$ARouter$$Autowired` : ISyringe {

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        val substitute = target as PlayAudioActivity
        // A missing list gives null; the element type is not checked at runtime, hence the
        // suppressed warning.
        substitute.audioList = substitute.intent.getSerializableExtra("audioList") as ArrayList<ResourceModel>?
        substitute.audioPosition = substitute.intent.getIntExtra("audioPosition", substitute.audioPosition)
        substitute.isLocal = substitute.intent.getBooleanExtra("isLocal", substitute.isLocal)
        // fromPage is read only when the intent has extras; with no extras, or no such key, the
        // field keeps its value.
        substitute.fromPage = if (substitute.intent.extras == null) substitute.fromPage else substitute.intent.extras!!.getString("fromPage", substitute.fromPage)
    }
}
