/*
 * Serializable pair of GeneralLabels and ServiceLabels; neither has a default, so decoding fails
 * if either is missing.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.GeneralLabels
import com.usercentrics.sdk.models.settings.ServiceLabels
import kotlinx.serialization.Serializable

@Serializable
data class Labels(
    val general: GeneralLabels,
    val service: ServiceLabels
)
