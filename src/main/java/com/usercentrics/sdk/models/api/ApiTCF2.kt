package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.tcf.TCFScope
import kotlinx.serialization.Serializable

/**
 * The tcf2 block of the settings JSON. It is only read further when tcf2Enabled is true, so every
 * key has a default.
 */
@Serializable
internal data class ApiTCF2(
    val appLayerNoteResurface: String? = null,
    val buttonsAcceptAllLabel: String = "",
    val buttonsDenyAllLabel: String = "",
    val buttonsSaveLabel: String = "",
    val changedPurposes: ApiTCF2ChangedPurposes? = null,
    val cmpId: Int? = null,
    val cmpVersion: Int? = null,
    val consensuDomain: String? = null,
    val consensuScriptPath: String? = null,
    val disabledSpecialFeatures: List<Int>? = null,
    val firstLayerAdditionalInfo: String? = null,
    val firstLayerDescription: String = "",
    val firstLayerHideButtonDeny: Boolean? = null,
    val firstLayerHideToggles: Boolean = false,
    val firstLayerNoteGlobal: String = "",
    val firstLayerNoteResurface: String? = null,
    val firstLayerNoteService: String = "",
    val firstLayerShowDescriptions: Boolean? = null,
    val firstLayerTitle: String = "",
    val gdprApplies: Boolean = true,
    val hideLegitimateInterestToggles: Boolean? = null,
    val hideNonIabOnFirstLayer: Boolean? = null,
    val labelsDisclaimer: String = "",
    val labelsFeatures: String = "",
    val labelsIabVendors: String = "",
    val labelsNonIabPurposes: String = "",
    val labelsNonIabVendors: String = "",
    val labelsPurposes: String = "",
    val linksManageSettingsLabel: String = "",
    val linksVendorListLinkLabel: String = "",
    val publisherCountryCode: String = "",
    val purposeOneTreatment: Boolean = false,
    val resurfaceIABLegalBasisChanged: Boolean? = null,
    val resurfacePeriodEnded: Boolean? = null,
    val resurfacePurposeChanged: Boolean? = null,
    val resurfaceVendorAdded: Boolean? = null,
    val scope: TCFScope = TCFScope.GLOBAL,
    val secondLayerDescription: String = "",
    val secondLayerHideButtonDeny: Boolean? = null,
    val secondLayerHideToggles: Boolean? = null,
    val secondLayerTitle: String = "",
    val selectedStacks: List<Int> = emptyList(),
    val selectedVendorIds: List<Int> = emptyList(),
    val tabsPurposeLabel: String = "",
    val tabsVendorsLabel: String = "",
    val togglesConsentToggleLabel: String = "",
    val togglesLegIntToggleLabel: String = "",
    val togglesSpecialFeaturesToggleOff: String = "",
    val togglesSpecialFeaturesToggleOn: String = "",
    val vendorFeatures: String = "",
    val vendorLegitimateInterestPurposes: String = "",
    val vendorPurpose: String = "",
    val vendorSpecialFeatures: String = "",
    val vendorSpecialPurposes: String = "",
    val vendorToggleAll: Boolean? = null
)
