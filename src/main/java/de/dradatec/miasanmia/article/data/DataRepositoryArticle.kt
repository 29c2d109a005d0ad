/*
 * Fetches article, legal, live ticker, event ticker and teaser data from a GraphQL backend, either
 * through callbacks or as Flows of ApolloResult. The companion object lazily builds one
 * OkHttpClient with host rewriting, basic auth and a response cache, and one ApolloClient with a
 * memory cache on top of it; every instance shares both. Callback methods build a query and hand
 * it to enqueueQuery, which runs on apolloClient. Flow methods go through fetchWithFlow, which
 * uses client and so may use the WidgetAPI client instead. ArticleModuleConfig must be filled
 * before first use, because the lazy clients read it only once.
 */
package de.dradatec.miasanmia.article.data

import android.webkit.URLUtil
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.EventTickerQuery
import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.LiveTickerQuery
import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.adapter.ApolloJsonAdapter
import de.dradatec.miasanmia.article.helper.getOKHTTP3Cache
import de.dradatec.miasanmia.article.type.JSON
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.widgets.data.WidgetAPI
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Provides all queries that can be fetched from the backend via GraphQL.
 */
class DataRepositoryArticle {

    companion object {

        /**
         * Seconds for the connect and read timeouts. It is read only when httpClientDelegate is
         * first built, so changing it later does not affect the existing client.
         */
        var TIMEOUT: Long = 15

        /**
         * OkHTTP Client should only be instanciated by delegate to prevent that it is instanciated
         * more than one time.
         */
        private val httpClientDelegate by lazy {
            // Both branches set the same cache, timeouts and interceptors. Debug builds also log
            // bodies through Timber, and that logging runs ahead of the host switch, so logged
            // request URLs show the host before rewriting.
            val okHttpBuilder = if (ArticleModuleConfig.isDebugBuild) {
                val logging = HttpLoggingInterceptor { Timber.d(it) }
                logging.level = HttpLoggingInterceptor.Level.BODY
                // Enable network response caching.
                OkHttpClient.Builder()
                        .cache(getOKHTTP3Cache(ArticleModuleConfig.application, ArticleModuleConfig.isDebugBuild.not()))
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(logging)
                        .addInterceptor(HostSwitchInterceptor())
                        .addNetworkInterceptor(BasicAuthInterceptor())
            } else {
                // Host rewriting is an application interceptor and runs once per call. Basic auth
                // is a network interceptor, so it is added to every request that actually reaches
                // the network, redirects included, and not to answers served from the cache.
                OkHttpClient.Builder()
                        .cache(getOKHTTP3Cache(ArticleModuleConfig.application, ArticleModuleConfig.isDebugBuild.not()))
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(HostSwitchInterceptor())
                        .addNetworkInterceptor(BasicAuthInterceptor())
            }
            okHttpBuilder.build()
        }

        /**
         * ApolloClient of this module.
         * Should be created only once
         */
        private val apolloClientDelegate by lazy {
            // 20mb max cache size
            // 1 day expiry date
            val memoryCacheFactory = MemoryCacheFactory(maxSizeBytes = 1024 * 1024 * 20, expireAfterMillis = 1_000 * 60 * 60 * 24)

            // For the cache above, 1024 * 1024 * 20 = 20,971,520 bytes and 1_000 * 60 * 60 * 24 =
            // 86,400,000 ms. An invalid or empty configured URL is logged to Crashlytics and
            // replaced by a fixed staging or production endpoint, depending on the flavor.
            var baseUrl = ArticleModuleConfig.baseUrlGraphQL
            if (!URLUtil.isValidUrl(baseUrl)) {
                Firebase.crashlytics.log("article base url empty")
                baseUrl = if (ArticleModuleConfig.isStagingFlavor) {
                    "https://staging.club.example/graphql?os=android"
                } else {
                    "https://club.example/graphql?os=android"
                }
            }

            // JSON scalars are decoded by ApolloJsonAdapter, and requests go through the shared
            // httpClient, so its interceptors and timeouts apply to every query of this client.
            ApolloClient.Builder()
                    .serverUrl(baseUrl)
                    .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())
                    // configure memory cache settings
                    .normalizedCache(memoryCacheFactory)
                    .okHttpClient(httpClient)
                    .build()
        }

        /**
         * ApolloClient flavour specific. The FanApp uses the client of WidgetAPI.
         */
        internal val client: ApolloClient
            get() {
                // FanApp builds get the apolloClient of a new WidgetAPI on each access; all other
                // apps get the lazily created client of this module.
                return if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {
                    val widgetAPI = WidgetAPI()
                    return widgetAPI.apolloClient
                } else {
                    apolloClient
                }
            }

        internal val httpClient: OkHttpClient
            get() {
                return httpClientDelegate
            }

        /**
         * ApolloClient of this module.
         */
         val apolloClient: ApolloClient
             get() {
                 return apolloClientDelegate
             }

        private class BasicAuthInterceptor : Interceptor {

            /**
             * Computed once per interceptor instance from apiUser and apiPwd as they are when the
             * client is built.
             */
            val authHeaderValue = Credentials.basic(ArticleModuleConfig.apiUser, ArticleModuleConfig.apiPwd)

            override fun intercept(chain: Interceptor.Chain): Response {
                // header replaces any existing Authorization header rather than adding a second
                // one.
                val newRequest = chain.request().newBuilder()
                        .header("Authorization", authHeaderValue)
                        .build()

                return chain.proceed(newRequest)
            }
        }

