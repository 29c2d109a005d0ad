/*
 * Serializable list of names paired with an integer type, both required.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiDataExchangeSetting(
    var names: List<String>,
    var type: Int
)
