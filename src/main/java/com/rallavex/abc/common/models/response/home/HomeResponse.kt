/*
 * Top-level home model joining an Ad list with Content sections.
 */
package com.rallavex.abc.common.models.response.home

data class HomeResponse(
    var adList: List<Ad>?,
    var content: List<Content>?
)
