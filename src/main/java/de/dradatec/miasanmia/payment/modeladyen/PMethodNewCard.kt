package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Payment method part of a payment with a newly entered Adyen card; store asks the server to keep
 * the card for later payments.
 */
data class PMethodNewCard(
    val store: Boolean,
    val paymentMethod: PaymentMethodAdyen
) : Serializable
