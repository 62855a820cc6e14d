/*
 * Holds a token string and its expiry time, both kept as nullable strings.
 */
package com.rallavex.abc.common.models.response.account

data class Token(
    var expireTime: String? = null,
    var token: String? = null,
)
