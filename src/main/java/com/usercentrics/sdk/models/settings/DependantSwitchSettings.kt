/*
 * Immutable id and switch-settings pair; the secondary constructor derives both from one Service.
 */
package com.usercentrics.sdk.models.settings

data class DependantSwitchSettings(val id: String, val switchSettings: SwitchSettingsUI) {

    constructor(
        service: Service
    ) : this(
        id = ServicesIdStrategy.id(service),
        switchSettings = SwitchSettingsUI(service)
    )
}
