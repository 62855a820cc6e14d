/*
 * Holds a record tying a bookId and pageId to a title, description and image, audio and video URL
 * strings. Every field is nullable and defaults to null.
 */
package com.rallavex.abc.common.models.response.read

import java.io.Serializable

data class BooksInfoListResponse(var audioUrl: String? = null,
                                 var bookId: Int? = null,
                                 var desc: String? = null,
                                 var imageUrl: String? = null,
                                 var pageId: Int? = null,
                                 var title: String? = null,
                                 var videoUrl: String? = null) : Serializable {

}
