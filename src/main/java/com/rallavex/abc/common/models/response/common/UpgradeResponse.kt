/*
 * Holds a single nullable course status; unlike the other models here, this class is not
 * Serializable.
 */
package com.rallavex.abc.common.models.response.common

data class UpgradeResponse(var courseStatus:Int?=null)
