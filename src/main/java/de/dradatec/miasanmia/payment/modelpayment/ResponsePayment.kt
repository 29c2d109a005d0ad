/*
 * Immutable payment-response value; every field defaults to false or empty text except action,
 * which callers must supply.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class ResponsePayment(
    val acs: Boolean = false,
    val md: String = "",
    val paReq: String = "",
    val termUrl: String = "",
    val url: String = "",
    val success: Boolean = false,
    val transactionSuccess: Boolean = false,
    val action: Any,
): Serializable
