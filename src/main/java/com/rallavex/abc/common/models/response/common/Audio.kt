/*
 * Describes one audio entry; all three fields are nullable and default to null.
 */
package com.rallavex.abc.common.models.response.common

import java.io.Serializable

data class Audio(
    var audioUrl: String? = null,
    var coverImg: String? = null,
    var name: String? = null
): Serializable
