package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * A GraphQL request body without variables.
 */
@Serializable
internal data class GraphQLQuery(
    val operationName: String,
    val query: String,
    val variables: String? = null
)
