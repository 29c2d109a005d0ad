/*
 * Read into ApiCCPA.firstLayerVariant, which is null when missing.
 */
package com.usercentrics.sdk.models.ccpa

/**
 * How the CCPA first layer is presented.
 */
enum class FirstLayerVariant {
    BANNER,
    WALL
}
