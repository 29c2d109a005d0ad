package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * response example: credit card payment
 * {
"status": "success",
"success": true
}
 */

data class ResponseCreditCard(val status: String,
                         val success: Boolean) : Serializable
