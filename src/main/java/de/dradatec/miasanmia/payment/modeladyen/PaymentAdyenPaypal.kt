package de.dradatec.miasanmia.payment.modeladyen

import de.dradatec.miasanmia.payment.modelpayment.BrowserInfo
import java.io.Serializable

/**
 * Body of "payment/init" (or "payment/init-anonymous") for PayPal via Adyen; the answer carries
 * the redirect action.
 */
data class PaymentAdyenPaypal(
    val ppToken: String,
    val paymentMethod: String,
    val payment: PMethodPayPal?,
    val browserInfo: BrowserInfo?,
    val mail: String
) : Serializable
