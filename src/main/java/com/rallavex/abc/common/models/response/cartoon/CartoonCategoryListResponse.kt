/*
 * Holds one cartoon category's id, name, type, description and sort value, all nullable and
 * defaulting to null, and is Serializable for Java serialization.
 */
package com.rallavex.abc.common.models.response.cartoon

import java.io.Serializable

data class CartoonCategoryListResponse(
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var categoryType: Int? = null,
    var desc: String? = null,
    var sort: Int? = null
): Serializable
