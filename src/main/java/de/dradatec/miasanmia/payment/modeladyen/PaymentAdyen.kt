package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Body of "payment/init" for a stored Adyen card:
 * {
 *   "ppToken": "...",
 *   "paymentMethod": "creditcard-adyen",
 *   "payment": { "paymentMethod": { ... } }
 * }
 */
data class PaymentAdyen(
    val ppToken: String,
    val paymentMethod: String,
    val payment: PMethod?
) : Serializable
