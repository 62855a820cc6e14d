/*
 * Nullable profile fields; implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.rallavex.abc.common.models.response.usercenter

import java.io.Serializable

data class UserProfile(
    var headImage: String? = null,
    var mobile: String? = null,
    var nickName: String? = null
) : Serializable
