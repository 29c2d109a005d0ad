/*
 * Serializable labelled link with an optional URL, tagged by LinkType.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.LinkType
import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val label: String,
    val url: String?,
    val linkType: LinkType
)
