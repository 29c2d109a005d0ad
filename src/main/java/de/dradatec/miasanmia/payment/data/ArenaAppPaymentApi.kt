/*
 * Declares the Retrofit endpoints of the payment service and keeps one lazily built client for
 * them. Every call returns an RxJava Observable, so a request goes out only when it is subscribed.
 * A payment starts with an init call posting a typed body; the calls taking a pp-token then read
 * redirect URL, client token, Adyen config or details, and the confirm calls post the result back.
 * The companion reads the base URL from MiasanmiaPaymentSingleton once, and getInstance builds the
 * client from it on first use.
 */
package de.dradatec.miasanmia.payment.data

import android.content.Context

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.parking.model.AdyenConfigResponse
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenNewCard
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypalConfirmResult
import de.dradatec.miasanmia.payment.modelpayment.ClientToken
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentModelPaypal
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.ResponseCreditCard
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ArenaAppPaymentApi {

    @POST("payment/init")
    fun initAnonPaypal(@Body paymentPaypal: PaymentModelPaypal): Observable<ResponsePayment>

    /**
     * Three calls post to payment/init-anonymous with different body types, so the server tells
     * the payment kinds apart only by the JSON it receives.
     */
    @POST("payment/init-anonymous")
    fun initAnonCreditcard(@Body paymentCreditCard: PaymentAnonymousCreditCard): Observable<ResponsePayment>

    @POST("payment/init-anonymous")
    fun initAdyenNewCardAnonymous(@Body paymentAdyenNewCard: PaymentAdyenNewCard): Observable<ResponsePayment>

    @POST("payment/init-anonymous")
    fun initAdyenPaypalAnonymous(@Body paymentAdyenPayPal: PaymentAdyenPaypal): Observable<ResponsePayment>



    /**
     * These calls and initAnonPaypal share payment/init; only the body type differs.
     */
    @POST("payment/init")
    fun initUserPaypal(@Body paymentPaypal: PaymentModelPaypal): Observable<ResponsePayment>

    @POST("payment/init")
    fun initAdyenNewCard(@Body paymentAdyenNewCard: PaymentAdyenNewCard): Observable<ResponsePayment>

    @POST("payment/init")
    fun initAdyenPaypal(@Body paymentAdyenPayPal: PaymentAdyenPaypal): Observable<ResponsePayment>

    @POST("payment/init")
    fun initAdyen(@Body paymentAdyen: PaymentAdyen): Observable<ResponsePayment>

    @POST("payment/init")
    fun initUser(@Body paymentUser: PaymentUser): Observable<ResponsePayment>



    /**
     * With encoded = true Retrofit puts the token into the path unescaped, so it must already be
     * URL-safe; a null token makes Retrofit throw instead of building a URL.
     */
    @GET("transaction/redirect-url/{pp-token}")
    fun checkPaymentProcess(@Path(value = "pp-token", encoded = true) pptoken: String?): Observable<PaymentCheck>

    @GET("payment/client-token/{pp-token}")
    fun getPaypalClientToken(@Path(value = "pp-token", encoded = true) pptoken: String?): Observable<ClientToken>

    @GET("token/adyen/{pp-token}")
    fun loadAdyenConfig(@Path(value = "pp-token", encoded = true) pptoken: String?): Observable<AdyenConfigResponse>

    @GET("transaction-details/{pp-token}")
    fun getTransactionDetails(@Path(value = "pp-token", encoded = true) pptoken: String?): Observable<TransactionDetails>

    /**
     * Card and PayPal results are confirmed on the same path with different bodies.
     */
    @POST("transaction/adyen-confirm-result")
    fun confirmResultAdyen(@Body adyenConfirmResult: PaymentAdyenConfirmResult): Observable<ResponsePayment>

    @POST("transaction/adyen-confirm-result")
    fun confirmResultAdyenPaypal(@Body paypalConfirmResult: PaymentAdyenPaypalConfirmResult): Observable<ResponsePayment>


    @POST("mobile-ordering/cancel")
    fun cancelMobileOrder(@Body mobileOrderPPToken: MobileOrderPPToken): Observable<ResponseBody>

    /**
     * POST creates and PUT updates a card on the same credit-card path.
     */
    @POST("credit-card")
    fun createCreditCard(@Body creditCard: CreditCard): Observable<ResponseCreditCard>

    @PUT("credit-card")
    fun updateCreditCard(@Body creditCard: CreditCard): Observable<ResponseCreditCard>


    companion object {

        private var apiClient: ArenaAppPaymentApi? = null
        // Set only by the init block below when the companion is first used, so a config loaded
        // later is missed unless this public var is reassigned before the first getInstance.
        var baseURLPayment: String?

        init {
            val appConfigArenaApp = MiasanmiaPaymentSingleton.appConfigArenaApp
            baseURLPayment = appConfigArenaApp?.services?.payment?.baseUrl
        }

        fun getInstance(context: Context): ArenaAppPaymentApi? {
            synchronized(this) {
                // The client is built once and reused; if buildRetroClient yields null, the next
                // call tries again, and a changed base URL has no effect after a successful build.
                if (apiClient == null) {
                    synchronized(this) {
                        apiClient = buildRetroClient(baseURLPayment, ArenaAppPaymentApi::class.java, context,
                                MiasanmiaPaymentSingleton.isDebugBuild,
                                basicAuthEnabled = false,
                                apiUser = MiasanmiaPaymentSingleton.apiUser,
                                apiPwd = MiasanmiaPaymentSingleton.apiPwd)
                    }
                }
                return apiClient
            }
        }
    }
}
