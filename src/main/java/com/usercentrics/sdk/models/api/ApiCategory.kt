/*
 * Mutable serializable record for one category, with its texts and its essential and hidden flags.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCategory(
    var categorySlug: String,
    var description: String,
    var isEssential: Boolean,
    var isHidden: Boolean,
    var label: String
)
