/*
 * Fixed warning texts reporting which language fallback the SDK applied.
 */
package com.usercentrics.sdk.models.language

internal enum class WarningMessages(val text: String) {
    DEFAULT_DEVICE_LANGUAGE("Usercentrics: The language has been set to the device language."),
    DEFAULT_SDK_LANGUAGE("Usercentrics: The language has been set to the default one, English.")
}
