package com.usercentrics.sdk.ui

/**
 * One tab of a layer: its title and the card sections it lists.
 */
class UCLayerTabPM(
    val title: String,
    val content: List<UCCardsContentPM>
)
