/*
 * Serializable holder for one listen-spell course, with its media URLs, an optional list of Audio
 * items and ordering fields.
 */
package com.rallavex.abc.common.models.response.spell

import com.rallavex.abc.common.models.response.common.Audio
import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class ListenSpellCourseListResponse (
    var spellCourseId: Int? = null,
    var packageId: Int? = null,
    var phase: Int? = null,
    var videoUrl: String? = null,
    var audioUrl: String? = null,
    var audioList: MutableList<Audio>? = null,
    var coverImage: String? = null,
    var name: String? = null,
    var sort: Int? = null
): Serializable
