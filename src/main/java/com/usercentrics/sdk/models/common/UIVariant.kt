/*
 * UsercentricsView uses CCPA to send accept and deny to the opt-out.
 */
package com.usercentrics.sdk.models.common

/**
 * The legal framework the UI is built for; DEFAULT is GDPR.
 */
enum class UIVariant {
    DEFAULT,
    CCPA,
    TCF
}
