/*
 * Chooses the language for the settings and delivers it through a callback. The list of available
 * languages comes from a device cache when caching is enabled and the entry is fresh and decodes;
 * otherwise it is fetched from LanguageApi and cached. The chosen language is the stored one if
 * available, then the JSON file language, then the device language, then "en".
 */
package com.usercentrics.sdk.services.language

import com.usercentrics.sdk.platformLanguage
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.language.WarningMessages
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class Language constructor(
        private val languageApi: LanguageApi,
        private val storage: DeviceStorage,
        private val noCacheFlag: Boolean,
        private val logger: UsercentricsLogger
) {
    companion object {
        internal const val LIST_LANGUAGES_CACHE = "available_languages"
        /**
         * Two days: 2 × 24 × 60 × 60 × 1000 = 172800000 ms; older cached lists are fetched again.
         */
        internal const val CACHE_MAX_DURATION_MILLIS = 172800000L
    }

    private val listSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Matching uses exact, case-sensitive string equality against the list; a device language
     * absent from the list yields null.
     */
    private fun getMatchingDeviceLanguage(availableLanguages: List<String>) = platformLanguage().let { deviceLanguage ->
        if (availableLanguages.contains(deviceLanguage)) deviceLanguage else null
    }

    fun resolveLanguage(
            settingsId: String,
            jsonFileVersion: String,
            jsonFileLanguage: String,
            callback: (String) -> Unit,
            onError: (UCError) -> Unit
    ) {
        fun resolveWithAvailableLanguages(availableLanguages: List<String>) {
            val storageLanguage = storage.getSettingsLanguage()

            // Example: stored "fr" with available ["de", "en"] and file language "de" picks "de";
            // stored "de" would win over the file language.
            val languageToUse = when {
                storageLanguage.isBlank() || !availableLanguages.contains(storageLanguage) ->
                    when {
                        availableLanguages.contains(jsonFileLanguage) -> jsonFileLanguage

                        else -> {
                            // Each fallback logs its own warning, and "en" is returned without
                            // checking that the list contains it.
                            getMatchingDeviceLanguage(availableLanguages)
                                    ?.takeIf { it.isNotBlank() }
                                    ?.also { logger.warning(WarningMessages.DEFAULT_DEVICE_LANGUAGE.text) }
                                    ?: run {
                                        logger.warning(WarningMessages.DEFAULT_SDK_LANGUAGE.text)
                                        "en"
                                    }
                        }
                    }
                else -> storageLanguage
            }

            callback(languageToUse)
        }

        // On success the list is cached unless caching is disabled, then resolved; failures are
        // handed to onError.
        fun fetchAvailableLanguages() = languageApi.fetchAvailableLanguages(
                settingsId,
                jsonFileVersion,
                { availableLanguages ->

                    if (!noCacheFlag)
                        storage.saveCache(LIST_LANGUAGES_CACHE, json.encodeToString(listSerializer, availableLanguages))

                    resolveWithAvailableLanguages(availableLanguages)
                },
                onError
        )

        // A missing or stale entry, or one that fails to decode to null, falls through to the
        // network fetch below.
        if (!noCacheFlag) {
            storage.getCache(LIST_LANGUAGES_CACHE)?.takeIf { it.isValid(CACHE_MAX_DURATION_MILLIS) }
                    ?.let { cache ->
                        val decoded = tryToDecodeFromString<List<String>>(
                                json = json,
                                deserializer = listSerializer,
                                data = cache.content,
                                logger = logger
                        )

                        logger.debug("Using cached available languages list")
                        decoded?.let {
                            resolveWithAvailableLanguages(it)
                            // Returns from resolveLanguage itself, so the fetch is skipped once
                            // the cached list has been used.
                            return
                        }
                    }
        }

        fetchAvailableLanguages()
    }
}
