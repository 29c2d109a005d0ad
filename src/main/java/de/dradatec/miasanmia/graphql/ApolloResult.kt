/*
 * Wraps the outcome of a GraphQL call in a status plus a payload. A loading result may carry
 * earlier data, a success result carries data, and an error result carries a message and an
 * optional Error but no data.
 */
package de.dradatec.miasanmia.graphql

data class ApolloResult<out T>(
        val status: ApolloStatus,
        val data: T?,
        val error: Error?,
        val message: String?,
    ) {
    companion object {
        fun <T> loading(data : T? = null) = ApolloResult<T>(ApolloStatus.LOADING, data, null, null)
        fun <T> success(data: T?) = ApolloResult<T>(ApolloStatus.SUCCESS, data, null, null)
        fun <T> error(message: String, error: Error?) = ApolloResult<T>(ApolloStatus.ERROR, null, error, message)
    }

    override fun toString(): String {
        return "Result(status=$status, data=$data, error=$error, message=$message)"
    }
}
