package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.g
import com.apollographql.apollo3.network.a
import de.dradatec.miasanmia.extensions.getOKHTTP3Cache
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import java.util.concurrent.TimeUnit

@Deprecated("Use Hilt Versions instead")
abstract class DataRepositoryLegacy {
    /**
     * Reads the access token on every request, so a refreshed login applies without rebuilding the
     * client.
     */
    class FCBAuthorizationInterceptor : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val current = LoginManager.accessToken
            val request = chain
                    .i()
                    .i()
                    .a("X-Authorization", "Bearer $current")
                    .b()
            return chain.a(request)
        }
    }

    /**
     * Credentials are captured once, at construction. A later change to apiUser or apiPwd is not
     * seen by this instance. With an empty apiUser, no Authorization header is added.
     */
    class BasicAuthInterceptor() : okhttp3.Interceptor {
        val authHeaderValue: String?

        init {
            with(MiasanmiaPaymentSingleton) {
                authHeaderValue = if (apiUser.isNotEmpty())
                    okhttp3.Credentials.c(apiUser, apiPwd)
                else null
            }
        }

        /**
         * Adds Authorization, while FCBAuthorizationInterceptor adds X-Authorization, so the two
         * headers do not overwrite each other.
         */
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val request = chain
                    .i()
                    .i()
                    .apply {
                        if (!authHeaderValue.isNullOrEmpty()) {
                            e("Authorization", authHeaderValue!!)
                        }
                    }
                    .b()

            return chain.a(request)
        }
    }

    companion object {
        /**
         * Read only when httpClient is first built. Changing it afterwards does not alter existing
         * timeouts.
         */
        var TIMEOUT: Long = 10

        private val httpClient by lazy {
            val initConfig = MiasanmiaPaymentSingleton

            // Debug builds log full request and response bodies through Timber. Release builds add
            // no logging.
            if (initConfig.isDebugBuild) {
                val logging = okhttp3.logging.HttpLoggingInterceptor {
                    timber.log.Timber.d(it)
                }
                logging.b(okhttp3.logging.HttpLoggingInterceptor.Level.BODY)

                okhttp3.OkHttpClient
                        .Builder()
                        .d(getOKHTTP3Cache(initConfig.appContext, !initConfig.isDebugBuild))
                        .T(TIMEOUT, TimeUnit.SECONDS)
                        .R(TIMEOUT, TimeUnit.SECONDS)
                        .a(logging)
                        .b(FCBAuthorizationInterceptor())
                        .b(BasicAuthInterceptor())
                        .c()
            }
            else {
                okhttp3.OkHttpClient
                        .Builder()
                        .d(getOKHTTP3Cache(initConfig.appContext, !initConfig.isDebugBuild))
                        .T(TIMEOUT, TimeUnit.SECONDS)
                        .R(TIMEOUT, TimeUnit.SECONDS)
                        .b(FCBAuthorizationInterceptor())
                        .b(BasicAuthInterceptor())
                        .c()
            }
        }

        /**
         * Built when the companion is first touched, which also forces httpClient to be created.
         * NetworkOnly means every query skips the normalised cache.
         */
        val apolloClientLegacy: ApolloClient = run {
            val initConfig = MiasanmiaPaymentSingleton

            ApolloClient.p
                    .a()
                    .r(initConfig.baseUrlGraphQL)
                    .a(httpClient)
                    .g(FetchPolicy.NetworkOnly)
                    .g()
        }
    }
}
