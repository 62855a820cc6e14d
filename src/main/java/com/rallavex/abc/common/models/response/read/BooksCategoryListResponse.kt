/*
 * Holds one category record with its name, description, sort value and an optional nested list of
 * Children entries.
 */
package com.rallavex.abc.common.models.response.read

import java.io.Serializable

data class BooksCategoryListResponse(var categoryId: Int? = null,
                                     var categoryName: String? = null,
                                     var children: MutableList<Children>? = null,
                                     var desc: String? = null,
                                     var sort: Int? = null) : Serializable {

}
