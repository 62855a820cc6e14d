/*
 * Carries one book entry with media URLs, descriptive text and a sort value, with subtitle and
 * exercise fields left untyped as Any?; Serializable permits Java object serialization.
 */
package com.rallavex.abc.common.models.response.speak

import java.io.Serializable

data class SpeakBook(
    var audioUrl: String?,
    var bookId: Int?,
    var bookName: String?,
    var categoryId: Int?,
    var cover: String?,
    var desc: String?,
    var enSubtitleUrl: Any?,
    var execises: Any?,
    var execisesCouseType: String?,
    var sort: Int?,
    var subtitleUrl: Any?,
    var tag: String?,
    var videoUrl: String?
) : Serializable
