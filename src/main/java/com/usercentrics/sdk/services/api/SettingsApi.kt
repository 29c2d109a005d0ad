/*
 * Downloads the settings JSON for one settings id, version and language, decodes it into
 * ApiSettings and reports the result through one of two callbacks. On success, consent templates
 * with one fixed template id are dropped before the settings are handed on. On error, the
 * transport error becomes a UCError whose message depends on text found in the error.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError

import kotlinx.serialization.json.Json

internal class SettingsApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json
) {
    /**
     * Joins id, version and language as consecutive path segments, with the language last and a
     * .json suffix; values are inserted as given, without encoding.
     */
    private fun createSettingsJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String
    ): String {
        return "https://api.usercentrics.eu/settings/$settingsId/$jsonFileVersion/$jsonFileLanguage.json"
    }

    fun fetchSettingsJson(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (ApiSettings) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchSettingsJson")
        val requestJsonURL = createSettingsJsonUrl(settingsId, jsonFileVersion, jsonFileLanguage)

        restClient.get(
            requestJsonURL,
            null,
            { result ->
                // Services with this template id are dropped from the settings
                val settings = json.decodeFromString(ApiSettings.serializer(), result)
                // The list is replaced by a new filtered list, so the remaining templates keep
                // their order.
                settings.consentTemplates = settings.consentTemplates.filterNot {
                    it.templateId == "HJI5SmLm7"
                }

                onSuccess(settings)
            },
            { error ->
                logger.debug("Error fetchSettingsJson", error)

                // The checks run in this order, so an error whose text holds both the offline
                // phrase and 403 gets the offline message; text matching neither gets the generic
                // message.
                if (error.toString().contains("The Internet connection appears to be offline")) {
                    onError(UCError("Fetching services from backend failed.", error))
                } else if (error.toString().contains("403")) {
                    onError(UCError("Unable to find settings using given settingsId and version.", error))
                } else {
                    onError(UCError("Something went wrong while fetching the settings.", error))
                }
            }
        )
    }
}
