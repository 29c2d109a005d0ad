/*
 * Pairs the starting view with the UI variant; both stay reassignable after construction.
 */
package com.usercentrics.sdk.models.common

data class InitialUIValues(
    var initialLayer: InitialView,
    var variant: UIVariant
)
