package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The framework strings sent along with the consents: the US privacy string for CCPA and the TC
 * string for TCF 2. Either may be null.
 */
@Serializable
internal data class GraphQLConsentString(
    @SerialName("CCPA")
    val ccpaString: String?,
    @SerialName("TCF2")
    val tcfString: String?
)
