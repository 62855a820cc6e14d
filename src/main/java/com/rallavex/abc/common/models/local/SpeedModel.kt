/*
 * Serializable pair of a speed option string and its float speed value.
 */
package com.rallavex.abc.common.models.local

import java.io.Serializable

data class SpeedModel(
    var speedOption: String,

    var speed: Float,
) : Serializable
