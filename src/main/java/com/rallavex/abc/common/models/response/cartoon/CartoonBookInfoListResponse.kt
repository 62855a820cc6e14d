/*
 * Describes one page of a book by its ids, title, description and image, audio and video URLs.
 */
package com.rallavex.abc.common.models.response.cartoon

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization; every field defaults to null.
 */
data class CartoonBookInfoListResponse(
    var audioUrl: String? = null,
    var bookId: Int? = null,
    var desc: String? = null,
    var imageUrl: String? = null,
    var pageId: Int? = null,
    var title: String? = null,
    var videoUrl: String? = null,
):Serializable
