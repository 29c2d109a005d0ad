package com.usercentrics.sdk.models.settings

/**
 * Parts of the settings version, in the order they appear in "major.minor.patch".
 */
enum class SettingsVersion {
    MAJOR,
    MINOR,
    PATCH
}
