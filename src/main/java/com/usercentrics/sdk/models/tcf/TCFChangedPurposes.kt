/*
 * Pairs two replaceable lists of integer ids: plain purposes and legitimate-interest purposes.
 */
package com.usercentrics.sdk.models.tcf

data class TCFChangedPurposes(
    var purposes: List<Int>,
    var legitimateInterestPurposes: List<Int>,
)
