/*
 * Wraps an error value of covariant type E as an ApolloClientError.
 */
package de.dradatec.miasanmia.graphql.module

data class DomainError<out E>(val error: E): ApolloClientError()
