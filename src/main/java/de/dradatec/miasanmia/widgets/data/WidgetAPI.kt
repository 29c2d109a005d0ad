package de.dradatec.miasanmia.widgets.data

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.g
import com.apollographql.apollo3.network.a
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
            // Full request and response bodies are logged only in debug mode; otherwise logging is
            // off.
            b(if (WidgetConfig.widgetDebugMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        }

        // HostSwitchInterceptor starts from the URL of the request it receives, so the query
        // parameters and headers added by BasicAuthInterceptor carry over.
        httpClient = okHttpBuilder
            .a(logger)
            .a(BasicAuthInterceptor())
            .a(HostSwitchInterceptor())
            .e(15, TimeUnit.SECONDS)
            .c()

        // The host of this URL is replaced on every request by HostSwitchInterceptor.
        val client = ApolloClient.Builder()
            .r("https://widgets.example/graphql")
            .a(httpClient)

        // With the NetworkOnly policy, queries go to the network and are not answered from the
        // cache.
        val cachedClient = client.g(FetchPolicy.NetworkOnly)

        apolloClient = cachedClient.g()
    }

    private inner class BasicAuthInterceptor: Interceptor {
        /**
         * Built once per interceptor instance and reused for every request.
         */
        val authHeaderValue = Credentials.c("<username>", "<password>")

        override fun intercept(chain: Interceptor.Chain): Response {
            // Tag every request with platform and app query parameters
            val url = chain.i()
                .l()
                .k()
                .b("os", "android")
                .b("app", "sampleapp")
                .c()

            val newRequest = chain.i()
                .i()
                .e("User-Agent", "SampleAppAndroid")
                .m(url)

            // Basic auth is only sent to the DEV environment
            if (WidgetConfig.environment == WidgetEnv.DEV) {
                newRequest.e("Authorization", authHeaderValue)
            }

            return chain.a(newRequest.b())
        }
    }

    /**
     * WidgetConfig.environment is read on each request, so switching environments affects later
     * requests without rebuilding the client.
     */
    private inner class HostSwitchInterceptor: Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Redirect the request to the host of the configured environment
            val url = chain.i()
                .l()
                .k()
                .g(WidgetConfig.environment.host)
                .c()

            return chain.a(
                chain.i()
                    .i()
                    .m(url)
                    .b()
            )
        }
    }
}
