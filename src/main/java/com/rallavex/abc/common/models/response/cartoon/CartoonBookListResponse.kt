/*
 * Describes one book entry by its id, name, category, cover, description and sort value.
 */
package com.rallavex.abc.common.models.response.cartoon

import java.io.Serializable

/**
 * Serializable, with every field nullable and defaulting to null.
 */
data class CartoonBookListResponse(
    var bookId: Int? = null,
    var bookName: String? = null,
    var categoryId: Int? = null,
    var cover: String? = null,
    var desc: String? = null,
    var sort: Int? = null,
):Serializable
