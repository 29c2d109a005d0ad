/*
 * Groups a list of CardUI items under an optional title and an optional ControllerIDSettings
 * value.
 */
package com.usercentrics.sdk.models.settings

data class CardUISection(
    val title: String?,
    val cards: List<CardUI>,
    val controllerID: ControllerIDSettings? = null
)
