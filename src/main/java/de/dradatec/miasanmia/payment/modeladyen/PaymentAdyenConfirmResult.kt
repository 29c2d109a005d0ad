package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Body of "transaction/adyen-confirm-result" after a 3-D Secure action:
 * { "ppToken": "...", "payload": { "details": { "threeDSResult": "..." } } }
 */
data class PaymentAdyenConfirmResult(
    val ppToken: String,
    val payload: ConfirmResultPayloadDetails
) : Serializable
