/*
 * Wraps an error value of any type as an ApolloClientError.
 */
package de.dradatec.miasanmia.graphql.module

data class NetworkError<out E>(
    val error: E
) : ApolloClientError()
