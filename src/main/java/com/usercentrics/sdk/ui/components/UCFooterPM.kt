/*
 * Bundles an optional provider link, rows of footer buttons and an optional switch.
 */
package com.usercentrics.sdk.ui.components

class UCFooterPM(
    val provider: UCProviderLinkPM?,
    val buttons: List<List<UCFooterButtonPM>>,
    val switch: UCFooterSwitchPM?
)
