package de.dradatec.miasanmia.tools

import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * @property CacheFirst will first try to fetch the data from the cache and fallback to the network
 *                      if not present
 * @property NetworkFirst will always try to fetch the data from the network, but will default to
 *                        the cache if no network is found
 * @property CacheAndNetwork will always try to fetch the data from both cache and network
 * @property CacheOnly will only fetch the data from the cache
 * @property NetworkOnly will only fetch the data from the network
 */
enum class FetchStrategy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
    CacheAndNetwork;

    /**
     * Maps each constant to the Apollo policy of the same name; the exhaustive when stops
     * compiling if a constant is added without a mapping.
     */
    fun toFetchPolicy(): FetchPolicy = when (this) {
        CacheFirst -> FetchPolicy.CacheFirst
        NetworkFirst -> FetchPolicy.NetworkFirst
        CacheAndNetwork -> FetchPolicy.CacheAndNetwork
        CacheOnly -> FetchPolicy.CacheOnly
        NetworkOnly -> FetchPolicy.NetworkOnly
    }
}
