/*
 * Section payload that may hold an Ad, a PackageInfo, both, or neither.
 */
package com.rallavex.abc.common.models.response.home

data class Data(
    var ad: Ad?,
    var packageInfo: PackageInfo?
)
