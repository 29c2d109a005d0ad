/*
 * Serializable data holder for a payment configuration response, grouping Adyen PaymentMethod and
 * StoredPaymentMethod lists with an untyped storingMethods list and a groups string.
 */
package de.dradatec.miasanmia.parking.model

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import java.io.Serializable

data class AdyenConfigResponse (
    val groups: String,
    val onClickPaymentMethods: List<PaymentMethod>,
    val storedPaymentMethods: List<StoredPaymentMethod>,
    val storingMethods: List<Any?>,
    val paymentMethods: List<PaymentMethod>
) : Serializable
