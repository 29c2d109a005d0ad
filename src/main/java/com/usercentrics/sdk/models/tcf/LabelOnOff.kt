/*
 * Serializable pair of strings, one for the on state, one for off.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class LabelOnOff(
    val onLabel: String,
    val offLabel: String
)
