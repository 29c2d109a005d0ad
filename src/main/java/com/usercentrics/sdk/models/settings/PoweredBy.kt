/*
 * Serializable powered-by settings; partner URL and label may be null, all other fields required.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class PoweredBy(
    val isEnabled: Boolean,
    val label: String,
    val partnerUrl: String?,
    val partnerUrlLabel: String?,
    val url: String,
    val urlLabel: String
)
