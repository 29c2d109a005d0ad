/*
 * Serializable, read-only pair of title strings for processing location and third-party countries.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class DataDistributionTitle (
    val processingLocationTitle: String,
    val thirdPartyCountriesTitle: String
)
