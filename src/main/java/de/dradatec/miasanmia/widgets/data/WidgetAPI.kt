/*
 * Builds one HTTP client for the widgets and a GraphQL client on top of it. Each request passes
 * three interceptors in the order they were added. The first logs bodies, but only in debug mode.
 * The second adds platform and app query parameters and a user agent, plus basic credentials for
 * the development environment. The last rewrites the host to that of the configured environment.
 * By default, queries go to the network rather than the normalized cache.
 */
package de.dradatec.miasanmia.widgets.data

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.model.WidgetEnv
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@StabilityInferred(parameters = 8)
class WidgetAPI {
    private val httpClient: OkHttpClient
    val apolloClient: ApolloClient

    init {
        val okHttpBuilder = OkHttpClient.Builder()
        val logger = HttpLoggingInterceptor().apply {
            setLevel(if (WidgetConfig.widgetDebugMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        }

        // The logger runs first, so it records the request before the later interceptors add
        // parameters or change the host. The host switch runs last and overrides whatever host the
        // server URL names.
        httpClient = okHttpBuilder
            .addInterceptor(logger)
            .addInterceptor(BasicAuthInterceptor())
            .addInterceptor(HostSwitchInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()

        val client = ApolloClient.Builder()
            .serverUrl("https://widgets.example/graphql")
            .okHttpClient(httpClient)

        // NetworkOnly makes queries skip the normalized cache unless a call sets another policy.
        val cachedClient = client.fetchPolicy(FetchPolicy.NetworkOnly)

        apolloClient = cachedClient.build()
    }

    private inner class BasicAuthInterceptor: Interceptor {
        /**
         * Computed once for each interceptor, and init creates one interceptor per WidgetAPI.
         */
        val authHeaderValue = Credentials.basic("<username>", "<password>")

        override fun intercept(chain: Interceptor.Chain): Response {
            // Tag every request with platform and app query parameters
            val url = chain.request()
                .url
                .newBuilder()
                .addQueryParameter("os", "android")
                .addQueryParameter("app", "sampleapp")
                .build()

            val newRequest = chain.request()
                .newBuilder()
                .header("User-Agent", "SampleAppAndroid")
                .url(url)

            // Basic auth is only sent to the DEV environment
            if (WidgetConfig.environment == WidgetEnv.DEV) {
                // header() replaces any Authorization value already on the request instead of
                // adding a second one.
                newRequest.header("Authorization", authHeaderValue)
            }

            return chain.proceed(newRequest.build())
        }
    }

    private inner class HostSwitchInterceptor: Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Redirect the request to the host of the configured environment
            val url = chain.request()
                .url
                .newBuilder()
                .host(WidgetConfig.environment.host)
                .build()

            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .url(url)
                    .build()
            )
        }
    }
}
