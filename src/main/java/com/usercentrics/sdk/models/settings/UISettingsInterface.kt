/*
 * Read-only contract for UI settings, exposing customization, language, links, powered-by info,
 * privacy button and the embeddings flag.
 */
package com.usercentrics.sdk.models.settings

interface UISettingsInterface {
    val customization: Customization
    val language: Language
    val links: Links
    val poweredBy: PoweredBy
    val privacyButton: Button
    val isEmbeddingsEnabled: Boolean
}
