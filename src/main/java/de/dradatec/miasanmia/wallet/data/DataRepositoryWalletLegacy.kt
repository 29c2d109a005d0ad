/*
 * Wraps three GraphQL queries (order details, user permission and the 2023 wallet) behind
 * callback-style methods on a repository marked deprecated. Each public fetch builds its query and
 * hands it to enqueueQuery. enqueueQuery picks a fetch policy from the build flavor flags and runs
 * the query on an IO coroutine with the inherited apolloClientLegacy. It reports the outcome as a
 * Pair: data with a null error, or null data with an Error.
 */
package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Use DataRepository instead
 */
@Deprecated("Use DataRepository instead")
class DataRepositoryWalletLegacy() : DataRepositoryLegacy() {

    /**
     * Returns at once. The result reaches completion on a Dispatchers.IO thread, so callers that
     * update UI must switch threads themselves.
     */
    private fun <T : Query.Data> enqueueQuery(
        query: Query<T>,
        completion: (Pair<T?, Error?>) -> Unit
    ) {
        var cachePolicy: FetchPolicy = FetchPolicy.CacheAndNetwork
        // Release and Huawei builds prefer cached data
        if (MiasanmiaPaymentSingleton.isReleaseFlavor || MiasanmiaPaymentSingleton.isHuaweiFlavor) {
            // CacheFirst goes to the network only when the normalized cache has no entry for the
            // query.
            cachePolicy = FetchPolicy.CacheFirst
        }
        // Each call launches its own coroutine, so the network call stays off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apolloClientLegacy.query(query).fetchPolicy(cachePolicy).execute()
                // GraphQL errors arrive inside the response rather than as exceptions, so they are
                // checked here. response.data can still be null on this path.
                if (!response.hasErrors()) {
                    completion(Pair(response.data, null))
                    return@launch
                } else {
                    // The whole error list is flattened into one message string via toString.
                    completion(Pair(null, Error(response.errors.toString())))
                }
            } catch (e: Exception) {
                // Exceptions thrown by execute land here, and the exception message, which may be
                // null, becomes the Error.
                Timber.e("Error accessing data backend")
                completion(Pair(null, Error(e.message)))
            }
        }
    }


    fun fetchOrderDetails(orderId: String, completion: (Pair<MOUserOrderQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(MOUserOrderQuery(orderId), completion)
    }

    fun fetchUserAllowed(completion: (Pair<MOUserAllowedQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(MOUserAllowedQuery(), completion)
    }

    /**
     * channeldId and the ticket type list go unchanged into Wallet2023Query.
     */
    fun fetchWallet2023(
        channeldId: String,
        ticketType: List<AppWalletTicketTyp>,
        completion: (Pair<Wallet2023Query.Data?, Error?>) -> Unit
    ) {
        enqueueQuery(Wallet2023Query(channeldId, ticketType), completion)
    }
}
