/*
 * Declares the Retrofit calls for handing a pick-up order on and accepting it, each returning an
 * RxJava Observable of the parsed model, and keeps one shared client in the companion object.
 * getInstance builds that client through buildRetroClient from the forward-service URL, debug flag
 * and API credentials held by MiasanmiaPaymentSingleton; because the client is cached, the
 * configuration present at the first call decides the URL for the rest of the process.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context
import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletPickUpForward
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive
import io.reactivex.Observable
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Forwarding of pick-up orders: the owner hands an order on and gets a transfer id, which the
 * receiver redeems for the order itself.
 */
interface ArenaAppWalletMobileOrderForwardApi {

    /**
     * Starts a transfer of the signed-in user's order; the answer carries the transfer UUID that
     * goes into the invitation link.
     */
    @POST("mobileorder/orders/{orderID}/forward")
    fun forwardMobileOrder(
            @Header("Authorization") authHeader: String,
            @Path("orderID", encoded = true) orderId: String
    ): Observable<WalletPickUpForward>

    /**
     * Redeems a transfer UUID. No sign-in is needed, the UUID itself is the proof.
     */
    @POST("mobileorder/transfers/{transferUuid}/accept")
    fun receiveMobileOrder(
            @Path("transferUuid", encoded = true) transferUuid: String
    ): Observable<WalletPickUpReceive>

    companion object {

        private var apiClient: ArenaAppWalletMobileOrderForwardApi? = null

        fun getInstance(ctx: Context): ArenaAppWalletMobileOrderForwardApi {
            // The whole lookup runs under the companion's lock, so concurrent first calls build
            // only one client.
            return synchronized(this) {

                val initConfig = MiasanmiaPaymentSingleton
                // The forward service URL comes from the pick-up configuration; without one the
                // fixed pick-up host is used.
                var baseUrl = initConfig.appConfigArenaApp?.services?.pickUp?.baseUrlForwardService
                    ?.takeIf { it.isNotEmpty() } ?: "https://online.club.example/"
                // Relative paths such as mobileorder/orders/... resolve against the base, which
                // keeps its last path segment only when it ends in a slash.
                if (!baseUrl.endsWith("/"))
                    baseUrl += "/"

                if (apiClient == null) {
                    synchronized(this) {
                        apiClient = buildRetroClient(baseUrl, ArenaAppWalletMobileOrderForwardApi::class.java, ctx, initConfig.isDebugBuild, true, initConfig.apiUser, initConfig.apiPwd)
                    }
                }
                apiClient ?: getInstance(initConfig.appContext)
            }
        }
    }
}
