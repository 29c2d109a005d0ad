/*
 * Runs once a language is resolved. It stores the language and loads settings for it, then
 * initializes CCPA or TCF as configured before calling initSettingsCallback. Restore mode applies
 * when an active controller id already exists; it decides which id goes to initSettings and
 * whether the event dispatcher is initialized.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.UCError

internal class LanguageResolvedHandler(
    private val usercentrics: Usercentrics,
    private val callback: (InitialUIValues) -> Unit,
    private val onFailure: (UCError) -> Unit
) : (String) -> Unit {

    override fun invoke(resolvedLanguage: String) {
        usercentrics.apply {
            // Set first because initSettings below reads jsonFileLanguage.
            jsonFileLanguage = resolvedLanguage
            logger.debug("Language Resolver: $jsonFileLanguage")

            // A blank id such as "" or "  " means a fresh session, so initSettings gets null.
            val isRestore = activeControllerId.isNotBlank()

            settingsInstance.initSettings(
                settingsId,
                jsonFileVersion,
                jsonFileLanguage,
                activeControllerId = if (isRestore) {
                    activeControllerId
                } else {
                    null
                },
                onLoad = {
                    if (isRestore) {
                        // Only on restore; a null data exchange list becomes an empty one.
                        eventDispatcherInstance.init(settingsInstance.getDataExchangeSettings() ?: listOf())
                    }

                    when {
                        // CCPA is tested first, so if both CCPA and TCF report enabled, TCF is not
                        // initialized here; ccpa!! throws when the ccpa settings are null.
                        settingsInstance.isCCPAEnabled() -> {
                            ccpaInstance.initialize(settingsInstance.getSettings().ccpa!!)

                            initSettingsCallback(
                                isRestore,
                                callback,
                                onFailure
                            )
                        }
                        settingsInstance.isTCFEnabled() -> {
                            // TCF loads asynchronously; initSettingsCallback runs only from its
                            // onLoad, and its failures reach onFailure.
                            tcfInstance.initialize(
                                onLoad = {
                                    initSettingsCallback(
                                        isRestore,
                                        callback,
                                        onFailure
                                    )
                                },
                                onFailure
                            )
                        }
                        else -> initSettingsCallback(
                            isRestore,
                            callback,
                            onFailure
                        )
                    }
                },
                onFailure
            )
        }
    }
}
