/*
 * A null url or null disclosures list is left out of the dialog arguments.
 */
package com.usercentrics.sdk.ui.components.cards

data class UCStorageInformationButtonPM(
    val label: String,
    val url: String?,
    val disclosures: List<UCDisclosuresObjectPM>?
)
