/*
 * Serializable first-layer flags; each stays null when the input omits it.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiFirstLayer(
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null
)
