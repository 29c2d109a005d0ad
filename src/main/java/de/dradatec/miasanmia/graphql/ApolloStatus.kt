/*
 * Three states of a request result: done, failed, or still running.
 */
package de.dradatec.miasanmia.graphql

/**
 * State of an [ApolloResult].
 */
enum class ApolloStatus {
    SUCCESS,
    ERROR,
    LOADING
}
