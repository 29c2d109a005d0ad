/*
 * Mutable holder pairing a list of names with an integer type code.
 */
package com.usercentrics.sdk.models.settings

data class DataExchangeSetting(
    var names: List<String>,
    var type: Int
)
