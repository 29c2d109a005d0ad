/*
 * Serializable pair of integer lists, purposes and legIntPurposes, both required when decoded
 * since neither has a default.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiTCF2ChangedPurposes(
    var purposes: List<Int>,
    var legIntPurposes: List<Int>
)
