package com.rallavex.abc.common.models.response.favorite

import com.rallavex.abc.common.models.response.common.Audio
import java.io.Serializable

/**
 * 学习资源收藏项数据
 */
data class FavoriteResponse(
    var audioList: MutableList<Audio>? = null,
    var audioUrl: String? = null,
    var coverImage: String? = null,
    var expandAudioUrl: String? = null,
    var name: String? = null,
    var phase: Int? = 0,
    var phaseName: String? = null,
    var resourceNo: String? = null,
    var url: String? = null
) : Serializable
