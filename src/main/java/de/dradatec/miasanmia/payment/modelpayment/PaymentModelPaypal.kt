/*
 * Groups token, nonce, device data, method, mail and app flag into one serializable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class PaymentModelPaypal (
    val ppToken: String,
    val nonce: String,
    val deviceData: String,
    val paymentMethod: String,
    val mail: String,
    val app: Boolean
): Serializable
