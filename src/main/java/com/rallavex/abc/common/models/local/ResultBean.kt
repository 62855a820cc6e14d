/*
 * Wraps optional data of any type with a code, success flag and message.
 */
package com.rallavex.abc.common.models.local

data class ResultBean<T>(
    var data: T? = null,

    var code: Int? = 0,

    var isSuccess: Boolean? = false,

    var message: String? = null
)
