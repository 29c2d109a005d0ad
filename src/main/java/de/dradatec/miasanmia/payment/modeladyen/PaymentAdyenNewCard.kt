package de.dradatec.miasanmia.payment.modeladyen

import de.dradatec.miasanmia.payment.modelpayment.BrowserInfo
import java.io.Serializable

/**
 * Body of "payment/init" (or "payment/init-anonymous") for a newly entered Adyen card. mail is
 * the e-mail address given by an anonymous user.
 */
data class PaymentAdyenNewCard(
    val ppToken: String,
    val paymentMethod: String,
    val payment: PMethodNewCard?,
    val browserInfo: BrowserInfo?,
    val mail: String
) : Serializable
