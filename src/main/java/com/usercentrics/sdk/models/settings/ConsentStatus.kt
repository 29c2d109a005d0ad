package com.usercentrics.sdk.models.settings

/**
 * The consent value applied to all services of a bulk update.
 */
enum class ConsentStatus {
    TRUE,
    FALSE
}
