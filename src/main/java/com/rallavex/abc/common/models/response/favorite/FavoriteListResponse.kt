package com.rallavex.abc.common.models.response.favorite

import java.io.Serializable

/**
 * 学习资源收藏列表返回数据
 */
data class FavoriteListResponse(
    var resourceList: MutableList<FavoriteResponse>? = null,
    var phaseName: String? = null,
    var phase: Int? = 0
) : Serializable
