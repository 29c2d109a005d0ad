package de.dradatec.arenaapp.android.data.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.AppointmentsQuery
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.ConfigurationQuery
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.LegalQuery
import de.dradatec.arenaapp.android.LogenkundenEventQuery
import de.dradatec.arenaapp.android.MatchQuery
import de.dradatec.arenaapp.android.MatchesQuery
import de.dradatec.arenaapp.android.MessageBundleQuery
import de.dradatec.arenaapp.android.NextMatchInformationQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.WeatherNowQuery
import de.dradatec.arenaapp.android.WeatherQuery
import de.dradatec.arenaapp.android.custom.isHuaweiFlavor
import de.dradatec.arenaapp.android.custom.isReleaseFlavor
import de.dradatec.arenaapp.android.type.JSON
import de.dradatec.arenaapp.android.data.UserAgentInterceptor
import de.dradatec.arenaapp.android.data.getOKHTTP3Cache
import de.dradatec.miasanmia.fanapp.UiThemeQuery
import de.dradatec.miasanmia.graphql.adapter.ApolloJsonAdapter

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * DataRepository provides the interface to access the backend.
 */
class DataRepository {
    companion object {
        /**
         * Both timeouts use this value in seconds. httpClient reads it once on first access, so
         * changing it after the client exists has no effect.
         */
        private var TIMEOUT = 10L
        /**
         * Built on first access and shared by every DataRepository instance. ARENAAPP.INSTANCE
         * must already be set, because the cache, credentials and user agent all come from its
         * resources.
         */
        private val httpClient: OkHttpClient by lazy {
            if (ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD)) {
                // the logging interceptor is configured but not added to the client
                HttpLoggingInterceptor { message -> Timber.d(message) }.setLevel(HttpLoggingInterceptor.Level.BODY)

                OkHttpClient.Builder().cache(getOKHTTP3Cache(ARENAAPP.INSTANCE))
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addNetworkInterceptor(BasicAuthInterceptor()).addInterceptor(UserAgentInterceptor(ARENAAPP.INSTANCE.resources.getString(R.string.useragent)))
                    .build()
            } else {
                OkHttpClient.Builder().cache(getOKHTTP3Cache(ARENAAPP.INSTANCE))
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS).addNetworkInterceptor(BasicAuthInterceptor()).addInterceptor(UserAgentInterceptor(ARENAAPP.INSTANCE.resources.getString(R.string.useragent)))
                    .build()
            }
        }

        /**
         * authHeaderValue is computed once, when the client is built, from the APIUSER and APIPWD
         * string resources. Later changes to those values reach only a client built afterwards.
         */
        private class BasicAuthInterceptor : Interceptor {
            val authHeaderValue: String = Credentials.basic(
                ARENAAPP.INSTANCE.resources.getString(R.string.APIUSER), ARENAAPP.INSTANCE.resources.getString(R.string.APIPWD)
            )

            /**
             * Every request sent through httpClient passes through here and carries
             * authHeaderValue under the "Authorization" header name.
             */
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val newRequest = request.newBuilder().header("Authorization", authHeaderValue).build()
                return chain.proceed(newRequest)
            }
        }

        /**
         * Shared by all DataRepository instances. It sends to the BASEURL_GRAPHQL endpoint and
         * pairs the JSON scalar type with ApolloJsonAdapter.
         */
        val apolloClient: ApolloClient by lazy {
            ApolloClient.Builder()
                .serverUrl(ARENAAPP.INSTANCE.resources.getString(R.string.BASEURL_GRAPHQL))
                .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())
                .okHttpClient(httpClient)
                .build()
        }
    }

    /**
     * Executes [query] with the fetch policy of the current flavor and passes either the data or
     * an error to [completion].
     */
    private fun <T : Query.Data> enqueueQuery(query: Query<T>, completion: (Pair<T?, Error?>) -> Unit) {
        // Release and Huawei builds use CacheFirst, so a cached result can answer a query without
        // a network request. All other builds use CacheAndNetwork.
        var fetchPolicy = FetchPolicy.CacheAndNetwork
        if (isReleaseFlavor() || isHuaweiFlavor()) {
            fetchPolicy = FetchPolicy.CacheFirst
        }
        // Each call starts a fresh scope that nothing keeps or cancels. The request therefore runs
        // to the end even after the caller is gone. completion runs on an IO thread, so callers
        // must switch threads before touching UI.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient.query(query).fetchPolicy(fetchPolicy).execute().also { response ->
                    if (!response.hasErrors()) {
                        completion.invoke(Pair(response.data, null))
                    } else {
                        completion.invoke(Pair(null, Error(response.errors.toString())))
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error accessing data backend")
                completion.invoke(Pair(null, Error(e.message)))
            }
        }
    }

    /**
     * AppointmentsQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel.
     * @param id the identifier passed on to the query.
     * @param fromDateTime start of the requested date range.
     * @param toDateTime end of the requested date range.
     * @param completion callback to pass data matching the [AppointmentsQuery.Data] requested for.
     */
    fun getAppointments(channelId: String, id: String, fromDateTime: String, toDateTime: String, completion: (Pair<AppointmentsQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(
            // both optional query arguments are left absent
            AppointmentsQuery(channelId, id, Optional.absent(), Optional.absent(), fromDateTime, toDateTime), completion
        )
    }

    /**
     * ArticleQuery making use of the generic entry point [enqueueQuery].
     *
     * Fetching content for a selected article.
     *
     * @param channelId the identifier of the channel.
     * @param id the identifier of the article to load data for.
     * @param completion callback to pass data matching the [ArticleQuery.Data] requested for.
     */
    fun getArticle(channelId: String, id: String, completion: (Pair<ArticleQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(ArticleQuery(channelId, id), completion)
    }

    /**
     * ConfigurationQuery making use of the generic entry point [enqueueQuery].
     *
     * @param completion callback to pass data matching the [ConfigurationQuery.Data] requested for.
     */
    fun getConfiguration (completion: (Pair<ConfigurationQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(ConfigurationQuery(), completion)
    }

    /**
     * ContentConfigurationQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel.
     * @param completion callback to pass data matching the [ContentConfigurationQuery.Data] requested for.
     */
    fun getContentConfiguration (channelId: String, completion: (Pair<ContentConfigurationQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(ContentConfigurationQuery(channelId), completion)
    }

    /**
     * ContentListQuery making use of the generic entry point [enqueueQuery].
     * Nothing is requested if [id] is null.
     *
     * @param channelId the identifier of the channel.
     * @param id the identifier of the content list.
     * @param completion callback to pass data matching the [ContentListQuery.Data] requested for.
     */
    fun getContentList (channelId: String, id: String?, completion: (Pair<ContentListQuery.Data?, Error?>) -> Unit) {
        // With a null id nothing is enqueued and completion is never invoked. Callers must not
        // wait for a callback in that case.
        id?.let {
            enqueueQuery(ContentListQuery(channelId, id), completion)
        }
    }

    /**
     * LegalQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel related doctypeItem.
     * @param id the identifier of the article related doctypeItem.
     * @param completion callback to pass data matching the [LegalQuery.Data] requested for.
     */
    fun getLegal (channelId: String, id: String, completion: (Pair<LegalQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(LegalQuery(channelId,  id), completion)
    }

    /**
     * LogenkundenEventQuery fetching details for a lodge event making use of the generic entry
     * point [enqueueQuery].
     *
     * @param channelId the identifier of the channel related doctypeItem.
     * @param code the code identifying the lodge event.
     * @param completion callback to pass data matching the [LogenkundenEventQuery.Data] requested for.
     */
    fun getLodgeEvent (channelId: String, code: String, completion: (Pair<LogenkundenEventQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(LogenkundenEventQuery(channelId, code), completion)
    }

    /**
     * MatchQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel related doctypeItem.
     * @param matchId the identifier of the match related doctypeItem.
     * @param completion callback to pass data matching the [MatchQuery.Data] requested for.
     */
    fun getMatch (channelId: String,  matchId: String, completion: (Pair<MatchQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(MatchQuery(channelId, matchId), completion)
    }

    /**
     * MatchesQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel.
     * @param competitionKeys the competitions to filter the returned list by.
     * @param fromDateTime start of the requested date range.
     * @param toDateTime end of the requested date range.
     * @param completion callback to pass data matching the [MatchesQuery.Data] requested for.
     */
    fun getMatches (channelId: String, competitionKeys: List<String>, fromDateTime: String, toDateTime: String, completion: (Pair<MatchesQuery.Data?, Error?>) -> Unit) {
        // competitionKeys is passed as given, so an empty list is still sent to the query.
        return enqueueQuery(MatchesQuery(channelId, Optional.present(competitionKeys), fromDateTime, toDateTime), completion)
    }

    /**
     * MessageBundleQuery making use of the generic entry point [enqueueQuery].
     *
     * Fetching the language specific string resources matching the message bundle [id] and the
     * language of [locale].
     *
     * @param id the message bundle id.
     * @param locale the locale whose language is requested.
     * @param completion callback to pass data matching the [MessageBundleQuery.Data] requested for.
     */
    fun getMessageBundle (id: String, locale: Locale, completion: (Pair<MessageBundleQuery.Data?, Error?>) -> Unit) {
        // Only the language code is sent. For example, Locale("de", "AT") requests "de", and the
        // country and variant are dropped.
        return enqueueQuery(MessageBundleQuery(id, locale.language), completion)
    }

    /**
     * NextMatchInformationQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel related doctypeItem.
     * @param completion callback to pass data matching the [NextMatchInformationQuery.Data] requested for.
     */
    fun getNextMatchInformation (channelId: String, completion: (Pair<NextMatchInformationQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(NextMatchInformationQuery(channelId), completion)
    }

    /**
     * TeaserQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel related doctypeItem.
     * @param id the identifier of the article related doctypeItem.
     * @param completion callback to pass data matching the [TeaserQuery.Data] requested for.
     */
    fun getTeaser (channelId: String, id: String, completion: (Pair<TeaserQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(TeaserQuery(channelId, id), completion)
    }

    /**
     * UIThemeQuery making use of the generic entry point [enqueueQuery].
     *
     * @param channelId the identifier of the channel.
     * @param completion callback to pass data matching the [UiThemeQuery.Data] requested for.
     */
    fun getUIThemeConfiguration (channelId: String, completion: (Pair<UiThemeQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(UiThemeQuery(channelId), completion)
    }

    /**
     * WeatherQuery making use of the generic entry point [enqueueQuery].
     *
     * @param date the date to request the weather for.
     * @param completion callback to pass data matching the [WeatherQuery.Data] requested for.
     */
    fun getWeather (date: String, completion: (Pair<WeatherQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(WeatherQuery(date), completion)
    }

    /**
     * WeatherNowQuery making use of the generic entry point [enqueueQuery].
     *
     * @param completion callback to pass data matching the [WeatherNowQuery.Data] requested for.
     */
    fun getWeatherNow (completion: (Pair<WeatherNowQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(WeatherNowQuery(), completion)
    }
}
