/*
 * Carries one resource's details, including a nested list of Audio entries; because Audio is also
 * Serializable, the whole object graph can go through Java serialization.
 */
package com.rallavex.abc.common.models.response.common

import java.io.Serializable

/**
 * Every property defaults to null except isLocal, which defaults to false.
 */
data class ResourceModel(
    var courseId: Int? = null,
    var resourceNo: String? = null,
    var resourceType: Int? = null,
    var name: String? = null,
    var url: String? = null,
    var coverImage: String? = null,
    var duration: Long? = null,
    var subtitleUrl: String? = null,
    var audioList: List<Audio>? = null,
    var audioUrl:String? =null,
    var isDislike: Boolean? = null,
    var isLike: Boolean? = null,
    var isLocal: Boolean? = false
): Serializable
