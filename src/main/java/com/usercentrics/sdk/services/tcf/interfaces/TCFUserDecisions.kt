package com.usercentrics.sdk.services.tcf.interfaces

/**
 * A TCF choice: the ids of the vendors the user consents to.
 */
data class TCFUserDecisions(
    val vendorIds: List<Int>
)
