/*
 * Holds one book record linking a bookId to its categoryId, with name, cover, description and sort
 * value, all nullable.
 */
package com.rallavex.abc.common.models.response.read

import java.io.Serializable

data class BooksListResponse(var bookId: Int? = null,
                             var bookName: String? = null,
                             var categoryId: Int? = null,
                             var cover: String? = null,
                             var desc: String? = null,
                             var sort: Int? = null) : Serializable {

}
