/*
 * Declares the payment endpoints for credit cards, payment start, and PayPal token look-ups, and
 * builds one shared Retrofit client on first access. None of these calls sends an Authorization
 * header. The base URL is read from the app config when the companion object is set up. The client
 * is built from that URL on the first use of instance and is then reused.
 */
package de.dradatec.arenaapp.android.data

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.buildRetroClient
import de.dradatec.arenaapp.android.data.modelpayment.ClientToken
import de.dradatec.arenaapp.android.data.modelpayment.CreditCard
import de.dradatec.arenaapp.android.data.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.arenaapp.android.data.modelpayment.PaymentCheck
import de.dradatec.arenaapp.android.data.modelpayment.PaymentModelPaypal
import de.dradatec.arenaapp.android.data.modelpayment.PaymentUser
import de.dradatec.arenaapp.android.data.modelpayment.ResponseCreditCard
import de.dradatec.arenaapp.android.data.modelpayment.ResponsePayment
import de.dradatec.arenaapp.android.data.modelpayment.TransactionDetails

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface ArenaAppPaymentApi {

    /**
     * Create and update share this path, and only the HTTP method differs.
     */
    @POST("credit-card")
    fun createCreditCard(@Body anonymousCreditCard: CreditCard):Observable<ResponseCreditCard>

    @PUT("credit-card")
    fun updateCreditCard(@Body anonymousCreditCard: CreditCard):Observable<ResponseCreditCard>

    @POST("payment/init")
    fun initUser(@Body userModelCreditCard: PaymentUser):Observable<ResponsePayment>

    @POST("payment/init-anonymous")
    fun initAnonCreditcard(@Body anonymousModelCreditCard: PaymentAnonymousCreditCard):Observable<ResponsePayment>

    /**
     * Three calls post to payment/init and differ only in body type, and the anonymous PayPal call
     * at the next endpoint uses the same path.
     */
    @POST("payment/init")
    fun initUserPaypal(@Body userModelCreditCard: PaymentModelPaypal):Observable<ResponsePayment>

    @POST("payment/init")
    fun initAnonPaypal(@Body anonymousModelCreditCard: PaymentModelPaypal):Observable<ResponsePayment>

    /**
     * The token is nullable in the signature and is inserted without encoding. Retrofit rejects a
     * null path value when the request is built.
     */
    @GET("transaction-details/{pp-token}")
    fun getTransactionDetails(@Path("pp-token", encoded = true) token:String?):Observable<TransactionDetails>

    @GET("payment/client-token/{pp-token}")
    fun getPaypalClientToken(@Path("pp-token", encoded = true) token:String?):Observable<ClientToken>

    @GET("transaction/redirect-url/{pp-token}")
    fun checkPaymentProcess(@Path("pp-token", encoded = true) ppToken:String?):Observable<PaymentCheck>

    companion object {

        // This is a var, so assigning it before the first access to instance changes the URL used.
        // Later changes do not reach the cached client.
        var baseURLPayment: String = ARENAAPP.appConfig.services.payment.baseUrl

        @get:Synchronized
        val instance: ArenaAppPaymentApi get() {
            if (apiClient == null) {
                synchronized (this) {
                    if (apiClient == null) apiClient = buildRetroClient<ArenaAppPaymentApi>(baseURLPayment, ArenaAppPaymentApi::class.java,
                            ARENAAPP.INSTANCE,
                            ARENAAPP.INSTANCE.getResources().getBoolean(R.bool.VAR_DEBUGBUILD), false)
                }
            }
            return apiClient ?: this.instance
        }
        private var apiClient: ArenaAppPaymentApi? = null
    }
}
