/*
 * Serializable, mutable pair of processing-location and third-party-countries strings.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class DataDistribution(
    var processingLocation: String,
    var thirdPartyCountries: String
)
