/*
 * Sets the activity's bookId from its launch intent when ARouter injects fields, after looking up
 * ARouter's SerializationService.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CartoonBookInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as CartoonBookInfoActivity).bookId = target.intent.getIntExtra("bookId", target.bookId ?: 0)
    }
}
