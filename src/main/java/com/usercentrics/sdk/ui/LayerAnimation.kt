/*
 * How a layer switch animates: none, forward entry, or return.
 */
package com.usercentrics.sdk.ui

internal enum class LayerAnimation {
    NONE,
    ENTER,
    BACK
}
