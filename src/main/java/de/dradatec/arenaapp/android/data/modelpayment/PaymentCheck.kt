/*
 * Carries three separate success flags and a URL as one Serializable value.
 */
package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

data class PaymentCheck (
    val applicationSuccess: Boolean,
    val success: Boolean,
    val transactionSuccess: Boolean,
    val url: String
): Serializable
