/*
 * Serializable disclosure entry; identifier and type must be present, other fields fall back to
 * defaults.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class DisclosuresObject(
    val identifier: String,
    val type: DisclosuresObjectType,
    val maxAgeSeconds: Double? = null,
    val domain: String? = null,
    val purposes: List<Int> = emptyList(),
    val name: String? = ""
)
