/*
 * Resolves the user's country and region once, when the companion factory builds an instance and
 * immediately calls resolveCountry. A value decoded from the device-storage cache is tried first,
 * unless noCacheFlag is set. If that leaves userCountry without values, the country API is called,
 * and its success callback stores the result in memory and, when caching is allowed, in storage.
 * The public checks only read whatever userCountry holds at the time they are called.
 */
package com.usercentrics.sdk.services.location

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.location.Constants
import com.usercentrics.sdk.models.location.CountryData
import com.usercentrics.sdk.models.location.UserCountry
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString
import java.util.Locale

import kotlinx.serialization.json.Json

internal class Location private constructor(
    private val locationApi: UserCountryApi,
    private val storage: DeviceStorage,
    private val noCacheFlag: Boolean,
    private val logger: UsercentricsLogger
) {

    /**
     * Starts out empty and is replaced only by resolveCountry, the API success callback or
     * resetInstance.
     */
    var userCountry = UserCountry()
        private set

    // Json instance with one builder flag switched on
    private val json: Json = Json {
        // Ignoring unknown keys lets cached JSON that carries extra fields still decode into
        // UserCountry.
        ignoreUnknownKeys = true
    }

    /**
     * A null regionCode becomes an empty string, so the region comparison in isUserInCalifornia
     * sees "" rather than null.
     */
    private fun mapUserCountry(userCountryResponse: CountryData): UserCountry {
        return UserCountry(
            userCountryResponse.countryCode,
            userCountryResponse.countryName,
            userCountryResponse.regionCode ?: ""
        )
    }

    private fun resolveCountry() {
        val isUserCountryAvailableAlready = userCountry.isObjectWithValues
        if (!isUserCountryAvailableAlready && !this.noCacheFlag) {
            val userCountryCache = this.storage.getCache(USER_COUNTRY_CACHE)

            if (userCountryCache != null) {
                // An expired or otherwise invalid entry is skipped, which leaves userCountry empty
                // so the API is called below. 172,800,000 ms is 48 hours.
                if (userCountryCache.isValid(CACHE_MAX_DURATION_MILLIS)) {
                    this.logger.debug("Using cached user country")
                    val cachedUserCountry = tryToDecodeFromString(json, UserCountry.serializer(), userCountryCache.content, this.logger)
                    // A failed decode falls back to an empty UserCountry, so the check below still
                    // triggers a network fetch.
                    this.userCountry = cachedUserCountry ?: UserCountry()
                }
            }
        }

        // This is checked again after the cache step, so either an earlier value or a decoded
        // cache entry avoids the API call.
        if (!userCountry.isObjectWithValues) {
            this.locationApi.fetchUserCountry(
                onSuccess = { userCountryResponse ->
                    userCountry = mapUserCountry(userCountryResponse.clientLocation)
                    if (!this.noCacheFlag) {
                        // The cache is written only under the same flag that gates reading it.
                        this.storage.saveCache(USER_COUNTRY_CACHE, json.encodeToString(UserCountry.serializer(), this.userCountry))
                    }
                },
                onError = { error -> this.logger.error(error.message) }
            )
        }
    }

    fun isUserInCalifornia(): Boolean {
        // Both must match: a US user with region "NY" gives false.
        return userCountry.code == "US" && userCountry.regionCode == "CA"
    }

    fun isUserInEU(): Boolean {
        // The code is upper-cased with the default locale before the lookup, so a lower-case code
        // is compared in upper case.
        return Constants.EU_COUNTRIES.contains(userCountry.code!!.uppercase(Locale.getDefault()))
    }

    fun isUserInUS(): Boolean {
        return userCountry.code == "US"
    }

    /**
     * Clears only the in-memory value; the stored cache entry is left in place.
     */
    fun resetInstance() {
        this.userCountry = UserCountry()
    }

    companion object {
        const val USER_COUNTRY_CACHE = "user_country"
        const val CACHE_MAX_DURATION_MILLIS = 172_800_000L

        fun createAndResolveCountry(
            locationApi: UserCountryApi,
            storage: DeviceStorage,
            noCacheFlag: Boolean,
            logger: UsercentricsLogger
        ): Location {
            val location = Location(locationApi, storage, noCacheFlag, logger)
            // Resolution starts before the instance is handed to the caller.
            location.resolveCountry()

            return location
        }
    }
}
