/*
 * Bundles consent and legitimate-interest labels with a LabelOnOff for special features, and
 * kotlinx.serialization can encode and decode it.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.Label
import kotlinx.serialization.Serializable

@Serializable
data class Toggles(
    val consent: Label,
    val legitimateInterest: Label,
    val specialFeaturesToggle: LabelOnOff
)
