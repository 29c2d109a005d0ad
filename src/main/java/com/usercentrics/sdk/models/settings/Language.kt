/*
 * Holds the available languages and the selected one, both reassignable and serializable.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class Language(var available: List<String>, var selected: String)
