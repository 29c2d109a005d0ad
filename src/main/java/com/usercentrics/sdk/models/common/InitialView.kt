/*
 * NONE needs no layer at startup; FIRST_LAYER asks for it.
 */
package com.usercentrics.sdk.models.common

/**
 * The layer the host should show once the SDK is initialized.
 */
enum class InitialView {
    NONE,
    FIRST_LAYER
}
