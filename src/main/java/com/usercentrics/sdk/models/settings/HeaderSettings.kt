package com.usercentrics.sdk.models.settings

/**
 * @suppress
 */
class HeaderSettings(
    val title: String,
    val shortDescription: String?,
    val contentDescription: String,
    val language: LanguageSettings?,
    val links: List<Link>
)
