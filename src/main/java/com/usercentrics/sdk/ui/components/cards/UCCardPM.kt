package com.usercentrics.sdk.ui.components.cards

import com.usercentrics.sdk.ui.binders.UCToggleBinder

/**
 * A card: a category or a service. mainToggle is the card's switch (null when it has none) and
 * content is shown when the card is expanded.
 */
class UCCardPM(
    val id: String,
    val title: String,
    val description: String?,
    val mainToggle: UCToggleBinder?,
    val isToggleEnabled: Boolean,
    val content: List<UCContentSectionPM>
)
