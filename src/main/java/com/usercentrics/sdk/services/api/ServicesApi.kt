/*
 * Fetches the aggregated description of a set of service templates in one language. The template
 * id and version of every requested service are packed into one query parameter. The response is
 * decoded as ApiAggregatorTemplates, and its templates list goes to onSuccess. Any request error
 * becomes a single generic UCError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiAggregatorTemplates
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.common.UCError

import kotlinx.serialization.json.Json

internal class ServicesApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json
) {

    private fun createServicesJsonUrl(
        language: String,
        services: List<ApiBaseServiceInterface>
    ): String {
        // Comma-separated list of "templateId@version"
        val templates = buildString {
            services.forEach { service ->
                if (isNotEmpty()) append(',')
                append("${service.templateId}@${service.version}")
            }
        }
        return "https://aggregator.service.usercentrics.eu/aggregate/$language?templates=$templates"
    }

    /**
     * The order and count of the result follow the server's templates list, not the input list.
     */
    fun fetchServicesJson(
        language: String,
        services: List<ApiBaseServiceInterface>,
        onSuccess: (List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchServicesJson")
        val url = createServicesJsonUrl(language, services)
        restClient.get(
            url,
            null,
            { response ->
                val aggregatedTemplates = json.decodeFromString(
                    ApiAggregatorTemplates.serializer(),
                    response
                )
                onSuccess(aggregatedTemplates.templates)
            },
            { error ->
                logger.debug("Error fetchServicesJson", error)
                onError(UCError("Something went wrong while fetching the data processing services.", error))
            }
        )
    }
}
