/*
 * Gives repositories a shared GraphQL client and turns a query's error list into a failed Result.
 */
package de.dradatec.miasanmia.widgets.data

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import de.dradatec.miasanmia.widgets.model.Result

@StabilityInferred(parameters = 8)
abstract class CoreRepository<T> {
    protected val client: ApolloClient = WidgetAPI().apolloClient

    protected fun parseError(err: List<Error>?): Result<T> {
        // A null list, an empty list or a null message all yield an empty error text.
        val errorMessage = err?.firstOrNull()?.message

        return Result.error(errorMessage.orEmpty(), null)
    }
}
