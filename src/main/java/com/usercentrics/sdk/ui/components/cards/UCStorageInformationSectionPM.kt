/*
 * Section with a title, text and an optional details button.
 */
package com.usercentrics.sdk.ui.components.cards

class UCStorageInformationSectionPM(
    val title: String,
    val content: String,
    val button: UCStorageInformationButtonPM?
) : UCContentSectionPM()
