/*
 * Fetches the list of languages available for a settings id and version from a languages.json
 * endpoint and passes it to the caller. The public method builds the URL and issues a GET. It
 * decodes LanguageData on success, and on failure it picks a UCError message by inspecting the
 * error's text.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.LanguageData
import com.usercentrics.sdk.models.common.UCError

import kotlinx.serialization.json.Json

internal class LanguageApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json
) {

    private fun createLanguagesJsonUrl(
        settingsId: String,
        jsonFileVersion: String
    ): String {
        return "https://api.usercentrics.eu/settings/$settingsId/$jsonFileVersion/languages.json"
    }

    fun fetchAvailableLanguages(
        settingsId: String,
        jsonFileVersion: String,
        onSuccess: (List<String>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchAvailableLanguages")
        val url = createLanguagesJsonUrl(settingsId, jsonFileVersion)
        restClient.get(
            url,
            null,
            { response ->
                val languageData = json.decodeFromString(
                    LanguageData.serializer(),
                    response
                )
                logger.debug("Returning from fetchAvailableLanguages")
                // Only languagesAvailable is passed on, and the other LanguageData fields are
                // dropped.
                onSuccess(languageData.languagesAvailable)
            },
            { error ->
                logger.debug("Error fetchAvailableLanguages", error)
                // The checks run in order on error.toString(). The offline text is tested before
                // "403", so an error containing both gets the connection message. Any other error
                // gets the generic message.
                when {
                    error.toString().contains("The Internet connection appears to be offline") ->
                        onError(UCError("Fetching services from backend failed.", error))
                    error.toString().contains("403") ->
                        onError(UCError("Unable to find available languages, please make sure your settingsID and version are correct.", error))
                    else ->
                        onError(UCError("Something went wrong while fetching the available languages.", error))
                }
            }
        )
    }
}
