package com.usercentrics.sdk.models.tcf

/**
 * TCF 2 settings taken from the tcf2 block of the settings JSON.
 */
data class TCFOptions(
    val changedPurposes: TCFChangedPurposes,
    val cmpId: Int,
    val cmpVersion: Int,
    val cookieBridgePath: String,
    val cookieBridgeUrl: String,
    val disabledSpecialFeatures: List<Int>,
    val gdprApplies: Boolean,
    val hideLegitimateInterestToggles: Boolean,
    val isServiceSpecific: Boolean,
    val publisherCountryCode: String,
    val purposeOneTreatment: Boolean,
    val resurfaceOptions: ResurfaceOptions,
    val stackIds: List<Int>,
    val showSecondLayerToggles: Boolean,
    val vendorIds: List<Int>
)
