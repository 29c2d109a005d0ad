/*
 * Serializable model holding a single consent identifier; ConsentsList uses it for each of its
 * entries.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ConsentData(
    val consentId: String
)
