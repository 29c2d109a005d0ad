/*
 * Nests the general, non-TCF, vendor and cookie-information label sets into one serializable
 * value, so every nested type needs a serializer too.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.gdpr.Labels
import kotlinx.serialization.Serializable

@Serializable
data class TCFLabels(
    val general: TCFGeneralLabels,
    val nonTCFLabels: Labels,
    val vendor: Vendor,
    val cookieInformation: CookieInformationLabels
)
