/*
 * Declares the Retrofit endpoints for mobile checkout orders, which are authorised by a Cookie
 * header instead of a token: one fetches the order and the other downloads its digital receipt.
 * The companion lazily builds a single shared client whose base URL comes from the pick-up service
 * settings.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context
import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ArenaAppWalletMobileOrderAnonymousApi {

    /**
     * The order id is inserted unescaped because the path is marked encoded=true.
     */
    @GET("mobilecheckout/orders/{orderID}/digitalReceipt")
    fun downloadMobileOrderPDF(
            @Header("Cookie") cookie: String,
            @Path("orderID", encoded = true) sid: String
    ): Call<ResponseBody>

    @GET("mobilecheckout/orders/{orderID}")
    fun fetchMobileOrderWithSession(
            @Header("Cookie") cookie: String,
            @Path("orderID", encoded = true) sid: String
    ): Observable<AnonymousOrderResponse>

    companion object {

        private var apiClient: ArenaAppWalletMobileOrderAnonymousApi? = null

        fun getInstance(ctx: Context): ArenaAppWalletMobileOrderAnonymousApi {
            return synchronized(this) {

                val initConfig = MiasanmiaPaymentSingleton
                // If the config, its services, the pick-up entry or its URL is null, the fixed
                // host is used; unlike the wallet client, no trailing slash is added here.
                val baseUrl = initConfig.appConfigArenaApp?.services?.pickUp?.baseUrlApi ?: "https://online.club.example/"

                if (apiClient == null) {
                    synchronized(this) {
                        // Built once; a base URL that changes later is ignored while this instance
                        // exists.
                        apiClient = buildRetroClient(baseUrl, ArenaAppWalletMobileOrderAnonymousApi::class.java, ctx, initConfig.isDebugBuild, true, initConfig.apiUser, initConfig.apiPwd)
                    }
                }
                apiClient ?: getInstance(initConfig.appContext)
            }
        }
    }
}
