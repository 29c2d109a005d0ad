/*
 * Persists consent-related state in a key-value Storage as strings, mostly JSON, and reads it back
 * with defaults or null wherever a value is missing or decoding yields null. Settings are also
 * kept in memory: fetchSettings loads them once, saveSettings updates memory and storage together,
 * and clear wipes the known keys and drops the in-memory copy so the next read reloads. TCF, CCPA,
 * cache, session and consent-buffer values are read straight from storage on every call, with no
 * in-memory copy.
 */
package com.usercentrics.sdk.services.deviceStorage

import com.usercentrics.ccpa.CCPAStorage

import com.usercentrics.sdk.Storage
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.deviceStorage.CacheEntry
import com.usercentrics.sdk.models.deviceStorage.StorageCCPA
import com.usercentrics.sdk.models.deviceStorage.StorageCache
import com.usercentrics.sdk.models.deviceStorage.StorageKeys
import com.usercentrics.sdk.models.deviceStorage.StorageService
import com.usercentrics.sdk.models.deviceStorage.StorageSettings
import com.usercentrics.sdk.models.deviceStorage.StorageTCF
import com.usercentrics.sdk.models.settings.ExtendedSettings
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.toCCPAStorage
import com.usercentrics.sdk.toTCFStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString

import com.usercentrics.tcf.core.IABTCFKeys
import com.usercentrics.tcf.core.TCFStorage

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class DeviceStorage(
    storage: Storage,
    val logger: UsercentricsLogger
) {
    /**
     * ignoreUnknownKeys lets stored JSON carrying fields that the models lack still decode instead
     * of being rejected.
     */
    private val json: Json =
        Json {
            ignoreUnknownKeys = true
        }
    /**
     * In-memory copy of the stored settings; null means not loaded yet, so fetchSettings reads
     * storage on its next call.
     */
    private var settings: StorageSettings? = null
    private var storageInstance: Storage = storage

    /**
     * Keeps only the id, processor id and consent status and history of each service, in input
     * order.
     */
    private fun mapStorageServices(services: List<Service>): List<StorageService> {
        return services.map { service ->
            StorageService(
                id = service.id,
                processorId = service.processorId,
                status = service.consent.status,
                history = service.consent.history
            )
        }
    }

    /**
     * The in-memory settings are reset after the deletions, so later fetchSettings calls reload
     * from the emptied storage and return defaults.
     */
    fun clear() {
        StorageKeys.values().forEach { key ->
            storageInstance.deleteKey(key.text)
        }

        // The IAB TCF keys and "IABUSPrivacy_String" are deleted along with this SDK's own keys.
        IABTCFKeys.values().forEach { key ->
            storageInstance.deleteKey(key.key)
        }

        storageInstance.deleteKey("IABUSPrivacy_String")
        settings = null
    }

    /**
     * Removes only the CCPA entry, leaving other keys and the in-memory settings untouched.
     */
    fun clearCCPATimestamp() {
        storageInstance.deleteKey(StorageKeys.CCPA.text)
    }

    /**
     * Returns the cached copy if present. Otherwise it decodes the stored JSON, falling back to an
     * empty StorageSettings when the value is missing, blank or decodes to null. Whatever it
     * returns is cached, so a fallback also sticks until saveSettings or clear.
     */
    fun fetchSettings(): StorageSettings {
        settings?.let {
            return it
        }

        val storedSettings = storageInstance.getValue(StorageKeys.SETTINGS.text, null)
        var items: StorageSettings? = null
        if (!storedSettings.isNullOrBlank()) {
            items = tryToDecodeFromString(
                json,
                StorageSettings.serializer(),
                storedSettings,
                logger
            )
        }
        if (items == null) {
            items = StorageSettings()
        }
        this.settings = items

        return items
    }

    fun fetchSettingsVersion(): String {
        return fetchSettings().version
    }

    /**
     * Reads storage on every call; a missing value or a decode yielding null gives a StorageTCF
     * built from an empty string and an empty list.
     */
    fun fetchTCFData(): StorageTCF {
        val storedTcf = storageInstance.getValue(StorageKeys.TCF.text, null)
        var storageTCF: StorageTCF? = null
        if (storedTcf != null) {
            storageTCF = tryToDecodeFromString(
                json,
                StorageTCF.serializer(),
                storedTcf,
                logger
            )
        }
        return storageTCF ?: StorageTCF("", emptyList())
    }

    fun fetchTCFVendorsDisclosedObject(): Map<String, Boolean> {
        val response = mutableMapOf<String, Boolean>()
        // Each disclosed vendor becomes a key through toInt then toString, always mapped to true,
        // so entries with the same integer value merge into one key.
        fetchTCFData().vendorsDisclosed.forEach { response[it.toInt().toString()] = true }
        return response
    }

    /**
     * Reads the same stored value as fetchTCFData but returns only its tcString; missing, blank or
     * undecodable data gives an empty string.
     */
    fun fetchTCString(): String {
        val storedTcf = storageInstance.getValue(StorageKeys.TCF.text, null) ?: ""
        if (storedTcf.isBlank()) return ""
        val storedTCString = tryToDecodeFromString(
            json,
            StorageTCF.serializer(),
            storedTcf,
            logger
        )
        return storedTCString?.tcString ?: ""
    }

    /**
     * Only the exact stored text true counts; missing, blank or any other text reads as false.
     */
    fun fetchUserActionPerformed(): Boolean {
        return storageInstance.getValue(
            StorageKeys.USER_INTERACTION.text,
            null
        ).let { !it.isNullOrBlank() && it == "true" }
    }

    /**
     * Null when nothing is stored or when decoding yields null.
     */
    fun getCCPATimeStamp(): StorageCCPA? {
        val storedCcpaTimestamp = storageInstance.getValue(StorageKeys.CCPA.text, null)
        if (storedCcpaTimestamp != null) {
            return tryToDecodeFromString(
                json,
                StorageCCPA.serializer(),
                storedCcpaTimestamp,
                logger
            )
        }
        return null
    }

    /**
     * The whole cache map is decoded on every lookup. The result is null when no cache is stored,
     * the cache does not decode or the key is absent.
     */
    fun getCache(key: String): CacheEntry? {
        var cacheObject: CacheEntry? = null
        val storageCache = storageInstance.getValue(StorageKeys.CACHE_KEY.text, null)
        if (!storageCache.isNullOrBlank()) {
            val parsedCacheObject = tryToDecodeFromString(
                json,
                StorageCache.serializer(),
                storageCache,
                logger
            )
            parsedCacheObject?.map?.let {
                cacheObject = it[key]
            }
        }
        return cacheObject
    }

    /**
     * Returns the raw JSON written by setConsentBuffer, undecoded, or an empty string when nothing
     * is stored.
     */
    fun getConsentBuffer(): String {
        return storageInstance.getValue(StorageKeys.CONSENTS_BUFFER.text, null) ?: ""
    }

    fun getControllerId(): String {
        return fetchSettings().controllerId
    }

    fun getSessionTimestamp(): Double? {
        return storageInstance.getValue(
            StorageKeys.SESSION_TIMESTAMP.text,
            null
        )?.toDouble()
    }

    fun getSettingsId(): String {
        return fetchSettings().id
    }

    fun getSettingsLanguage(): String {
        return fetchSettings().language
    }

    /**
     * Flattens the history of every stored service into one list: services in stored order, and
     * each service's entries in their order. consentId is always empty and templateId is the
     * service id. Example: two services with 2 and 3 history entries give 5 responses.
     */
    fun mapLocalStorageConsentsData(): List<UserConsentResponse> {
        val consentHistory = mutableListOf<UserConsentResponse>()
        fetchSettings().services.forEach { service ->
            service.history.forEach { historyEntry ->
                consentHistory.add(
                    UserConsentResponse(
                        action = historyEntry.action.text,
                        consentId = "",
                        settingsVersion = historyEntry.versions.settings,
                        status = historyEntry.status,
                        templateId = service.id,
                        timestampInSeconds = historyEntry.timestampInSeconds.toString(),
                        updatedBy = historyEntry.type.text
                    )
                )
            }
        }
        return consentHistory
    }

    /**
     * Uses the TCF UI language when TCF is enabled, else the regular UI language; the chosen one
     * must be non-null or the !! throws NullPointerException. The result is not stored; pass it to
     * saveSettings for that.
     */
    fun mapStorageSettings(
        settings: ExtendedSettings,
        services: List<Service>
    ): StorageSettings {
        return StorageSettings(
            controllerId = settings.controllerId,
            id = settings.id,
            language = if (settings.isTcfEnabled) {
                settings.tcfui?.language?.selected
            } else {
                settings.ui?.language?.selected
            }!!,
            services = mapStorageServices(services),
            version = settings.version
        )
    }

    /**
     * Read-modify-write of the single stored cache map, adding or replacing the entry for key. If
     * the stored map is missing, blank or does not decode, a new map holding only this entry is
     * written, so earlier entries are lost.
     */
    fun saveCache(key: String, value: String) {
        val cache = CacheEntry(content = value)
        var storedCacheData: StorageCache? = null
        val storedCache = storageInstance.getValue(StorageKeys.CACHE_KEY.text, null)
        if (!storedCache.isNullOrBlank()) {
            val parsedCacheObject = tryToDecodeFromString(
                json,
                StorageCache.serializer(),
                storedCache,
                logger
            )
            if (parsedCacheObject != null) {
                val storedMap = parsedCacheObject.map.toMutableMap()
                storedMap[key] = cache
                storedCacheData = StorageCache(storedMap)
            }
        }
        if (storedCacheData == null) {
            storedCacheData = StorageCache(mapOf(key to cache))
        }
        storageInstance.putString(
            StorageKeys.CACHE_KEY.text,
            json.encodeToString(StorageCache.serializer(), storedCacheData)
        )
    }

    /**
     * The in-memory copy is updated first, so fetchSettings returns these settings at once, and
     * then they are written as JSON.
     */
    fun saveSettings(settings: StorageSettings) {
        this.settings = settings
        storageInstance.putString(
            StorageKeys.SETTINGS.text,
            json.encodeToString(StorageSettings.serializer(), settings)
        )
    }

    fun saveTCFData(tcfData: StorageTCF) {
        storageInstance.putString(
            StorageKeys.TCF.text,
            json.encodeToString(StorageTCF.serializer(), tcfData)
        )
    }

    fun setCCPATimestamp(ccpaTimestamp: StorageCCPA) {
        storageInstance.putString(
            StorageKeys.CCPA.text,
            json.encodeToString(StorageCCPA.serializer(), ccpaTimestamp)
        )
    }

    fun setCMPID(value: String) {
        storageInstance.putString(StorageKeys.CMP_ID.text, value)
    }

    /**
     * The map has Double keys and is stored as JSON, which getConsentBuffer returns unparsed.
     */
    fun setConsentBuffer(consents: Map<Double, DataTransferObject>) {
        storageInstance.putString(
            StorageKeys.CONSENTS_BUFFER.text,
            json.encodeToString(
                MapSerializer(Double.serializer(), DataTransferObject.serializer()),
                consents
            )
        )
    }

    /**
     * Stored as the Double's text form, which getSessionTimestamp parses back; for example,
     * 1600000000.0 is written as 1.6E9.
     */
    fun setSessionTimestamp(sessionTimestamp: Double) {
        storageInstance.putString(
            StorageKeys.SESSION_TIMESTAMP.text,
            sessionTimestamp.toString()
        )
    }

    fun setUserActionPerformed(value: Boolean) {
        storageInstance.putString(
            StorageKeys.USER_INTERACTION.text,
            value.toString()
        )
    }

    /**
     * Goes through fetchSettings, so calling it also fills the in-memory copy, possibly with the
     * empty default.
     */
    fun settingsExist(): Boolean {
        return fetchSettings().isObjectWithValues()
    }

    /**
     * Delegates to the extension on the underlying Storage, bypassing this class's in-memory
     * settings.
     */
    fun toCCPAStorage(): CCPAStorage {
        return storageInstance.toCCPAStorage()
    }

    fun toTCFStorage(): TCFStorage {
        return storageInstance.toTCFStorage()
    }
}
