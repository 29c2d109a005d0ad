/*
 * Declares one Retrofit GET whose full URL is passed on each call, and builds its client from the
 * SSO base URL in MiasanmiaPaymentSingleton.
 */
package de.dradatec.miasanmia.payment.data

import android.content.Context
import android.webkit.URLUtil

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface ArenaAppApi {

    @GET
    fun getExternalIP(@Url whatismyipurl: String): Observable<ResponseBody>

    companion object {

        private var apiClient: ArenaAppApi? = null

        fun getFreshInstance(ctx: Context): ArenaAppApi? {
            synchronized(this) {
                val appConfigArenaApp = MiasanmiaPaymentSingleton.appConfigArenaApp
                val baseUrl = appConfigArenaApp?.services?.sso?.baseUrl

                // Retrofit rejects a base URL that does not end with a slash, so a missing,
                // invalid or unterminated URL returns null instead of a client.
                if (baseUrl != null && URLUtil.isValidUrl(baseUrl) && baseUrl.endsWith("/")) {
                    synchronized(this) {
                        // Each call builds a new client and replaces the stored one, so nothing is
                        // reused between calls.
                        apiClient = buildRetroClient(baseUrl, ArenaAppApi::class.java, ctx,
                                MiasanmiaPaymentSingleton.isDebugBuild,
                                basicAuthEnabled = false,
                                apiUser = MiasanmiaPaymentSingleton.apiUser,
                                apiPwd = MiasanmiaPaymentSingleton.apiPwd)
                    }
                    return apiClient ?: getFreshInstance(ctx)
                }
            }
            return null
        }
    }
}
