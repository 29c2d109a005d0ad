package de.dradatec.miasanmia.audioguide.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.last

/**
 * Repository for the audio guide, built on an injected Apollo client.
 */
class DataRepositoryAG @Inject constructor(private val apolloClient: ApolloClient) {

    /**
     * Retrieve Query data, read from the cache first and then from the network; the last response is returned.
     * @param channelId specific id that refers to the channel for which the data should be retrieved.
     * @param lang specific language for which the data should be retrieved.
     * @param guideid id of the audio guide that should be retrieved.
     * @return a apollo response containing the query data.
     */
    suspend fun fetchAG(
      channelId: String,
      lang: String,
      guideid: String
    ): ApolloResponse<AudioGuideQuery.Data> {
        // Fetch policy CacheAndNetwork means a cached result may arrive before the network result.
        // The repository's guideid parameter maps to the query's guideId variable.
        return apolloClient
          .query(
            AudioGuideQuery(
              channelId = channelId,
              guideId = guideid,
              lang = lang
            )
          )
          .fetchPolicy(FetchPolicy.CacheAndNetwork)
          .toFlow()
          .last()
    }
}
