/*
 * Serializable first-layer text: a required default description, a nullable short description, and
 * an isShortEnabled flag.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

@Serializable
data class FirstLayerDescription(
    val isShortEnabled: Boolean,
    val defaultDescription: String,
    val shortDescription: String?
)
