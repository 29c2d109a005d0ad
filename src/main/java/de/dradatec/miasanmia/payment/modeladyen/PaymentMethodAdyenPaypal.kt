package de.dradatec.miasanmia.payment.modeladyen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Adyen PayPal payment method: "type": "paypal" plus its configuration.
 */
data class PaymentMethodAdyenPaypal(
    val type: String,
    @SerializedName("configuration")
    val paymentMethodConfigurationPaypal: PaymentMethodConfigurationPaypal
) : Serializable
