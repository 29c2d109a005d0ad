package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.ccpa.FirstLayerVariant
import com.usercentrics.sdk.models.ccpa.SecondLayerVariant
import kotlinx.serialization.Serializable

/**
 * The ccpa block of the settings JSON. Every key may be missing; the mappers supply defaults.
 */
@Serializable
internal data class ApiCCPA(
    val btnSave: String? = null,
    val firstLayerDescription: String? = null,
    val firstLayerHideLanguageSwitch: Boolean? = null,
    val firstLayerMobileDescription: String? = null,
    val firstLayerMobileDescriptionIsActive: Boolean? = null,
    val firstLayerTitle: String? = null,
    val firstLayerVariant: FirstLayerVariant? = null,
    val iabAgreementExists: Boolean? = null,
    val isActive: Boolean? = null,
    val optOutNoticeLabel: String? = null,
    val region: CCPARegion? = null,
    val reshowAfterDays: Int? = null,
    val secondLayerDescription: String? = null,
    val secondLayerHideLanguageSwitch: Boolean? = null,
    val secondLayerTitle: String? = null,
    val secondLayerVariant: SecondLayerVariant? = null,
    val showOnPageLoad: Boolean? = null
)
