package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Result of the PayPal redirect as handed back by the Adyen redirect component.
 */
data class PaypalResult(
    val redirectResult: String
) : Serializable
