package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Encrypted card data from the Adyen card component. storedPaymentMethodId is set only for a
 * stored card and null for a new one.
 */
data class PaymentMethodAdyen(
    val encryptedSecurityCode: String,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val type: String,
    val threeDS2SdkVersion: String?,
    val storedPaymentMethodId: String?
) : Serializable
