/*
 * Carries a nullable API key, count and list of package ids.
 */
package com.rallavex.abc.common.models.request.home

data class RedeemGeneratorRequest(var apiKey: String?, var count: Int?, var packageId: List<Int>?)
