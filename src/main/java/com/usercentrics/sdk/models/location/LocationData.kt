/*
 * Serializable wrapper holding a required country record under clientLocation.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
internal data class LocationData(
    val clientLocation: CountryData
)
