/*
 * Top model for the UI view: one layer and a back-button callback.
 */
package com.usercentrics.sdk.ui

class UCPredefinedUIPM(
    val layer: UCLayerPM,
    val onBackButton: () -> Boolean
)
