/*
 * Serializable model pairing the list of available languages with the editable ones.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class LanguageData(
    val languagesAvailable: List<String>,
    val editableLanguages: List<String>
)
