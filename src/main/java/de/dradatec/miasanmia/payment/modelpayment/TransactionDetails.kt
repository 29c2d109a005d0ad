/*
 * Holds a transaction's URLs, language, status, payment types, token and nested Summary as one
 * Serializable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only activatePayment2 is optional: it is nullable, defaults to true, and Gson maps it to the key
 * activate-payment2.
 */
data class TransactionDetails(
    val agbUrl: String,
    val anonymous: Boolean,
    val cancelUrl: String,
    val language: String,
    val paymentTypes: List<PaymentType>,
    val ppToken: String,
    val status: String,
    val summary: Summary,
    @SerializedName("activate-payment2")
    val activatePayment2: Boolean? = true
    ) : Serializable
