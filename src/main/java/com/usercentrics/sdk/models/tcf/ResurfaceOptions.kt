/*
 * Immutable group of four boolean flags, without the serialization annotation the neighbouring
 * models carry.
 */
package com.usercentrics.sdk.models.tcf

data class ResurfaceOptions(
    val onIABLegalBasisChanged: Boolean,
    val onVendorAdded: Boolean,
    val onPurposeChanged: Boolean,
    val onPeriodEnded: Boolean
)
