/*
 * Copies the "userInfo" extra of the intent that started a UserInfoActivity into its userInfo
 * field; inject expects that activity itself as target.
 */
package com.rallavex.abc.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.models.response.usercenter.UserProfile

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // Any other target type makes this cast throw a ClassCastException.
        val substitute = target as UserInfoActivity

        // A missing extra gives null and overwrites the field.
        substitute.userInfo = substitute.intent.getSerializableExtra("userInfo") as UserProfile?
    }

}
