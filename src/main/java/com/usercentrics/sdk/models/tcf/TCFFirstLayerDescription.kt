/*
 * Serializable holder for first-layer description texts, where only the default text is required
 * and non-null.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFFirstLayerDescription(
    val additionalInfo: String?,
    val default: String,
    val resurfaceNote: String?
) {
    /**
     * Returns the default text as stored.
     */
    fun getDefaultDescription() = default
}
