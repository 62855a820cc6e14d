/*
 * Fills the routed fields of BooksDetailsActivity from its launch intent: bookListResponse comes
 * from a Serializable extra, and fromPage from a string extra that keeps its current value when
 * there are no extras or no such key.
 */
package com.rallavex.abc.read.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.models.response.read.BooksListResponse

class `BooksDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // A target of any other type makes this cast throw.
        val substitute = target as BooksDetailsActivity

        substitute.bookListResponse = substitute.intent.getSerializableExtra("bookListResponse") as BooksListResponse?

        substitute.fromPage = if (substitute.intent.extras == null) substitute.fromPage else substitute.intent.extras!!.getString("fromPage", substitute.fromPage)
    }

}
