/*
 * Holds three version strings that kotlinx.serialization can encode and decode together.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
data class Versions(
    val application: String,
    val service: String,
    val settings: String
)
