/*
 * Serializable wrapper whose data field holds a list of ConsentData entries.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ConsentsList(
    val data: List<ConsentData>
)
