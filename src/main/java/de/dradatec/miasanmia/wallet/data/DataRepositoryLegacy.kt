/*
 * Builds the older shared GraphQL client and the OkHttp client beneath it. Two network
 * interceptors add headers to each request that goes to the network: a bearer token in
 * X-Authorization and, when an API user is configured, Basic credentials in Authorization. The
 * OkHttp client is created lazily with a body-logging interceptor in debug builds only. The Apollo
 * client is created when the companion is initialised and always fetches from the network.
 */
package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import de.dradatec.miasanmia.extensions.getOKHTTP3Cache
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import java.util.concurrent.TimeUnit

@Deprecated("Use Hilt Versions instead")
abstract class DataRepositoryLegacy {
    class FCBAuthorizationInterceptor : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            // The token is read again for every request, so a refreshed login token is used
            // without rebuilding the client.
            val current = LoginManager.getAccessToken()
            val request = chain
                    .request()
                    .newBuilder()
                    .addHeader("X-Authorization", "Bearer $current")
                    .build()
            return chain.proceed(request)
        }
    }

    /**
     * The Basic credential is computed once when this interceptor is constructed, so credentials
     * changed later are not seen.
     */
    class BasicAuthInterceptor() : okhttp3.Interceptor {
        val authHeaderValue: String?

        init {
            with(MiasanmiaPaymentSingleton) {
                // An empty API user leaves the value null, and in that case no Authorization
                // header is added.
                authHeaderValue = if (apiUser.isNotEmpty())
                    okhttp3.Credentials.basic(apiUser, apiPwd)
                else null
            }
        }

        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val request = chain
                    .request()
                    .newBuilder()
                    .apply {
                        if (!authHeaderValue.isNullOrEmpty()) {
                            // header() replaces any Authorization header already present instead
                            // of adding a second one.
                            header("Authorization", authHeaderValue!!)
                        }
                    }
                    .build()

            return chain.proceed(request)
        }
    }

    companion object {
        /**
         * Read only when httpClient is first built, so a change made after that has no effect.
         */
        var TIMEOUT: Long = 10

        /**
         * Network interceptors run after the cache, so auth headers are added only to requests
         * that actually reach the network.
         */
        private val httpClient by lazy {
            val initConfig = MiasanmiaPaymentSingleton

            // In the debug branch, !isDebugBuild is always false when passed to the cache helper,
            // and in the release branch it is always true.
            if (initConfig.isDebugBuild) {
                // As an application interceptor, this logs requests before the network
                // interceptors add their headers, so the auth headers never appear in the log.
                val logging = okhttp3.logging.HttpLoggingInterceptor {
                    timber.log.Timber.d(it)
                }
                logging.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY

                okhttp3.OkHttpClient
                        .Builder()
                        .cache(getOKHTTP3Cache(initConfig.appContext, !initConfig.isDebugBuild))
                        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(logging)
                        .addNetworkInterceptor(FCBAuthorizationInterceptor())
                        .addNetworkInterceptor(BasicAuthInterceptor())
                        .build()
            }
            else {
                okhttp3.OkHttpClient
                        .Builder()
                        .cache(getOKHTTP3Cache(initConfig.appContext, !initConfig.isDebugBuild))
                        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addNetworkInterceptor(FCBAuthorizationInterceptor())
                        .addNetworkInterceptor(BasicAuthInterceptor())
                        .build()
            }
        }

        /**
         * Built eagerly when the companion is initialised, which also forces httpClient, so
         * MiasanmiaPaymentSingleton must be configured first.
         */
        val apolloClientLegacy: ApolloClient = run {
            val initConfig = MiasanmiaPaymentSingleton

            ApolloClient.Builder()
                    .serverUrl(initConfig.baseUrlGraphQL)
                    .okHttpClient(httpClient)
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .build()
        }
    }
}
