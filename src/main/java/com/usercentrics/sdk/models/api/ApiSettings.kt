/*
 * Holds the settings payload decoded with kotlinx.serialization, mostly as mutable properties, and
 * picks the category and service tab titles for the second layer, falling back to fixed English
 * text when the configured values are blank or missing.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * Only ccpa, imprintUrl and cookiePolicyURL have defaults, so only they may be left out of the
 * decoded input.
 */
@Serializable
internal data class ApiSettings (
    var backgroundOverlay: List<ApiBackgroundOverlay>,
    var bannerMessage: String,
    var bannerMobileDescription: String?,
    var bannerMobileDescriptionIsActive: Boolean,
    var btnMoreInfoActionSelection: Int,
    var btnMoreInfoIsVisible: Boolean,
    var categories: List<ApiCategory>,
    var ccpa: ApiCCPA? = null,
    var consentTemplates: List<ApiService>,
    var dataExchangeOnPage: List<ApiDataExchangeSetting>,
    var displayOnlyForEU: Boolean,
    var enablePoweredBy: Boolean,
    val firstLayer: ApiFirstLayer,
    var imprintUrl: String? = "",
    var labels: ApiLabels,
    var language: String,
    var languagesAvailable: List<String>,
    var moreInfoButtonUrl: String?,
    var partnerPoweredByUrl: String?,
    var privacyButtonIsVisible: Boolean,
    var privacyPolicyUrl: String?,
    val secondLayer: ApiSecondLayer,
    var settingsId: String,
    var showInitialViewForVersionChange: List<String>,
    var cookiePolicyURL: String? = null,
    var customization: ApiCustomization,
    var tcf2: ApiTCF2,
    var tcf2Enabled: Boolean,
    var version: String
) {
    /**
     * Only the second-layer label gets a blank check: "  " falls through, but an empty
     * labels.categories is returned as is, and "Categories" applies only when it is null.
     */
    fun resolveCategoriesLabel(): String = secondLayer.tabsCategoriesLabel.takeUnless { it.isNullOrBlank() }
        ?: labels.categories ?: "Categories"

    /**
     * Unlike the categories label, there is no labels fallback, so a null or blank tab label goes
     * straight to "Services".
     */
    fun resolveServicesLabel(): String = secondLayer.tabsServicesLabel.takeUnless { it.isNullOrBlank() }
        ?: "Services"

}
