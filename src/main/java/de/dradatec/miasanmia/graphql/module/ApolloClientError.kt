package de.dradatec.miasanmia.graphql.module

/**
 * Failure of an Apollo call: [NetworkError], [ApolloError] or [DomainError].
 */
sealed class ApolloClientError
