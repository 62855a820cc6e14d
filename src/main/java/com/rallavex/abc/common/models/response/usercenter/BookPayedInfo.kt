/*
 * Holds payment and open flags; the nullable ones default to false, while isSpeakOpen has no
 * default and must always be passed.
 */
package com.rallavex.abc.common.models.response.usercenter

data class BookPayedInfo(
    // 动画书是否付费
    var isCartoonPayed: Boolean? = false,
    var isPictureBookPayed: Boolean? = false,
    var isPicBookOpen: Boolean? = false,
    var isSpeakOpen: Boolean
)
