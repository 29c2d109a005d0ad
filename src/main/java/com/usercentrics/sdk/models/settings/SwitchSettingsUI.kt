/*
 * Describes a toggle's id, optional label, disabled flag and current on or off value.
 */
package com.usercentrics.sdk.models.settings

data class SwitchSettingsUI(
    val id: String,
    val label: String? = null,
    val disabled: Boolean,
    val currentValue: Boolean
) {
    /**
     * Builds the "consent" toggle for a service: essential services are disabled, the value
     * mirrors consent status, and the label stays null.
     */
    constructor(service: Service): this(
        id = "consent",
        disabled = service.isEssential,
        currentValue = service.consent.status
    )
}
