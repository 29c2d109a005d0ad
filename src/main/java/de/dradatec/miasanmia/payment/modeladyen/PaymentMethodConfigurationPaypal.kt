package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * PayPal configuration as delivered by the Adyen payment methods of the transaction.
 */
data class PaymentMethodConfigurationPaypal(
    val merchantId: String,
    val intent: String
) : Serializable
