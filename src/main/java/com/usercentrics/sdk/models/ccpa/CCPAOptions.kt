/*
 * Mutable holder of CCPA settings: region, activity flags and reshow interval.
 */
package com.usercentrics.sdk.models.ccpa

data class CCPAOptions(
    var iabAgreementExists: Boolean,
    var isActive: Boolean,
    var region: CCPARegion,
    var reshowAfterDays: Int,
    var showOnPageLoad: Boolean
)
