/*
 * Holds one generated batch of redeem codes with its batch and package identifiers; every field is
 * nullable.
 */
package com.rallavex.abc.common.models.response.home

data class RedeemGeneratorResponse(
    var batchId: String?,
    var packageId: String?,
    var packageName: String?,
    var redeemCode: List<String>?
)
