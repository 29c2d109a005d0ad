package com.usercentrics.sdk.services.tcf.interfaces

/**
 * The TCF state: the stored TC string, the vendors and stacks the settings select and the vendors
 * already disclosed to the user.
 */
data class TCFData(
    val tcString: String,
    val vendorIds: List<Int>,
    val stackIds: List<Int>,
    val vendorsDisclosed: List<Int>
)
