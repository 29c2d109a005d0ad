/*
 * Serializable holder for one fileName string, which must be present when decoding because it has
 * no default.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceGenerateData(
    val fileName: String
)
