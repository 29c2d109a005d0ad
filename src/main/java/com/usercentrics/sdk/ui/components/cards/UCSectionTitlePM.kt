package com.usercentrics.sdk.ui.components.cards

/**
 * The title above a section of cards.
 */
class UCSectionTitlePM(
    val title: String
)
