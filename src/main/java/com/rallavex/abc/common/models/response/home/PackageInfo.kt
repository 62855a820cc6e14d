/*
 * Describes one package: its name, type, duration, phase count, price, origin price and redirect
 * target.
 */
package com.rallavex.abc.common.models.response.home

data class PackageInfo(
    var desc: String?,
    var duration: Int?,
    var originPrice: Int?,
    var packageId: Int?,
    var packageName: String?,
    var packageType: Int?,
    var phaseCount: Int?,
    var price: Int?,
    var redirectType: Int?,
    var redirectUrl: String?
)
