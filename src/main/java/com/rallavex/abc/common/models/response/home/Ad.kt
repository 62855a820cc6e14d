/*
 * Holds one advertisement's display text, image URL, position and redirect target.
 */
package com.rallavex.abc.common.models.response.home

data class Ad(
    var adId: Int?,
    var adName: String?,
    var desc: String?,
    var imgUrl: String?,
    var position: Int?,
    var redirectType: Int?,
    var redirectUrl: String?,
    var title: String?
)
