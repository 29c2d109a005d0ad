/*
 * Serializable pair of the category and service tab buttons that SecondLayer carries as its tabs.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.Button
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Tabs(
    @Required
    val categories: Button,
    @Required
    val services: Button
)
