package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * "details" of a PayPal confirmation.
 */
data class ConfirmResultPaypalPayloadDetails(
    val details: PaypalResult
) : Serializable
