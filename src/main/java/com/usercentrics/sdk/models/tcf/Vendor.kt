/*
 * Serializable record holding a vendor's features, legitimate interest, purposes, special features
 * and special purposes, each as a plain String.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class Vendor(
    val features: String,
    val legitimateInterest: String,
    val purposes: String,
    val specialFeatures: String,
    val specialPurposes: String
)
