/*
 * Wraps a nullable list of SpeakBook entries with a tag; both classes are Serializable.
 */
package com.rallavex.abc.common.models.response.speak

import java.io.Serializable

data class SpeakBooksResponse(
    var bookList: List<SpeakBook>?,
    var tag: String?
) : Serializable
