/*
 * Serializable holder of two Label entries and one Button; none has a default, so decoding needs
 * all three fields.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.Label
import kotlinx.serialization.Serializable

@Serializable
data class CCPAButtons (
        val save: Label,
        val showSecondLayer: Button,
        val optOutNotice: Label,
)
