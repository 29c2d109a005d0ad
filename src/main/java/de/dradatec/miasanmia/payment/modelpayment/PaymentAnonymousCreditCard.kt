/*
 * Groups card, email, token and optional browser info into one serializable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * Omitted arguments default to an empty processingUrl, a null cvc and channel ANDROID.
 */
data class PaymentAnonymousCreditCard (
    val creditCard: CreditCard,
    val email : String,
    val paymentMethod: String,
    val ppToken: String,
    val browserInfo: BrowserInfo?,
    val processingUrl: String = "",
    val app: Boolean,
    val cvc : String? = null,
    val channel : String = "ANDROID"
): Serializable
