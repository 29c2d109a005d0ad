/*
 * Declares the Retrofit endpoints for the ticket wallet: downloading a ticket in mobile or PDF
 * form, reading dynamic ticket data, starting, accepting and rejecting transfers, reading an
 * invitation, and updating a second-market attribute. Each method except fetchInvitation takes the
 * caller's Authorization value, and every method takes a language header. Call-returning methods
 * give raw bodies that the caller must execute, while the Observable ones are RxJava streams that
 * run when subscribed. The companion builds one shared client from MiasanmiaPaymentSingleton
 * settings and hands it out to every caller.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context
import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.TicketInvitationInfo
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ArenaAppWalletApi {

    /**
     * The mobile-device=ANDROID query is fixed in the template, and path values marked
     * encoded=true are inserted unescaped, so callers must escape reserved characters themselves.
     */
    @GET("v1/ticket/{sourceid}/{ticketid}/download/mobile?mobile-device=ANDROID")
    @Headers("Content-Type: application/json")
    fun downloadMobileTicket(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Path("sourceid", encoded = true) sid: String,
            @Path("ticketid", encoded = true) tid: String
    ): Call<ResponseBody>

    @GET("v1/ticket/{sourceid}/{ticketid}/download/pdf")
    fun downloadMobileTicketPDF(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Path("sourceid", encoded = true) sid: String,
            @Path("ticketid", encoded = true) tid: String
    ): Call<ResponseBody>

    @GET("v1/ticket/{sourceid}/{ticketid}")
    fun getDynamicTicketData(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Path("sourceid", encoded = true) sid: String,
            @Path("ticketid", encoded = true) tid: String
    ): Observable<Response<WalletResponseData>>

    @POST("v1/tickets/{sourceid}/transfer/initialize")
    fun shareTicket(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Path("sourceid", encoded = true) sid: String,
            @Body body: List<TicketShareInfo>
    ): Observable<List<WalletTicketShareResponse>>

    /**
     * This request carries no Authorization header, and the source segment is a literal in the
     * path instead of a parameter.
     */
    @GET("v1/tickets/1/invitation/{invitationid}")
    fun fetchInvitation(
            @Header("x-custom-language") language: String,
            @Path("invitationid", encoded = true) iid: String
    ): Observable<List<InvitationResponseData>>

    @POST("v1/tickets/1/transfer/accept")
    fun acceptTicketInvitation(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Body body: TicketInvitationInfo
    ): Observable<List<WalletTicketShareResponse>>

    @POST("v1/tickets/1/transfer/reject")
    fun rejectTransfer(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Body body: List<TicketRejectInfo>
    ): Observable<List<WalletTicketShareResponse>>

    @PUT("v1/tickets/1/attribute")
    fun secondMarketAction(
            @Header("Authorization") authHeader: String,
            @Header("x-custom-language") language: String,
            @Body body: SecondMarket
    ): Observable<ResponseBody>

    companion object {

        // Cached client guarded by the companion's monitor; once it is set, it is never rebuilt.
        private var apiClient: ArenaAppWalletApi? = null

        // Returns the cached client, building it on the first call; settings changed after that
        // first call have no effect on the client.
        fun getInstance(ctx: Context): ArenaAppWalletApi {
            return synchronized(this) {

                val initConfig = MiasanmiaPaymentSingleton
                var baseUrl = initConfig.mobileTicketBaseUrl
                if (!baseUrl.endsWith("/"))
                    baseUrl += "/"

                if (apiClient == null) {
                    synchronized(this) {
                        // The build passes false where both mobile-order clients pass true, plus
                        // the configured API user and password.
                        apiClient = buildRetroClient(baseUrl, ArenaAppWalletApi::class.java, ctx, initConfig.isDebugBuild, false, initConfig.apiUser, initConfig.apiPwd)
                    }
                }
                // Normally returns the cached client; the recursive branch is reached only if the
                // build left the field null.
                apiClient ?: getInstance(initConfig.appContext)
            }
        }
    }
}
