/*
 * Holds one nested category entry used as an element of BooksCategoryListResponse.children.
 */
package com.rallavex.abc.common.models.response.read

import java.io.Serializable

data class Children(var categoryId: Int? = null,
var categoryName: String? = null,
var desc: String? = null,
var sort: Int? = null) : Serializable {
}