        private class HostSwitchInterceptor : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {

                // Read on every request, so a later change to the host in baseUrlGraphQL takes
                // effect without rebuilding the client. Only the host is taken: a request to host
                // A with configured host B keeps its scheme, port, path and query and only swaps A
                // for B.
                val newUrl = URL(ArticleModuleConfig.baseUrlGraphQL)

                val newRequest = chain.request()
                        .url
                        .newBuilder()
                        .host(newUrl.host)
                        .build()

                // newRequest holds only the rewritten URL; it is set on a copy of the original
                // request so that method, headers and body are kept.
                return chain.proceed(chain.request().newBuilder().url(newRequest).build())

            }
        }
    }

    /**
     * Runs the query on apolloClient, not on client, in a new coroutine on Dispatchers.Default.
     * The method returns at once, and completion is later called on a background thread with a
     * single pair: data with a null error, or null data with an Error.
     */
    private fun <T : Query.Data> enqueueQuery(
        query: Query<T>,
        completion: (Pair<T?, Error?>) -> Unit
    ) {
        // first() below takes only the first response the flow emits and cancels the rest;
        // CacheFirst goes to the network only on a cache miss.
        var fetchPolicy = FetchPolicy.CacheAndNetwork

        // Release and Huawei builds prefer the cache.
        if (ArticleModuleConfig.isReleaseFlavor || ArticleModuleConfig.isHuaweiFlavor) {
           fetchPolicy =  FetchPolicy.CacheFirst
        }

        CoroutineScope(Dispatchers.Default).launch {
            val response = try {
                apolloClient.query(query).fetchPolicy(fetchPolicy).toFlow().first()
            } catch (e: Exception) {
                // No cached answer and the server unreachable or failing: completion gets the error.
                completion(Pair(null, Error(e.message)))
                return@launch
            }
            // GraphQL errors in a received response become one Error whose message is the string
            // form of the whole error list, and any data in that response is dropped.
            if (!response.hasErrors()) {
                completion(Pair(response.data, null))
            } else {
                completion(Pair(null, Error(response.errors.toString())))
            }
        }
    }

    /**
     * Cold flow: nothing is sent until it is collected. Each collection emits loading, then a
     * success or error result. It uses client, so in the FanApp it queries through the WidgetAPI
     * client.
     */
    private fun <T : Query.Data> fetchWithFlow(query: Query<T>): Flow<ApolloResult<T>> = flow {
        try {

            emit(ApolloResult.loading())

            val response = client.query(query).execute()
            if (!response.hasErrors()) {
                emit(ApolloResult.success(response.data))
            } else {
                emit(parseError<T>(response.errors))
            }
        } catch (e: Exception) {
            // A thrown exception becomes an error result carrying its message, or an empty message
            // when it has none.
            emit(ApolloResult.error<T>(e.message ?: "", null))
        }
    }

    /**
     * Only the first GraphQL error's message is kept; a null or empty list gives an error result
     * with an empty message.
     */
    internal fun <T> parseError(err: List<com.apollographql.apollo3.api.Error>?): ApolloResult<T> {
        val error = err?.firstOrNull()
        return ApolloResult.error(error?.message ?: "", null)
    }

    /***
     * Callback based queries
     */
    fun getArticle(
        channelId: String,
        id: String,
        completion: (Pair<ArticleQuery.Data?, Error?>) -> Unit
    ) {
        // Callback variants take the channel id from the caller, while the flow variants below use
        // ArticleModuleConfig.channelID.
        val query = ArticleQuery(channelId, id)
        enqueueQuery(query, completion)
    }

    fun getLegal(channelId: String, id: String, completion: (Pair<LegalQuery.Data?, Error?>) -> Unit) {
        val query = LegalQuery(channelId, id)
        enqueueQuery(query, completion)
    }

    fun getLiveTicker(id: String, completion: (Pair<LiveTickerQuery.Data?, Error?>) -> Unit) {
        // Live and event tickers need only an id and have no flow variant here.
        val query = LiveTickerQuery(id)
        enqueueQuery(query, completion)
    }

    fun getEventTicker(id: String, completion: (Pair<EventTickerQuery.Data?, Error?>) -> Unit) {
        val query = EventTickerQuery(id)
        enqueueQuery(query, completion)
    }

    fun getTeaser(channelId: String, id: String, completion: (Pair<TeaserQuery.Data?, Error?>) -> Unit) {
        val query = TeaserQuery(channelId, id)
        enqueueQuery(query, completion)
    }

    /**
     * Flow based queries
     */
    fun fetchArticle(id: String): Flow<ApolloResult<ArticleQuery.Data>> {
        // The channel is read from ArticleModuleConfig.channelID when this is called, so it must
        // already be set.
        val query = ArticleQuery(ArticleModuleConfig.channelID, id)
        return fetchWithFlow(query)
    }

    fun fetchLegal(id: String): Flow<ApolloResult<LegalQuery.Data>> {
        val query = LegalQuery(ArticleModuleConfig.channelID, id)
        return fetchWithFlow(query)
    }

    fun fetchTeaser(id: String): Flow<ApolloResult<TeaserQuery.Data>> {
        val query = TeaserQuery(ArticleModuleConfig.channelID, id)
        return fetchWithFlow(query)
    }
}
