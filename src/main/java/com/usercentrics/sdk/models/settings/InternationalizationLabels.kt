/*
 * Groups the general and service labels with cookie information labels, which may be absent, into
 * one holder.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.tcf.CookieInformationLabels

class InternationalizationLabels(
    val general: GeneralLabels,
    val service: ServiceLabels,
    val cookieInformationLabels: CookieInformationLabels?
)
