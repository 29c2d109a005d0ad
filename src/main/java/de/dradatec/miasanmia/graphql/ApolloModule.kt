/*
 * Hilt module in the singleton component that builds the app's network stack. It creates OkHttp
 * clients with timeouts and with Basic auth and User-Agent interceptors, plus an optional token
 * interceptor and, in debug builds, a logging interceptor. Apollo GraphQL clients are built on top
 * of these clients. Base URL, credentials, user agent, debug flag and parent app are read from
 * MiasanmiaPaymentSingleton when a client is built, so that singleton must be set up before
 * injection. exceptionHandlerApollo turns coroutine failures into a message, logs it and navigates
 * home.
 */
package de.dradatec.miasanmia.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.okHttpClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.dradatec.miasanmia.graphql.adapter.ApolloJsonAdapter
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.type.JSON

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
@SuppressWarnings("MagicNumber", "LongMethod", "TooGenericExceptionCaught")

object ApolloModule {
    /**
     * Coroutine exception handler for Apollo calls; the user-facing message depends on the
     * exception type.
     */
    val exceptionHandlerApollo: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
                val message = when (exception) {
                    is ApolloNetworkException -> {
                        // Network failures are told apart by their cause: a timeout, an unresolved
                        // host, or anything else.
                        when (exception.cause) {
                            is SocketTimeoutException -> "Network timeout"
                            is UnknownHostException -> "Check your internet connection"
                            else -> "Network error"
                        }
                    }
                    is ApolloHttpException -> "ApolloException: ${exception.message}"
                    else -> "Unknown network error: ${exception.cause}"
                }
                // Both calls are skipped when the interface is null, so an unconfigured singleton
                // swallows the error.
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(message)
                MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.navigateToHome(message)
        }
    }

    private fun fcbAuthorizationInterceptor(): Interceptor {
        return Interceptor { chain ->
            var request = chain.request()

            // The token is read on every request, so a newly stored token applies without
            // rebuilding the client; with no token or no access_token the request goes out
            // unchanged.
            LoginManager.readToken()?.let {
                it.access_token?.let { accessToken ->
                    request = request.newBuilder().also {
                        // addHeader appends rather than replaces, so the request carries two
                        // X-Authorization values, one with the Bearer prefix and one bare.
                        it.addHeader("X-Authorization", "Bearer $accessToken")
                        it.addHeader("X-Authorization", accessToken)
                    }.build()
                }
            }
            chain.proceed(request)
        }
    }

    /**
     * Each call builds a new client, and interceptors run in the order added: Basic auth,
     * User-Agent, optional token, then logging. Logging therefore sees the headers the earlier
     * interceptors set.
     */
    @Singleton
    @Provides
    fun okhttpClient(withToken : Boolean = false): OkHttpClient {
        // create okhttp network client
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
                      .readTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(BasicAuthInterceptor())
            .addInterceptor(UserAgentInterceptor(MiasanmiaPaymentSingleton.useragent)
        )
        if (withToken){
            builder.addInterceptor(fcbAuthorizationInterceptor())
        }
        // Full bodies are logged only in debug builds.
        if (MiasanmiaPaymentSingleton.isDebugBuild) {
            builder.addInterceptor(HttpLoggingInterceptor {
                    message ->  Timber.d(message)
            }.setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()

    }

    @Singleton
    @Provides
    fun provideApolloClient(): ApolloClient {
        val baseUrl = MiasanmiaPaymentSingleton.baseUrlGraphQL
        // Both clients are built on every call, with a 10 MiB (10,485,760 byte) memory cache each.
        // Only the FANAPP client batches HTTP queries, and error bodies are not exposed.
        val fanAppClient: ApolloClient = ApolloClient.Builder()
            .normalizedCache(MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024))
            .serverUrl(baseUrl)
            .okHttpClient(okhttpClient())
            .httpBatching()
            .httpExposeErrorBody(false)
            .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())
            .build()

        val otherClient: ApolloClient = ApolloClient.Builder()
            .normalizedCache(MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024))
            .serverUrl(baseUrl)
            .okHttpClient(okhttpClient())
            .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())
            .build()

        // Any parent app other than FANAPP gets the non-batching client.
        return when (MiasanmiaPaymentSingleton.parentApp) {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> fanAppClient
            else -> otherClient
        }
    }

    /**
     * Bound under the name "TokenClient": like the non-batching client, but its OkHttp client adds
     * the access-token headers.
     */
    @Singleton
    @Provides
    @Named("TokenClient")
    fun provideApolloTokenClient(): ApolloClient {
        val baseUrl = MiasanmiaPaymentSingleton.baseUrlGraphQL

        return ApolloClient.Builder()
            .normalizedCache(MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024))
            .serverUrl(baseUrl)
            .okHttpClient(okhttpClient(true))
            .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())
            .build()
    }

    private class BasicAuthInterceptor : Interceptor {
        /**
         * The credentials are read once, when the interceptor is built; an empty apiUser gives
         * null, and no header is then sent.
         */
        val authHeaderValue: String? = if (MiasanmiaPaymentSingleton.apiUser.isNotEmpty())
            Credentials.basic(MiasanmiaPaymentSingleton.apiUser, MiasanmiaPaymentSingleton.apiPwd)
        else
            null

        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()

            if (!authHeaderValue.isNullOrEmpty()) {
                // header() replaces any Authorization header already on the request.
                val newRequest = chain.request().newBuilder().header("Authorization", authHeaderValue!!).build()
                request = newRequest
            }

            return chain.proceed(request)
        }
    }

    private class UserAgentInterceptor(var agent:String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // Overrides any User-Agent set earlier in the chain with the configured agent.
            builder.header("User-Agent", agent)
            return chain.proceed(builder.build())
        }
    }


}
