/*
 * Pairs an optional list of resources with an integer position that defaults to zero.
 */
package com.rallavex.abc.common.models.local

import com.rallavex.abc.common.models.response.common.ResourceModel

data class CartoonCallbackModel(
    var resourceList: ArrayList<ResourceModel>? = null,

    var position: Int = 0
)
