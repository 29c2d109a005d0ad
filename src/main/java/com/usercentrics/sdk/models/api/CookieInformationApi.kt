/*
 * Fetches a cookie disclosure JSON document over HTTP and turns it into device storage entries,
 * using the cookie-information labels found in the base settings. getCookiesInfo switches to the
 * IO dispatcher and calls fetchCookiesInfo. That method requests the URL, rejects any non-OK
 * status and passes the body to parseCookiesInfo, which decodes it and runs DeviceStorageMapper.
 * Each failure is logged and returns null instead of throwing.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.settings.DeviceStorageContent
import com.usercentrics.sdk.models.tcf.CookieInformationLabels
import com.usercentrics.sdk.models.tcf.DisclosuresObjectResponse
import com.usercentrics.sdk.services.api.HttpRequests
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.services.settings.tcf.DeviceStorageMapper

import io.ktor.client.statement.HttpResponse

import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

internal class CookieInformationApi(
    private val settingsService: SettingsService,
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json
) {

    private fun parseCookiesInfo(payload: String): List<DeviceStorageContent>? {
        // Labels are checked first, so when they are missing the method returns null without
        // decoding the payload.
        val labels = labels() ?: run {
            logger.error("[CookieInformation] error on loading cookie information labels")
            return null
        }

        // Decoding errors are not caught here; the catch in fetchCookiesInfo logs them and returns
        // null.
        val response = json.decodeFromString(DisclosuresObjectResponse.serializer(), payload)
        return DeviceStorageMapper(response, labels).map()
    }

    internal suspend fun fetchCookiesInfo(cookieInfoURL: String): List<DeviceStorageContent>? {
        try {
            val client = restClient.getClient()

            val response = client.get<HttpResponse>(cookieInfoURL)

            // The body is read before the status check so that a failed response's body can go
            // into the error log.
            val payload = response.readText()

            // Any status other than HttpStatusCode.OK counts as a failure.
            if (response.status != HttpStatusCode.OK) {
                logger.error(
                    "[CookieInformation] error on fetching cookie info HTTP -> ${response.status} $payload"
                )
                return null
            }

            return parseCookiesInfo(payload)
        } catch (e: Exception) {
            logger.error("[CookieInformation] error on fetching cookie info HTTP -> $e")
            return null
        }
    }

    /**
     * The request and the parsing run on Dispatchers.IO, and this returns the same nullable list
     * as fetchCookiesInfo.
     */
    suspend fun getCookiesInfo(cookieInfoURL: String): List<DeviceStorageContent>? = withContext(Dispatchers.IO) {
        fetchCookiesInfo(cookieInfoURL)
    }

    /**
     * Null when tcfui, its labels or cookieInformation is absent from the base settings.
     */
    fun labels(): CookieInformationLabels? =
        settingsService.baseSettings.tcfui?.labels?.cookieInformation
}
