/*
 * Groups the general TCF heading texts as plain strings in one value that kotlinx.serialization
 * can encode or decode as a whole.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFGeneralLabels(
    val disclaimer: String,
    val features: String,
    val iabVendors: String,
    val nonIabPurposes: String,
    val nonIabVendors: String,
    val purposes: String
)
