/*
 * Wraps a Braintree payment method nonce in a mutable, nullable holder.
 */
package de.dradatec.arenaapp.android.payment

import com.braintreepayments.api.models.PaymentMethodNonce

data class PaypalNonce(
    var nonce: PaymentMethodNonce?
)
