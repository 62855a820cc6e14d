/*
 * Serializable pair of a time option string and its long time value.
 */
package com.rallavex.abc.common.models.local

import java.io.Serializable

data class TimerModel(
    var timeOption: String,

    var time: Long,
) : Serializable
