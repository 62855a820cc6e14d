/*
 * A titled section: sectionType tags it and data holds its payload.
 */
package com.rallavex.abc.common.models.response.home

data class Content(
    var data: Data?,
    var sectionType: Int?,
    var title: String?
)
