/*
 * Reloads merged settings and services from storage, rebuilds categories from the services, and
 * saves both back. It then passes the language to TCF or, when TCF is off, invokes callback.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCError

internal class ChangeLanguageAction(
    private val usercentrics: Usercentrics,
    private val language: String,
    private val callback: () -> Unit,
    private val onFailure: (UCError) -> Unit
) : () -> Unit {

    override fun invoke() {
        usercentrics.apply {
            val mergedServicesAndSettings = dataFacadeInstance.getMergedServicesAndSettingsFromStorage()
            val mergedSettings = mergedServicesAndSettings.mergedSettings
            val mergedServices = mergedServicesAndSettings.mergedServices

            // Only categories are replaced in the copy; every other settings field stays as it was
            // read from storage.
            settingsInstance.setSettings(
                mergedSettings.copy(
                    categories = settingsInstance.mergeServicesIntoExistingCategories(mergedServices)
                )
            )

            storageInstance.saveSettings(
                storageInstance.mapStorageSettings(
                    mergedSettings = mergedSettings,
                    mergedServices = mergedServices
                )
            )

            if (settingsInstance.isTCFEnabled()) {
                // this@ChangeLanguageAction is needed because inside apply, this is the
                // Usercentrics instance; TCF failures go to onFailure.
                tcfInstance.changeLanguage(language, ChangeLanguageCallback(this@ChangeLanguageAction), onFailure)
            } else {
                callback()
            }
        }
    }
}
