/*
 * Content of one layer, held as an ordered list of tabs.
 */
package com.usercentrics.sdk.ui

class UCLayerContentPM(
    val tabs: List<UCLayerTabPM>
)
