/*
 * Rewrites each outgoing OkHttp request with the fixed agent string from the constructor, then
 * passes the rebuilt request on and returns the chain's response.
 */
package de.dradatec.arenaapp.android.data

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the App's User-Agent header on every request; it replaces any User-Agent set earlier in the chain.
 */
class UserAgentInterceptor(private val agent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header("User-Agent", agent)
        return chain.proceed(builder.build())
    }
}
