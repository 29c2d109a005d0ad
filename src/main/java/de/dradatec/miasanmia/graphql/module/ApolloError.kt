/*
 * Wraps Apollo's GraphQL error list as an ApolloClientError.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.api.Error

data class ApolloError(val errors: List<Error>): ApolloClientError()
