/*
 * Pairs an account completeness value, which defaults to 0, with a nullable Token.
 */
package com.rallavex.abc.common.models.response.account

data class LoginResponse(
    var accountCompleteness: Int? = 0,
    var token: Token? = null,
)
