/*
 * Immutable footer configuration: PoweredBy and the opt-out toggle's starting value are required,
 * while each button entry is optional and null when omitted.
 */
package com.usercentrics.sdk.models.settings

class FooterSettings(
    val poweredBy: PoweredBy,
    val okButton: FooterEntry? = null,
    val acceptAll: FooterEntry? = null,
    val denyAll: FooterEntry? = null,
    val saveSettings: FooterEntry? = null,
    val manageSettings: FooterEntry? = null,
    val optOutToggle: FooterEntry? = null,
    val optOutToggleInitialValue: Boolean
)
