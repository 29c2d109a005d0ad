package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Body of "transaction/adyen-confirm-result" after the PayPal redirect:
 * { "ppToken": "...", "payload": { "details": { "redirectResult": "..." } } }
 */
data class PaymentAdyenPaypalConfirmResult(
    val ppToken: String,
    val payload: ConfirmResultPaypalPayloadDetails
) : Serializable
