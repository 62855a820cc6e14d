/*
 * Opens two separate MMKV key-value stores by fixed ID, one for app data and one for user data.
 */
package com.rallavex.abc.common.utils.common

import com.tencent.mmkv.MMKV

object MMKVUtils {
    //声明常量
    private const val APP = "app_message"
    private const val USER = "user_message"

    //声明MMKV
    fun appData(): MMKV {
        return MMKV.mmkvWithID(APP)
    }

    fun userData(): MMKV{
        return MMKV.mmkvWithID(USER)
    }

}
