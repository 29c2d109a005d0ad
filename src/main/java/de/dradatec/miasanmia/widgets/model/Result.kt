package de.dradatec.miasanmia.widgets.model

import de.dradatec.miasanmia.graphql.ApolloResult

/**
 * Outcome of a widget repository call: the library's loading/success/error result.
 */
typealias Result<T> = ApolloResult<T>
