/*
 * Read into ApiCCPA.secondLayerVariant, which is null when missing.
 */
package com.usercentrics.sdk.models.ccpa

/**
 * How the CCPA second layer is presented.
 */
enum class SecondLayerVariant {
    CENTER,
    SIDE
}
