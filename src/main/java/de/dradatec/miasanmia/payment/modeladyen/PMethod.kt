package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Payment method part of a payment with a stored Adyen card:
 * "paymentMethod": { "type": "scheme", "storedPaymentMethodId": "...", ... }
 */
data class PMethod(
    val paymentMethod: PaymentMethodAdyen
) : Serializable
