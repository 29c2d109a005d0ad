/*
 * Builds a UCFooterPM from FooterSettings by connecting each configured footer element to one of
 * the callbacks passed to the constructor. map calls three helpers: one for the optional provider
 * link, one for the rows of buttons and one for the optional opt-out switch. Button rows are built
 * in a fixed order. Accept-all and deny-all share the first row, and OK, save and manage are each
 * built as a row of their own. Missing settings give null or an empty list, not a placeholder
 * element. The mapper keeps no state besides its callbacks.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.FooterSettings
import com.usercentrics.sdk.ui.components.UCFooterButtonPM
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCFooterSwitchPM
import com.usercentrics.sdk.ui.components.UCProviderLinkPM
import com.usercentrics.sdk.ui.extensions.addIfNotEmpty

/**
 * These lambdas are only stored and handed to the built elements. None of them runs during
 * mapping; each runs later, when the user acts on its element.
 */
internal class UCFooterMapperImpl(
    private val onOpenUrl: (String) -> Unit,
    private val onOptOutSwitchChanged: (Boolean) -> Unit,
    private val onSaveSettings: () -> Unit,
    private val onOkSettings: () -> Unit,
    private val onAcceptAllSettings: () -> Unit,
    private val onDenyAllSettings: () -> Unit,
    private val onManageSettings: () -> Unit
) : UCFooterMapper {

    override fun map(footerSettings: FooterSettings): UCFooterPM {
        return UCFooterPM(
            provider = provider(footerSettings),
            buttons = buttons(footerSettings),
            switch = optOutSwitch(footerSettings)
        )
    }

    /**
     * Returns null when poweredBy is disabled. The label joins label and urlLabel with one space,
     * so "Powered by" and "X" give "Powered by X". The URL is read from footerSettings when the
     * link is tapped, not while mapping.
     */
    private fun provider(footerSettings: FooterSettings): UCProviderLinkPM? {
        return if (footerSettings.poweredBy.isEnabled) {
            UCProviderLinkPM(
                label = "${footerSettings.poweredBy.label} ${footerSettings.poweredBy.urlLabel}",
                onOpenProviderLink = { onOpenUrl(footerSettings.poweredBy.url) }
            )
        } else null
    }

    /**
     * Each row is a list of buttons. Rows are handed to addIfNotEmpty in this order: accept-all
     * and deny-all, OK, save, then manage settings. Each helper returns an empty list when its
     * setting is null.
     */
    private fun buttons(footerSettings: FooterSettings): List<List<UCFooterButtonPM>> {
        val buttons = mutableListOf<List<UCFooterButtonPM>>()
        buttons.addIfNotEmpty(getButtonsTypeAllIfNeeded(footerSettings))
        buttons.addIfNotEmpty(getOkButtonIfNeeded(footerSettings))
        buttons.addIfNotEmpty(getSaveButtonIfNeeded(footerSettings))
        buttons.addIfNotEmpty(getManageSettingsButtonIfNeeded(footerSettings))
        return buttons
    }

    /**
     * Save is a single non-accent button, and a null saveSettings gives an empty list.
     */
    private fun getSaveButtonIfNeeded(footerSettings: FooterSettings): List<UCFooterButtonPM> {
        val saveSettings = footerSettings.saveSettings
        return if (saveSettings != null) {
            listOf(
                UCFooterButtonPM(label = saveSettings.label, callback = onSaveSettings, isAccent = false)
            )
        } else emptyList()
    }

    /**
     * Of the single-button rows, OK is the only one marked as accent.
     */
    private fun getOkButtonIfNeeded(footerSettings: FooterSettings): List<UCFooterButtonPM> {
        val okButton = footerSettings.okButton
        return if (okButton != null) {
            listOf(
                UCFooterButtonPM(label = okButton.label, callback = onOkSettings, isAccent = true)
            )
        } else emptyList()
    }

    /**
     * Manage settings is a single non-accent button, and a null manageSettings gives an empty
     * list.
     */
    private fun getManageSettingsButtonIfNeeded(footerSettings: FooterSettings): List<UCFooterButtonPM> {
        val manageSettings = footerSettings.manageSettings
        return if (manageSettings != null) {
            listOf(
                UCFooterButtonPM(label = manageSettings.label, callback = onManageSettings, isAccent = false)
            )
        } else emptyList()
    }

    /**
     * Accept-all comes first and is accent; deny-all follows and is not. Either one may be null,
     * so this row holds zero, one or two buttons.
     */
    private fun getButtonsTypeAllIfNeeded(footerSettings: FooterSettings): List<UCFooterButtonPM> {
        val result = mutableListOf<UCFooterButtonPM>()

        footerSettings.acceptAll?.let { acceptAllButtonEntry ->
            result.add(
                UCFooterButtonPM(label = acceptAllButtonEntry.label, callback = onAcceptAllSettings, isAccent = true)
            )
        }
        footerSettings.denyAll?.let { denyAllButtonEntry ->
            result.add(
                UCFooterButtonPM(label = denyAllButtonEntry.label, callback = onDenyAllSettings, isAccent = false)
            )
        }

        return result
    }

    /**
     * Returns null when there is no optOutToggle. Otherwise the switch starts at
     * optOutToggleInitialValue and is given onOptOutSwitchChanged as its callback.
     */
    private fun optOutSwitch(footerSettings: FooterSettings): UCFooterSwitchPM? {
        val optOutToggle = footerSettings.optOutToggle
        return if (optOutToggle != null) {
            UCFooterSwitchPM(
                label = optOutToggle.label,
                callback = onOptOutSwitchChanged,
                initialValue = footerSettings.optOutToggleInitialValue
            )
        } else null
    }
}
