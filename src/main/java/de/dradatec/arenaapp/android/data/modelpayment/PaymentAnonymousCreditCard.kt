/*
 * Bundles a card payment request: the card, email, payment method, token, optional browser details
 * and a Boolean app flag.
 */
package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

data class PaymentAnonymousCreditCard(
    val creditCard: CreditCard,
    val email: String,
    val paymentMethod: String,
    val ppToken: String,
    val browserInfo: BrowserInfo?,

    val app: Boolean
): Serializable
