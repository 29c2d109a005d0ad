package com.usercentrics.sdk.ui.components.cards

import com.usercentrics.sdk.ui.binders.UCToggleBinder
import com.usercentrics.sdk.ui.components.UCSectionButtonPM

/**
 * A section of an expanded card.
 */
abstract class UCContentSectionPM

/**
 * A titled text, such as a service's description or its purposes.
 */
class UCContentTextSectionPM(
    val title: String,
    val content: String
) : UCContentSectionPM()

/**
 * A titled list of links, such as a service's privacy policy.
 */
class UCContentLinksSectionPM(
    val title: String,
    val links: List<UCSectionButtonPM>
) : UCContentSectionPM()

/**
 * The services of a category, each with its own switch; toggleBinder is null for a service
 * without one. moreInfoId is the id of the service's own card.
 */
class UCContentToggleEntryPM(
    val label: String,
    val toggleId: String,
    val toggleBinder: UCToggleBinder?,
    val isToggleEnabled: Boolean,
    val moreInfoId: String
)

class UCContentTogglesSectionPM(
    val entries: List<UCContentToggleEntryPM>
) : UCContentSectionPM()
