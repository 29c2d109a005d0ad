/*
 * Runs the Wallet2023 GraphQL query through an injected Apollo client.
 */
package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import javax.inject.Inject

class DataRepositoryWallet @Inject constructor(
        private val apolloClient: ApolloClient
) {
    /**
     * NetworkOnly skips Apollo's normalized cache, so each call suspends until the server responds
     * and returns that ApolloResponse.
     */
    suspend fun fetchWallet23(channelId: String, ticketType: List<AppWalletTicketTyp>) =
            apolloClient.query(Wallet2023Query(channelId, ticketType)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
}
