/*
 * Asks the GraphQL endpoint for the client's location by posting a fixed clientLocation query. It
 * decodes the reply's data field as LocationData and passes it to onSuccess. Any transport error
 * is logged and wrapped in a single generic UCError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.GraphQLQuery
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.location.LocationData

import kotlinx.serialization.json.Json

internal class UserCountryApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json
) {
    fun fetchUserCountry(
        onSuccess: (LocationData) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchUserCountry")
        val url = "https://graphql.usercentrics.eu/graphql"
        val graphQLQueryRequest = GraphQLQuery(
            operationName = "clientLocation",
            query = "query clientLocation { clientLocation { countryCode countryName regionCode } }",
            variables = null
        )
        // The request body is the JSON form of the query object; variables stays null because the
        // query takes no arguments.
        val body = json.encodeToString(GraphQLQuery.serializer(), graphQLQueryRequest)

        restClient.post(
            url,
            body,
            null,
            { result ->
                val response = json.decodeFromString(ResponseContainer.serializer(LocationData.serializer()), result)
                // Only the data part of the response container reaches the caller, holding the
                // requested countryCode, countryName and regionCode fields.
                onSuccess(response.data)
            },
            { error ->
                logger.debug("Error fetchUserCountry", error)
                onError(UCError("Something went wrong while fetching the user's country.", error))
            }
        )
    }
}
