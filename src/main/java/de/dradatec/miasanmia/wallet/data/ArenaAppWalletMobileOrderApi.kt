/*
 * Declares one Retrofit endpoint that downloads a mobile order's digital receipt PDF, authorised
 * through an X-Authorization header. The companion builds one shared client whose host is chosen
 * by the staging flag.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context
import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ArenaAppWalletMobileOrderApi {

    /**
     * The order UUID is placed in the path without escaping because it is marked encoded=true.
     */
    @GET("mobileorder/digitalReceipt/{orderUUID}")
    fun downloadMobileOrderPDF(
            @Header("X-Authorization") authHeader: String,
            @Path("orderUUID", encoded = true) sid: String
    ): Call<ResponseBody>

    companion object {

        private var apiClient: ArenaAppWalletMobileOrderApi? = null

        fun getInstance(ctx: Context): ArenaAppWalletMobileOrderApi {
            return synchronized(this) {

                val initConfig = MiasanmiaPaymentSingleton
                // The staging flavor selects the q-prefixed host, and every other build uses the
                // main host; both hosts already end in a slash.
                val baseUrl = if (initConfig.isStagingFlavor) "https://q.club.example/" else "https://club.example/"

                if (apiClient == null) {
                    synchronized(this) {
                        apiClient = buildRetroClient(baseUrl, ArenaAppWalletMobileOrderApi::class.java, ctx, initConfig.isDebugBuild, true, initConfig.apiUser, initConfig.apiPwd)
                    }
                }
                apiClient ?: getInstance(initConfig.appContext)
            }
        }
    }
}
