package com.usercentrics.sdk.models.settings

/**
 * Languages offered by the header's language switch and the one in use.
 */
class LanguageSettings(
    val available: List<String>,
    val selected: String
)
