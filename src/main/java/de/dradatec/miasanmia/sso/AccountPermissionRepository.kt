/*
 * Delivers the account's content permissions by matching the role names the server returns against
 * Role and merging their permissions into one set. getPermissions picks, per FetchStrategy,
 * between the stored set and a network fetch. Every successful fetch saves its set to storage, so
 * later cache reads see it. clearRoles empties that storage again.
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.mapErr
import de.dradatec.miasanmia.tools.onOk

/**
 * The content permissions of the logged-in account: read from the account's roles on the server
 * and kept in [storage] for offline use.
 */
class AccountPermissionRepository internal constructor(
    private val dataSource: ApolloDataSource,
    private val storage: PersistentStorage<Set<ContentPaywall>, Unit>,
) {

    /**
     * The permissions according to [fetchStrategy]; a successful network answer replaces the
     * stored permissions.
     */
    suspend fun getPermissions(fetchStrategy: FetchStrategy): Try<Set<ContentPaywall>, ApolloClientError> =
        when (fetchStrategy) {
            FetchStrategy.CacheOnly -> stored()
            // The network is asked only when the stored set cannot be read, and the CacheFirst
            // strategy is passed on as the Apollo fetch policy.
            FetchStrategy.CacheFirst -> when (val cached = stored()) {
                is Ok -> cached
                is Err -> fetch(fetchStrategy)
            }
            // CacheAndNetwork is handled like NetworkOnly here, apart from the fetch policy handed
            // to Apollo.
            FetchStrategy.NetworkOnly,
            FetchStrategy.CacheAndNetwork -> fetch(fetchStrategy)
            // When both the network and the storage fail, the network error is returned, not the
            // storage error.
            FetchStrategy.NetworkFirst -> when (val fetched = fetch(fetchStrategy)) {
                is Ok -> fetched
                is Err -> when (val cached = stored()) {
                    is Ok -> cached
                    is Err -> fetched
                }
            }
        }

    /**
     * Forgets the stored permissions, e.g. on logout.
     */
    fun clearRoles() {
        storage.clear()
    }

    private fun stored(): Try<Set<ContentPaywall>, ApolloClientError> =
        storage.query().mapErr { domainError() }

    /**
     * Null roles give an empty set, which is saved like any other result and replaces the stored
     * permissions; several roles granting the same permission collapse into one entry of the set.
     */
    private suspend fun fetch(fetchStrategy: FetchStrategy): Try<Set<ContentPaywall>, ApolloClientError> =
        dataSource.fetchRoles(fetchStrategy.toFetchPolicy())
            .map { data ->
                // Unknown role names grant nothing.
                data.userInformation?.roles.orEmpty()
                    .mapNotNull { roleName -> Role.entries.firstOrNull { it.name.equals(roleName, ignoreCase = true) } }
                    .flatMap { it.permissions }
                    .toSet()
            }
            .onOk { storage.save(it) }
}
