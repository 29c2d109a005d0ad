package de.dradatec.miasanmia.mobileorderingpickup.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery

import javax.inject.Inject
import javax.inject.Named

/**
 * DataRepository of MOP library to use apollo client.
 */
class DataRepositoryMOPickup @Inject constructor(
    private val apolloClient: ApolloClient
) {

    /**
     * Get API response that contains details about an order.
     */
    suspend fun fetchOrderDetails(orderId: String) =
        apolloClient.query(MOUserOrderQuery(orderId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()

    /**
     * Get API response that contains the status if the PickUp order system is allowed for the user.
     */
    suspend fun fetchUserAllowed() =
        apolloClient.query(MOUserAllowedQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
}
