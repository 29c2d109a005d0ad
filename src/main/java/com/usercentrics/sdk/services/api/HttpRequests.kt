package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.ApplicationDispatcher
import com.usercentrics.sdk.models.api.OptionalOptions

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs the SDK's requests on its HTTP client. Every request carries the SDK's user agent, and the
 * callbacks run on ApplicationDispatcher. Any failure, including a status outside 2xx (whose
 * message holds the status code), reaches onError instead of being thrown. With a serverBaseUrl
 * (the app's setting ucServerBaseUrl) a request for https://host/path goes to serverBaseUrl/host/path.
 */
class HttpRequests(
    private val client: HttpClient,
    private val userAgent: String,
    private val serverBaseUrl: String? = null
) {

    private fun route(url: String): String =
        if (serverBaseUrl.isNullOrEmpty()) url
        else serverBaseUrl.trimEnd('/') + "/" + url.substringAfter("://")

    fun getClient(): HttpClient = client

    fun get(
        url: String,
        headers: Map<String, String>?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        GlobalScope.launch(ApplicationDispatcher) {
            val result = try {
                client.get<String>(route(url)) {
                    header(HttpHeaders.UserAgent, userAgent)
                    headers?.forEach { (name, value) -> header(name, value) }
                }
            } catch (error: Throwable) {
                onError(error)
                return@launch
            }
            onSuccess(result)
        }
    }

    /**
     * The body is sent as JSON. The options only contribute their headers; credentials and mode
     * are browser fetch settings with no meaning here.
     */
    fun post(
        url: String,
        bodyData: String,
        options: OptionalOptions?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        GlobalScope.launch(ApplicationDispatcher) {
            val result = try {
                client.post<String>(route(url)) {
                    header(HttpHeaders.UserAgent, userAgent)
                    options?.headers?.forEach { (name, value) -> header(name, value) }
                    body = TextContent(bodyData, ContentType.Application.Json)
                }
            } catch (error: Throwable) {
                onError(error)
                return@launch
            }
            onSuccess(result)
        }
    }
}
