/*
 * Transaction data with payment types, token, URLs, status and a nested Summary, held together as
 * one Java-serializable object.
 */
package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

data class TransactionDetails(
    val agbUrl: String,
    val anonymous: Boolean,
    val cancelUrl: String,
    val language: String,
    val paymentTypes: List<PaymentType>,
    val ppToken: String,
    val status: String,
    val summary: Summary
) : Serializable
