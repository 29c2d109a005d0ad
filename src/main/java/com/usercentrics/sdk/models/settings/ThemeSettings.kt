package com.usercentrics.sdk.models.settings

/**
 * Themes of the predefined UI; Customization stores the ordinal.
 */
enum class ThemeSettings {
    LIGHT,
    DARK
}
