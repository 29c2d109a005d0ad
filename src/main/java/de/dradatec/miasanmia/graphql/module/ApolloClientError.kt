package de.dradatec.miasanmia.graphql.module

/**
 * Both parameters are covariant, so errors widen to supertype-parameterised variants.
 */
sealed class ApolloClientError<out N, out D>
