package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Payment method part of a PayPal payment via Adyen.
 */
data class PMethodPayPal(
    val paymentMethod: PaymentMethodAdyenPaypal
) : Serializable
