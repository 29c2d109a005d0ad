package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * The GraphQL request body of the saveConsents mutation.
 */
@Serializable
internal data class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables
)
