/*
 * Second-layer tab labels plus the two hide flags ApiFirstLayer has; every field stays null when
 * omitted.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSecondLayer(
    val tabsCategoriesLabel: String? = null,
    val tabsServicesLabel: String? = null,
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null
)
