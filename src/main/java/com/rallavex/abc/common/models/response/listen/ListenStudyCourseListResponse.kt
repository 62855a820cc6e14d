/*
 * Carries one listening resource with its audio list, media and subtitle URLs and like flags;
 * every property defaults to null, so it can be built with no arguments.
 */
package com.rallavex.abc.common.models.response.listen

import com.rallavex.abc.common.models.response.common.Audio

import java.io.Serializable

/**
 * Java serialization of an instance also needs each Audio in audioList to be serializable.
 */
data class ListenStudyCourseListResponse(
    var audioList: List<Audio>? = null,
    var coverImage: String? = null,
    var duration: Int? =null,
    var isDislike: Boolean? = null,
    var isLike: Boolean? = null,
    var name: String? = null,
    var resourceNo: String? = null,
    var resourceType: Int? = null,
    var subtitleUrl: String? = null,
    var url: String? = null,
    var audioUrl: String? =null,
    var userStorageId: Int? = null
) : Serializable
