/*
 * Holds the available languages, the selected one and a selector that takes a language plus a
 * Boolean callback.
 */
package com.usercentrics.sdk.ui.components

class UCHeaderLanguagePM(
    val availableLanguages: List<String>,
    val selectedLanguage: String,
    val onSelectLanguage: (language: String, callback: (Boolean) -> Unit) -> Unit
)
