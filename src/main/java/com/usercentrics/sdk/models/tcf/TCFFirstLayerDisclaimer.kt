/*
 * Serializable pair of required disclaimer texts for global and service scope.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFFirstLayerDisclaimer(
    val globalScope: String,
    val serviceScope: String
)
