/*
 * Holds three separate success flags plus a URL as one serializable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class PaymentCheck (
    val applicationSuccess: Boolean,
    val success: Boolean,
    val transactionSuccess: Boolean,
    val url: String
): Serializable{

}
